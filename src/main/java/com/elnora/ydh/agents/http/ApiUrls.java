/*
 * Builds the app's server URLs from base-host constants combined into templates, whose %s
 * placeholders the getX helpers fill positionally with String.format. Most helpers take every
 * value from the caller. getTemplateListUrl and getAppPrintUrl instead insert the access token
 * that getAccessToken reads from SpUtils storage, so their URLs carry whatever token is saved at
 * the moment of the call. Public templates can also be formatted directly, and the caller must
 * then supply the arguments in placeholder order.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.utils.sp.SpUtils;

import java.util.Date;

public class ApiUrls {
    private static final String SSO_BASE_URL = "https://sso.supplyportal.example";
    private static final String CORP_BASE_URL = "https://corp.supplyportal.example";
    private static final String AGENT_BASE_URL = "https://agent.supplyportal.example";
    public static final String CORP_HOME_URL = CORP_BASE_URL + "/app/index.html";
    public static final String AGENT_HOME_URL = AGENT_BASE_URL + "/app/index.html";
    public static final String APP_NAME = "ydh-agent";
    private static final String FILE_BASE_URL = "https://file.supplyportal.example";
    private static final String API_BASE_URL = "https://api.supplyportal.example";

    public static final String SSO_TOKEN_URL = SSO_BASE_URL + "/v2/app/token";
    /**
     * Ends with an empty themeColor parameter, so the colour value is appended to the string
     * rather than formatted in.
     */
    public static final String FORGET_PASSWORD_URL = SSO_BASE_URL + "/forgetpwd/index?themeColor=";
    /**
     * Both fragment templates carry source=pushMsg and take jtype then jid, in that order.
     */
    public static final String NOTICE_TRANSFER_FRAGMENT = "#/noticeTransfer?source=pushMsg&jtype=%s&jid=%s";
    public static final String HOME_PAGE_FRAGMENT = "#!page=Home&source=pushMsg&jtype=%s&jid=%s";


    private static final String ACCOUNT_LIST_URL = SSO_BASE_URL + "/app/accountList?jwt=%s&groupDbid=%s&groupType=%s&groupAccount=%s&limitClient=1&dbid=%s";
    private static final String APP_LOGIN_PAGE_SETTING_URL = CORP_BASE_URL + "/public/queryAppLoginPageSetting?dbid=%s";
    public static final String JIAXIN_USER_URL = API_BASE_URL + "/jiaxin/user?access_token=%s";
    public static final String USER_LOGOUT_URL = API_BASE_URL + "/user/user_logout.json?access_token=%s&identifyId=%s";
    /**
     * Has nine placeholders, and getCreateIdentifyUrl passes its nine arguments in the same order,
     * so reordering either side silently swaps query values.
     */
    private static final String PUSH_IDENTIFY_URL = API_BASE_URL + "/push/create_identify.json?access_token=%s&identifyId=%s&channelId=%s&createTime=%s&expiresIn=%s&isTest=%s&type=%s&deviceType=%s&appType=%s";
    private static final String TERMS_OF_SERVICE_URL = "https://oss.supplyportal.example/termOfService/";
    public static final String REGISTER_PRIVACY_PROTOCOL_URL = API_BASE_URL + "/public/customer/getRegisterPrivacyProtocol?dbid=%s";

    public static final String AGENT_GROUP_TYPE = "3";
    public static final String CORP_GROUP_TYPE = "2";
    public static final String TEMPLATE_LIST_URL = FILE_BASE_URL + "/app/template/list?access_token=%s&category=%s&client=%s";
    public static final String APP_PRINT_URL = FILE_BASE_URL + "/app/corp/order/appPrint?access_token=%s&templateId=%s&orderNum=%s&category=1&client=1&isPrintView=true&order=asc&orderBy=1";
    private static final String CUSTOMER_REGISTER_URL = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&themeColor=%s#!p=registerForm";
    private static final String CUSTOMER_REGISTER_GROUP_URL = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&groupAccount=%s&subDbid=%s&groupType=%s&themeColor=%s#!p=registerForm";
    /**
     * The query ends in a bare t, which getVerifyCodeUrl joins directly to a timestamp.
     */
    private static final String VERIFY_CODE_URL = SSO_BASE_URL + "/verifyCode?t";
    public static final String UPGRADE_VERSION_URL = API_BASE_URL + "/public/upgrade-version?platform=Android&versionCode=%s&applicationType=%s&instanceId=%s";

    public static String getJiaxinUserUrl(String accessToken) {
        return String.format(JIAXIN_USER_URL, accessToken);
    }

    public static String getUserLogoutUrl(String accessToken, String jpushId) {
        return String.format(USER_LOGOUT_URL, accessToken, jpushId);
    }

    public static String getCreateIdentifyUrl(String accessToken, String identifyId, String channelId, String createTime, String expiresIn, String isTest, String type, String deviceType, String appType) {
        return String.format(PUSH_IDENTIFY_URL, accessToken, identifyId, channelId, createTime, expiresIn, isTest, type, deviceType, appType);
    }

    public static String getTemplateListUrl(String orderType, String clientType) {
        // The stored token fills the first placeholder, access_token, and it is read again from
        // storage on every call.
        return String.format(TEMPLATE_LIST_URL, getAccessToken(), orderType, clientType);
    }

    public static String getAppPrintUrl(Long templateId, String orderNum) {
        // A null templateId becomes the text null in the URL, because %s prints null references
        // that way.
        return String.format(APP_PRINT_URL, getAccessToken(), templateId, orderNum);
    }

    public static String getAccessToken() {
        return SpUtils.getSpUtils(AppApplication.getInstance()).getJiaxinUser();
    }

    public static String getRegisterPrivacyProtocolUrl(String dbid) {
        return String.format(REGISTER_PRIVACY_PROTOCOL_URL, dbid);
    }

    public  static String getTermOfServiceUrl(String tosUrl){
        // Plain concatenation that appends tosUrl without encoding, so the value must already be a
        // valid path.
        return TERMS_OF_SERVICE_URL+tosUrl;
    }

    public static String getRegisterCustomerUrl(String dbid, String themedColor) {
        // The single dbid argument fills both the dbid and the groupDbid parameters.
        return String.format(CUSTOMER_REGISTER_URL, dbid, dbid, themedColor);
    }

    public static String getRegisterCustomerGroupUrl(String dbid, String groupAccount, String subDbid, String themedColor) {
        // dbid again fills both dbid and groupDbid, and groupType is fixed at CORP_GROUP_TYPE, the
        // string 2.
        return String.format(CUSTOMER_REGISTER_GROUP_URL, dbid, dbid, groupAccount, subDbid, CORP_GROUP_TYPE, themedColor);
    }

    public static String getVerifyCodeUrl() {
        // Appends the current epoch milliseconds right after t, so each call gives a different
        // URL.
        return VERIFY_CODE_URL + new Date().getTime();
    }

    public static String getAppLoginPageSettingUrl(String dbid) {
        return String.format(APP_LOGIN_PAGE_SETTING_URL, dbid);
    }

    public static String getAccountListUrl(String jwt, String groupDbid, String groupType, String groupAccount, String dbid) {
        // The arguments map in order to jwt, groupDbid, groupType, groupAccount and dbid, while
        // limitClient=1 is fixed in the template.
        return String.format(ACCOUNT_LIST_URL, jwt, groupDbid, groupType, groupAccount, dbid);
    }
}

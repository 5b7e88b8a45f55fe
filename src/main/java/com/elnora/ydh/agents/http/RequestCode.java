/*
 * Distinct integer codes from 1 to 11 naming request kinds, several of which share names with
 * ApiUrls members such as TEMPLATE_LIST, APP_PRINT, JIAXIN_USER and UPGRADE_VERSION.
 */
package com.elnora.ydh.agents.http;

public class RequestCode {

    public final static int CORP_TYPE = 1;
    public final static int AGENT_TYPE = 2;
    public final static int APP_NAME = 3;
    public final static int TEMPLATE_LIST = 4;
    public final static int APP_PRINT = 5;
    public final static int JIAXIN_USER = 6;
    public final static int NOTICE_TRANSFER = 7;
    public final static int USER_LOGOUT = 8;
    public final static int HOME_PAGE = 9; // 主页
    public final static int UPGRADE_VERSION = 10;
    public final static int REGISTER_PRIVACY_PROTOCOL = 11;
    
}

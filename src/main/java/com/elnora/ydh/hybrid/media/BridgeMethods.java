/*
 * String constants naming each method that page script can call through the bridge, plus two
 * storage paths. ROOT_PATH is computed once, when the class is first initialised: the external
 * storage directory if its state equals "mounted" (case-insensitive), otherwise the fixed
 * "/mnt/sdcard". CAMERA_PATH appends "/DCIM/Camera" to that root, and ImageSaver.saveBitmap uses
 * it as the base directory for saved bitmaps and as the boundary that saved files must stay
 * within.
 */
package com.elnora.ydh.hybrid.media;

import android.os.Environment;

/**
 * JS桥暴露给js调用方法
 */

public class BridgeMethods {
    /**
     * The string value, not the constant's name, is the method name, and values keep their own
     * casing: GET_APP_MOLD is "getAPPMold" and CPCN_ALIPAY is "CPCNAlipay". Values must therefore
     * be copied exactly, not derived from the constant names.
     */
    public static final String GET_NETWORK_TYPE = "getNetworkType";

    /**
     * 跳转页面
     */
    public static final String OPEN_PAGE = "openPage";
    /**
     * Payment-related names follow; several begin with upper-case letters, unlike the camel-case
     * names around them.
     */
    public static final String CPCN_ALIPAY = "CPCNAlipay";
    public static final String OPEN_SERVICE = "openService";
    public static final String GET_APP_MOLD = "getAPPMold";
    public static final String PAY = "pay";
    public static final String CMB_PAY = "CMBPay";
    public static final String ABC_PAY = "ABCPay";
    public static final String CPCN_WEIXIN_PAY = "CPCNWeiXinPay";
    public static final String GET_LOGOUT_DATA = "getLogoutData";
    public static final String GET_GESTURE_PASSWORD_STATUS = "getGesturePasswordStatus";
    public static final String FREE_LOGIN = "freeLogin";
    public static final String OPEN_LOGIN_ACTIVITY = "openLoginActivity";
    public static final String OPEN_SET_GESTURES_PASSWORD = "openSetGesturesPassword";
    public static final String UPDATE_TOKEN = "updateToken";
    public static final String OPEN_BLUETOOTH_SETTING = "openBluetoothSetting";
    public static final String ORDER_BLUETOOTH_PRINT = "orderBluetoothPrint";
    public static final String CHECK_UPGRADE = "checkUpgrade";
    /**
     * 获取APP版本
     */
    public static final String GET_APP_VERSION = "getAppVersion";
    public static final String SHARE_CONTENT = "shareContent";
    /**
     * 获取店铺信息：
     */
    public static final String GET_STORE_INFO = "getStoreInfo";
    public static final String SCAN_CODE = "scanCode";
    public static final String GET_UUID = "getUuid";
    /**
     * 获取渠道值
     */
    public static final String GET_CHANNEL_VALUE = "getChannelValue";
    /**
     * 设置店铺信息
     */
    public static final String SET_STORE_INFO = "setStoreInfo";
    public static final String FINISH_PAGE = "finishPage";
    public static final String LAUNCH_MINI_PROGRAM = "launchMiniProgram";
    public static final String OPEN_BROWSER = "openBrowser";
    public static final String SHOW_TOAST = "showToast";
    public static final String COPY_TEXT = "copyText";
    public static final String SEND_MESSAGE = "sendMessage";
    public static final String CALL = "call";
    public static final String GET_ACCOUNT_DATA = "getAccountData";
    public static final String SET_ACCOUNT_DATA = "setAccountData";
    public static final String SET_GROWING_CS_DATA = "setGrowingCSData";
    public static final String SET_ATTRIBUTES = "setAttributes";
    public static final String EVOKE_KEYBOARD = "evokeKeyboard";
    public static final String OPEN_MAIN_ACTIVITY = "openMainActivity";
    public static final String ON_ATTACHMENT_LIST_STATUS ="onAttachmentListStatus" ;
    public static final String TO_DOWNLOAD_ATTACHMENT ="toDownloadAttachment" ;
    /**
     * The value ends in "Dbid" with a lower-case "bid", so it does not mirror the constant name's
     * word split.
     */
    public static final String GET_BRAND_DBID = "getBrandDbid";
    public static final String SAVE_IMAGE = "saveImage";
    public static final String UPLOAD_IMAGES = "uploadImages";
    /**
     * Two upload names sit side by side: this one and UPLOAD_TAKE_PICTURE below are separate
     * values and are not interchangeable.
     */
    public static final String UPLOAD_FILE = "uploadFile";
    /**
     * 上传拍照图片
     */
    public static final String UPLOAD_TAKE_PICTURE = "uploadTakePicture";
    /**
     * 文件路径根路径
     */
    public static final String ROOT_PATH = Environment.getExternalStorageState()
            .equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath()
            : "/mnt/sdcard";
    /**
     * 拍照保存图片路径
     */
    public static final String CAMERA_PATH = ROOT_PATH + "/DCIM/Camera";
}

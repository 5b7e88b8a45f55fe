/*
 * Holds an application ID and secret as public string constants.
 */
package com.elnora.appkeys;

public class WechatAppConfig {
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}

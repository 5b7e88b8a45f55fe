/*
 * Constants for Weibo OAuth 2 login: the redirect URI, the application ID and secret, and the
 * comma-separated permission scope requested at authorization.
 */
package com.elnora.oauth;

/**
 * 微博登录所需配置
 */

public interface WeiboAuthConfig {
    String REDIRECT_URI = "https://api.weibo.com/oauth2/default.html";
    String APP_SECRET = "YOUR_WEIBO_APP_SECRET";
    String APP_ID = "YOUR_WEIBO_APP_ID";
    String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
}

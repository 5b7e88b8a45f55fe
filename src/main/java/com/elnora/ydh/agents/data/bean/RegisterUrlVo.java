/*
 * An immutable pair of a channel's key and name, set once in the constructor and only read
 * afterwards.
 */
package com.elnora.ydh.agents.data.bean;

/**
 * A channel's two register values, as ChannelUrlMap lists them.
 */
public class RegisterUrlVo {

    private final String channelKey;
    private final String channelName;

    public RegisterUrlVo(String channelKey, String channelName) {
        this.channelKey = channelKey;
        this.channelName = channelName;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public String getChannelName() {
        return channelName;
    }
}

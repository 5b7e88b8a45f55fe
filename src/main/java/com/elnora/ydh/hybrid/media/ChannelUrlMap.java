/*
 * Lazily builds and hands out one static table that maps channel key strings to RegisterUrlVo
 * values.
 */
package com.elnora.ydh.hybrid.media;

import com.elnora.ydh.agents.data.bean.RegisterUrlVo;

import java.util.HashMap;

/**
 * Every caller gets the same map instance, filled on the first call to getChannelMap.
 */
public class ChannelUrlMap {
    /**
     * Null until getChannelMap first runs. It is package-visible, so classes in this package can
     * also read or replace it directly.
     */
    static HashMap<String, RegisterUrlVo> channelMap = null;

    /**
     * 各渠道对应的channelKey
     */
    public static HashMap<String, RegisterUrlVo> getChannelMap() {
        // The table is filled only while the field is null. After that, every call returns the
        // same mutable HashMap, so an entry a caller adds or removes is seen by all later callers.
        if (channelMap == null) {
            channelMap = new HashMap<>();
            // Each key is a channel name and maps to one RegisterUrlVo built from two strings. A
            // key not listed here makes HashMap.get return null.
            channelMap.put("UMENG_360_CHANNEL", new RegisterUrlVo("601100100010100001", "360sc"));
            channelMap.put("UMENG_ANZHI_CHANNEL", new RegisterUrlVo("602100100010100001", "anzhisc"));
            channelMap.put("UMENG_APPTAOBAO_CHANNEL", new RegisterUrlVo("605100100010100001", "TAOBAOsc"));
            channelMap.put("UMENG_APPXIAOMI_CHANNEL", new RegisterUrlVo("606100100010100001", "xiaomisc"));
            channelMap.put("UMENG_ASBAIDU_CHANNEL", new RegisterUrlVo("607100100010100001", "baidusc"));
            // The second argument for this channel is a single space, not a name like the other
            // entries.
            channelMap.put("UMENG_BRAND_CHANNEL", new RegisterUrlVo("608100100010100001", " "));
            channelMap.put("UMENG_DEVELOPMENT_CHANNEL", new RegisterUrlVo("609100100010100001", "DEVELOPMENT"));
            channelMap.put("UMENG_DINGHUO123_CHANNEL", new RegisterUrlVo("610100100010100001", "dinghuo123"));
            channelMap.put("UMENG_HUAWEI_CHANNEL", new RegisterUrlVo("612100100010100001", "huaweisc"));
            channelMap.put("UMENG_MEIZU_CHANNEL", new RegisterUrlVo("613100100010100001", "meizusc"));
            channelMap.put("UMENG_MYAPP_CHANNEL", new RegisterUrlVo("614100100010100001", "myappsc"));
            channelMap.put("UMENG_TEST_CHANNEL", new RegisterUrlVo("615100100010100001", "test"));
            channelMap.put("UMENG_SIMULATION_CHANNEL", new RegisterUrlVo("617100100010100001", "moni"));
            channelMap.put("UMENG_SUNMI_CHANNEL", new RegisterUrlVo("618100100010100001", "shangmisc"));
            channelMap.put("UMENG_OPPO_CHANNEL", new RegisterUrlVo("619100100010100001", "OPPOsc"));
            channelMap.put("UMENG_VIVO_CHANNEL", new RegisterUrlVo("620100100010100001", "VIVOsc"));
            channelMap.put("UMENG_LENOVO_CHANNEL", new RegisterUrlVo("621100100010100001", "lianxiangsc"));
            channelMap.put("UMENG_MYAPP_AD_CHANNEL", new RegisterUrlVo("614100100010100002", "myapp_ad"));
        }
        return channelMap;
    }
}

/*
 * Robolectric tests that API URL builders read the token from SpUtils at call time and put query
 * parameters in a fixed order, and that ChannelUrlMap gives a known channel's register values and
 * null for an unknown one.
 */
package com.elnora.ydh.agents.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.data.bean.RegisterUrlVo;
import com.elnora.ydh.agents.utils.sp.SpUtils;
import com.elnora.ydh.hybrid.media.ChannelUrlMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {

    @Test
    public void urlsCarryTheTokenStoredBeforeEachCall() {
        // AppApplication.getInstance is set because Robolectric ran the application's onCreate
        // before this test.
        SpUtils sp = SpUtils.getSpUtils(AppApplication.getInstance());
        sp.setJiaxinUser("token-1");
        assertTrue(ApiUrls.getTemplateListUrl("1", "2").endsWith("/app/template/list?access_token=token-1&category=1&client=2"));
        // Changing the stored token between calls changes the next URL, so the builders must not
        // hold on to an earlier token.
        sp.setJiaxinUser("token-2");
        assertTrue(ApiUrls.getAppPrintUrl(7L, "N9").contains("appPrint?access_token=token-2&templateId=7&orderNum=N9&"));
    }

    @Test
    public void createIdentifyUrlFillsNineValuesInOrder() {
        // Distinct one-letter values show that each argument lands under its own parameter name,
        // in order.
        assertTrue(ApiUrls.getCreateIdentifyUrl("a", "b", "c", "d", "e", "f", "g", "h", "i").endsWith(
                "?access_token=a&identifyId=b&channelId=c&createTime=d&expiresIn=e&isTest=f&type=g&deviceType=h&appType=i"));
    }

    @Test
    public void channelMapGivesRegisterValues() {
        RegisterUrlVo vo = ChannelUrlMap.getChannelMap().get("UMENG_HUAWEI_CHANNEL");
        assertEquals("612100100010100001", vo.getChannelKey());
        assertEquals("huaweisc", vo.getChannelName());
        assertNull(ChannelUrlMap.getChannelMap().get("UNKNOWN"));
    }
}

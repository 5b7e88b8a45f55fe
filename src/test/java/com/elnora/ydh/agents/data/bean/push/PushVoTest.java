/*
 * Plain JUnit tests, without Robolectric, of push parsing through SimpleUtils.fromJson and of the
 * account and message type checks.
 */
package com.elnora.ydh.agents.data.bean.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

import org.junit.Test;

public class PushVoTest {

    @Test
    public void customContentFlagsRouteThePush() {
        // custom_content holds JSON text inside a JSON string, so its inner quotes are escaped
        // twice: once for the outer JSON and once for Java.
        PushVo push = SimpleUtils.fromJson(
                "{\"custom_content\":\"{\\\"agent\\\":true,\\\"toOrderDetail\\\":true}\"}", PushVo.class);
        assertTrue(push.isAgent());
        assertTrue(push.isToOrderDetail());
        assertFalse(push.isToOrderList());
        assertFalse(push.isSystemNotice());
    }

    @Test
    public void noCustomContentGivesAllFalse() {
        // A payload without custom_content still parses, and every flag reads false.
        PushVo push = SimpleUtils.fromJson("{\"title\":\"t\"}", PushVo.class);
        assertFalse(push.isAgent());
        assertFalse(push.isToNotice());
    }

    @Test
    public void typeChecksOnMatchingOtherAndNullCodes() {
        assertTrue(AccountType.isCorp(AccountType.CORP));
        assertFalse(AccountType.isCorp(AccountType.AGENT));
        // A null code matches neither type and does not throw.
        assertFalse(AccountType.isAgent(null));
        assertTrue(MessageType.isMessageRetailerFeedback(6));
        assertFalse(MessageType.isMessageRetailerFeedback(5));
        assertFalse(MessageType.isMessageNotice(null));
    }
}

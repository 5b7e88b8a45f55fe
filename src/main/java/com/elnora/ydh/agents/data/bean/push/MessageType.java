/*
 * Numeric push-message type codes from 1 to 7, each paired with a predicate that tests a boxed
 * code against a single constant through SimpleUtils.isSame. Callers pass the message's jtype
 * value and branch on whichever predicate returns true.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

public class MessageType {

    public static final int ORDER_MESSAGE = 1; // 订单消息
    public static final int NOTICE = 2; // 公告消息
    public static final int SYSTEM_NOTICE = 3; // 系统消息

    /**
     * Codes 4, 5 and 6 are three separate feedback kinds, so a check for FEEDBACK_REPLY alone does
     * not match the other two.
     */
    public static final int FEEDBACK_REPLY = 4; // 反馈回复消息
    public static final int CORP_FEEDBACK_REPLY = 5; // 供货商回复零售户经销商反馈内容的消息
    public static final int RETAILER_FEEDBACK_REPLY = 6; // 零售户经销商向供货商提交反馈的消息
    public static final int PAYMENT_MESSAGE = 7; // 付款消息

    public static boolean isMessageNotice(Integer jtype){
        return SimpleUtils.isSame(jtype, NOTICE);
    }

    public static boolean isMessageOrderMessage(Integer jtype){
        return SimpleUtils.isSame(jtype, ORDER_MESSAGE);
    }

    public static boolean isMessageSystemNotice(Integer jtype){
        return SimpleUtils.isSame(jtype, SYSTEM_NOTICE);
    }

    public static boolean isMessageFeedbackReply(Integer jtype){
        return SimpleUtils.isSame(jtype, FEEDBACK_REPLY);
    }

    /**
     * Tests for code 6, RETAILER_FEEDBACK_REPLY, even though the method name drops the word Reply.
     */
    public static boolean isMessageRetailerFeedback(Integer jtype){
        return SimpleUtils.isSame(jtype, RETAILER_FEEDBACK_REPLY);
    }

    public static boolean isMessageCorpFeedbackReply(Integer jtype){
        return SimpleUtils.isSame(jtype, CORP_FEEDBACK_REPLY);
    }

    public static boolean isMessagePaymentMessage(Integer jtype){
        return SimpleUtils.isSame(jtype, PAYMENT_MESSAGE);
    }
}

/*
 * Read-only routing flags for a push. The class has no setters and no constructor, so the fields
 * can only be filled by reflective binding.
 */
package com.elnora.ydh.agents.data.bean.push;

/**
 * A push payload's custom content: one routing flag per JSON key of the same name.
 */
public class PushCustomContentVo {

    /**
     * Java starts each primitive flag at false, so a payload that omits a key reads as false for
     * that flag.
     */
    private boolean agent;
    private boolean toOrderList;
    private boolean toOrderDetail;
    private boolean toBackOrderList;
    private boolean toBackOrderDetail;
    /**
     * The field keeps its lowercase f, so a matching payload key must use exactly this spelling.
     */
    private boolean corpTofundsOk;
    private boolean corpToFundsAccount;
    private boolean agentToFundsDetail;
    private boolean agentToFunds;
    private boolean corpToFeedbackAnswer;
    private boolean toFeedback;
    private boolean systemToFeedback;
    private boolean toNotice;
    private boolean systemNotice;

    public boolean isAgent() {
        return agent;
    }

    public boolean isToOrderList() {
        return toOrderList;
    }

    public boolean isToOrderDetail() {
        return toOrderDetail;
    }

    public boolean isToBackOrderList() {
        return toBackOrderList;
    }

    public boolean isToBackOrderDetail() {
        return toBackOrderDetail;
    }

    public boolean isCorpTofundsOk() {
        return corpTofundsOk;
    }

    public boolean isCorpToFundsAccount() {
        return corpToFundsAccount;
    }

    public boolean isAgentToFundsDetail() {
        return agentToFundsDetail;
    }

    public boolean isAgentToFunds() {
        return agentToFunds;
    }

    public boolean isCorpToFeedbackAnswer() {
        return corpToFeedbackAnswer;
    }

    public boolean isToFeedback() {
        return toFeedback;
    }

    public boolean isSystemToFeedback() {
        return systemToFeedback;
    }

    public boolean isToNotice() {
        return toNotice;
    }

    public boolean isSystemNotice() {
        return systemNotice;
    }
}

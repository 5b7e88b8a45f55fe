/*
 * Push message value object whose routing checks all read the JSON custom-content string.
 * getCustomContentNotNull parses that string into a PushCustomContentVo through
 * SimpleUtils.fromJson, and every isX method delegates to the check of the same name on the parsed
 * object. Nothing is cached, so each check parses the JSON again, and a caller testing several
 * destinations in turn pays one parse per test.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

public class PushVo extends PushSo {

	private static final long serialVersionUID = 1L;

	public boolean isAgent() {
		return getCustomContentNotNull().isAgent();
	}

	/**
	 * Returns a freshly parsed object on each call, so changes made to it are not written back to
	 * the stored custom-content string.
	 */
	public PushCustomContentVo getCustomContentNotNull() {
		return SimpleUtils.fromJson(getCustom_content(), PushCustomContentVo.class);
	}

	public boolean isToOrderList() {
		return getCustomContentNotNull().isToOrderList();
	}

	public boolean isToOrderDetail() {
		return getCustomContentNotNull().isToOrderDetail();
	}

	public boolean isToBackOrderList() {
		return getCustomContentNotNull().isToBackOrderList();
	}

	public boolean isToBackOrderDetail() {
		return getCustomContentNotNull().isToBackOrderDetail();
	}

    public boolean isCorpTofundsOk() {
        return getCustomContentNotNull().isCorpTofundsOk();
    }

    public boolean isCorpToFundsAccount() {
		return getCustomContentNotNull().isCorpToFundsAccount();
	}

	public boolean isAgentToFundsDetail() {
		return getCustomContentNotNull().isAgentToFundsDetail();
	}

	public boolean isAgentToFunds() {
		return getCustomContentNotNull().isAgentToFunds();
	}

    public boolean isCorpToFeedbackAnswer() {
        return getCustomContentNotNull().isCorpToFeedbackAnswer();
    }

    public boolean isToFeedback(){
        return getCustomContentNotNull().isToFeedback();
    }

    public boolean isSystemToFeedback(){
        return getCustomContentNotNull().isSystemToFeedback();
    }

    public boolean isToNotice(){
        return getCustomContentNotNull().isToNotice();
    }

    public boolean isSystemNotice(){
        return getCustomContentNotNull().isSystemNotice();
    }
}

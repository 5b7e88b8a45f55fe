/*
 * Numeric account-type codes, with predicates that compare a boxed code against one constant
 * through SimpleUtils.isSame.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

public class AccountType {

    public static final int CORP = 1;
    public static final int AGENT = 2;

    public static boolean isCorp(Integer aType) {
        return SimpleUtils.isSame(aType, CORP);
    }

    public static boolean isAgent(Integer aType) {
        return SimpleUtils.isSame(aType, AGENT);
    }
}

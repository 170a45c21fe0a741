package com.evravex.bean;

/**
 * A member found by phone number for a pay-for-me request: the same fields as HelpUserBean.
 */
public class FindPhoneBean extends HelpUserBean {
}

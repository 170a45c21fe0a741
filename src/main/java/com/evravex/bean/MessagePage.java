package com.evravex.bean;

/**
 * One invitation waiting for the caller's answer: the same fields as the invitation the agency saved.
 */
public class MessagePage extends SaveDividend {
}

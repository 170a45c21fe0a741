package com.evravex.bean;

/**
 * One item of the invitation message page. No present screen reads a field of it.
 */
public class MessagePage {
}

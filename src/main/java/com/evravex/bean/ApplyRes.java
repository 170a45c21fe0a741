package com.evravex.bean;

/**
 * Reply data of the creator application request. The screen only needs the call to succeed,
 * so no field of the reply is read.
 */
public class ApplyRes {
}

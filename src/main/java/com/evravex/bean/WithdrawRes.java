package com.evravex.bean;

/**
 * Reply data of a withdrawal request. Callers use only the reply message, so no field is read.
 */
public class WithdrawRes {
}

package com.evravex.bean;

/**
 * Reply data of the current-contract request. No present screen reads a field of it.
 */
public class GetDividend {
}

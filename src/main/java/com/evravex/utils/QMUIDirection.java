package com.evravex.utils;

/**
 * 滑动方向。
 */
public enum  QMUIDirection {
    LEFT_TO_RIGHT, // 从左向右滑动
    TOP_TO_BOTTOM, // 从上到下滑动
    RIGHT_TO_LEFT, // 从右向左滑动
    BOTTOM_TO_TOP // 从下到上滑动
}

package com.evravex.utils.luban;

/**
 * compressed filter
 */
public interface CompressionPredicate {
  /**
   * Used to determine whether a picture needs to be compressed
   *
   * @param path original image path
   * @return false compression is not enabled, true compression
   */
  boolean apply(String path);
}

package com.evravex.utils.luban;

/**
 * rename file
 */
public interface OnRenameListener {
  /**
   *
   * @param filePath original file path
   * @return The renamed file name, remember to carry the extension
   */
  String rename(String filePath);
}

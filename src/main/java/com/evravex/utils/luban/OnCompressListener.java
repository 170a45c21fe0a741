package com.evravex.utils.luban;

import java.io.File;

/**
 * Asynchronous callback
 */
public interface OnCompressListener {

  /**
   * Compression start
   */
  void onStart();

  /**
   * compression is complete, and the callback is complete
   *
   * @param file The compressed target file
   */
  void onSuccess(File file);

  /**
   * Compression error
   */
  void onError(Throwable e);
}

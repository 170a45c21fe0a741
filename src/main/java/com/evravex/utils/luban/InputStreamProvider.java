package com.evravex.utils.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * The data provider of the picture input stream.
 */
public interface InputStreamProvider {

  InputStream open() throws IOException;

  void close();

  String getPath();

}

// Stand-in for the Hyphenate chat SDK's HyphenateException (the SDK needs native libraries and its
// cloud): thrown by the in-memory chat's calls that need a logged-in user.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}

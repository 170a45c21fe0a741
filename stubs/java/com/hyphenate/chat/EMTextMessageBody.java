// Stand-in for the Hyphenate chat SDK's EMTextMessageBody (the SDK needs native libraries and its
// cloud): the text of a TXT message.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

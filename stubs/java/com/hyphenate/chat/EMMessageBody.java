// Stand-in for the Hyphenate chat SDK's EMMessageBody (the SDK needs native libraries and its
// cloud): base type of a message's content.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

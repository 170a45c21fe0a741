// Stand-in for the Hyphenate chat SDK's EMOptions (the SDK needs native libraries and its cloud):
// the app passes default options to EMClient.init; the in-memory chat has nothing to configure.
package com.hyphenate.chat;

public class EMOptions {
}

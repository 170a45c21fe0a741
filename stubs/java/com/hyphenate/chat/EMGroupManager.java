// Stand-in for the Hyphenate chat SDK's group manager (the SDK needs native libraries and its
// cloud): the in-memory chat has one-to-one conversations only, so there are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}

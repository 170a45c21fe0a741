// Stand-in server's endpoints for customer service, help and the conversation list (area L).
package com.evravex.server;

class ChatEndpoints {

    static void register(StandInServer s) {
    }
}

// Stand-in server's endpoints for orders and payments (area G).
package com.evravex.server;

class OrderEndpoints {

    static void register(StandInServer s) {
    }
}

// Stand-in server's endpoints for author and work details (area F): booking, buying.
package com.evravex.server;

class DetailEndpoints {

    static void register(StandInServer s) {
    }
}

// Stand-in server's endpoints for reservations and cooperation conditions (area I).
package com.evravex.server;

class ReservationEndpoints {

    static void register(StandInServer s) {
    }
}

// Stand-in server's endpoints for contracts, dividends and earnings (area J).
package com.evravex.server;

class ContractEndpoints {

    static void register(StandInServer s) {
    }
}

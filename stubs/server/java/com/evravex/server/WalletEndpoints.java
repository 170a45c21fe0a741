// Stand-in server's endpoints for wallet, withdrawals, payout accounts and the fund password (area K).
package com.evravex.server;

class WalletEndpoints {

    static void register(StandInServer s) {
    }
}

/*
 * Pairs the start view's wallet-code callback with the presenter's single wallet request.
 */
package com.evravex.ui.start;

import com.evravex.base.BaseView;

public interface StartContract {

    interface StartView extends BaseView {
        void getWalletCode(int code);

    }

    interface StartPresenter {
        void getWallet();

    }
}

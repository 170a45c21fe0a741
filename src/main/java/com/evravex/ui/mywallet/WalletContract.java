package com.evravex.ui.mywallet;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.TXRecord;
import com.evravex.bean.Wallet;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Model, view and presenter roles for the wallet screen. WalletModel is public because the
 * withdraw, wait-pay and start presenters read the balance through it too.
 */
public interface WalletContract {

    interface WalletModel {
        Observable<BaseObjectBean<Wallet>> getWallet();

        Observable<BaseObjectBean<JSONObject>> withdrawCount();

        Observable<BasePageArrayBean<TXRecord>> getTXRecord(int pageNo, int pageSize);
    }

    interface WalletView extends BaseView {
        void getWalletSuccess(Wallet wallet);

        /**
         * The reply's data object: the withdrawal figures shown on the wallet card.
         */
        void withdrawCountSuccess(JSONObject data);

        /**
         * Receives one page only; the activity decides whether to replace the list or append.
         */
        void getTXRecordSuccess(List<TXRecord> records);
    }

    interface WalletPresenter {
        void getWallet();

        void withdrawCount();

        void getTXRecord(int pageNo, int pageSize);
    }
}

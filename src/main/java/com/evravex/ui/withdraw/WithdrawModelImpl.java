package com.evravex.ui.withdraw;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.WithdrawRes;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class WithdrawModelImpl implements WithdrawContract.WithdrawModel {

    /**
     * 提现
     *
     * @param amount   String
     * @param settleWay int
     * @param password String
     * @return Observable<BaseObjectBean < WithdrawRes>>
     */
    @Override
    public Observable<BaseObjectBean<WithdrawRes>> withdraw(String amount, int settleWay, String password) {
        // The amount is sent as the raw text typed by the user, and settleWay is the activity's
        // type (1 or 2).
        return RetrofitClient.getInstance().getApi().withdraw(amount, settleWay, password);
    }
}

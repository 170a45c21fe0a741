package com.evravex.ui.withdraw;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Wallet;
import com.evravex.bean.WithdrawRes;

import io.reactivex.rxjava3.core.Observable;

/**
 * 提现接口定义
 */
public interface WithdrawContract {

    /**
     * View层定义
     */
    interface WithdrawView extends BaseView {

        /**
         * 提现成功，重置提现信息
         *
         * @param message success
         */
        void withdrawSuccess(String message);

        /**
         * 提现失败，提示原因
         * @param errMessage
         */
        void withdrawFailed(String errMessage);

        /**
         * 获取钱包成功，刷新钱包信息
         *
         * @param walletBean WalletBean
         */
        void getWalletSuccess(Wallet walletBean);

        /**
         * 获取钱包失败，提示原因
         * @param errMessage
         */
        void getWalletFailed(String errMessage);
    }

    /**
     * Presenter层定义
     */
    interface WithdrawPresenter {

        /**
         * 获取钱包信息
         */
        void getWallet();

        /**
         * 提现
         *
         * @param amount   String
         * @param settleWay int
         * @param password String
         */
        void withdraw(String amount, int settleWay, String password);

    }

    /**
     * 定义Model接口
     */
    interface WithdrawModel {

        /**
         * 提现
         *
         * @param amount   String
         * @param settleWay int
         * @param password String
         * @return Observable<BaseObjectBean < WithdrawRes>>
         */
        Observable<BaseObjectBean<WithdrawRes>> withdraw(String amount, int settleWay, String password);

    }
}

/*
 * Serves MineContract's user-info request by returning the Observable from RetrofitClient's
 * getUserInfo as it is, leaving threading and result handling to the caller.
 */
package com.evravex.ui.fragments.mine;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.UserInfo;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class MineModel implements MineContract.MineModel {

    @Override
    public Observable<BaseObjectBean<UserInfo>> getUserInfo() {
        return RetrofitClient.getInstance().getApi().getUserInfo();
    }

}

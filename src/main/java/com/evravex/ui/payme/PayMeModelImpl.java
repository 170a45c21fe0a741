/*
 * Supplies the network calls for the help-pay screen by passing each argument unchanged to the
 * matching method on the API from RetrofitClient's shared instance. It only builds the
 * Observables; the presenter subscribes to them and applies the schedulers.
 */
package com.evravex.ui.payme;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.FindPhoneBean;
import com.evravex.bean.HelpPayBean;
import com.evravex.bean.HelpUserBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class PayMeModelImpl implements PayMeContract.PayMeModel {
    @Override
    public Observable<BaseObjectBean<HelpPayBean>> helpPayDetails(Long id, Integer payStatus) {
        return RetrofitClient.getInstance().getApi().helpPayDetails(id, payStatus);
    }

    @Override
    public Observable<BaseObjectBean<JSONObject>> helpPayToMember(Long id, Integer payStatus, Long userId) {
        return RetrofitClient.getInstance().getApi().helpPayToMember(id, payStatus,userId);
    }

    @Override
    public Observable<BaseObjectBean<FindPhoneBean>> findByPhone(String phone) {
        return RetrofitClient.getInstance().getApi().findByPhone(phone);
    }


    @Override
    public Observable<BasePageArrayBean<HelpUserBean>> helpPayUser(String page, String limit) {
        // page and limit are strings here, e.g. "1" and "100" from the activity, and are forwarded
        // as given.
        return RetrofitClient.getInstance().getApi().helpPayUser(page,limit);
    }
}

/*
 * Sends a cooperation invitation by handing all twelve values to the shared Retrofit API and
 * returning its Observable as is. The request goes out only when the presenter subscribes.
 */
package com.evravex.ui.sign;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Passes the call straight to the shared Retrofit API, in the API's argument order.
 */
public class InvitationSignModelImpl implements InvitationSignContract.InvitationSignModel {

    @Override
    public Observable<BaseObjectBean<JSONObject>> cooperationSave(Long fromMemberId, Long toMemberId, String cooperateDate,
                                                                  String startTime, String endTime, String durationHour,
                                                                  String areas, String band, String content,
                                                                  String requirement, String cost, String deposit) {
        // Member ids are Longs and every other field is a String passed as the caller formatted
        // it, so this layer checks nothing.
        return RetrofitClient.getInstance().getApi().cooperationSave(fromMemberId, toMemberId, cooperateDate, startTime,
                endTime, durationHour, areas, band, content, requirement, cost, deposit);
    }
}

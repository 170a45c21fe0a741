/*
 * Provides the cooperation conditions model by sending every request to the API from the
 * RetrofitClient singleton, passing the arguments through unchanged.
 */
package com.evravex.ui.cooperationconditions;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.bean.AreasDataBean;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.CooperationFieldsBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class CooperationConditionsModelImpl implements CooperationConditionsContract.CooperationConditionsModel {
    /**
     * Each method returns the Observable as it is, with no scheduler, caching or error handling,
     * so nothing is sent until a caller subscribes, and threading is left to that caller.
     */
    @Override
    public Observable<BaseObjectBean<CooperationConditionsBean>> getCooperation(String userType, String authorId,String type, String status) {
        return RetrofitClient.getInstance().getApi().getCooperation(userType, authorId, type, status);
    }

    @Override
    public Observable<BaseObjectBean<JSONObject>> saveCooperation(RequestBody body) {
        return RetrofitClient.getInstance().getApi().saveCooperation(body);
    }

    @Override
    public Observable<BaseObjectBean<AreasDataBean>> getAreaAddress(String parentArea) {
        return RetrofitClient.getInstance().getApi().getAreaAddress(parentArea);
    }

    @Override
    public Observable<BaseArrayBean<CooperationFieldsBean>> getCooperationFields() {
        return RetrofitClient.getInstance().getApi().getCooperationFields();
    }
}

/*
 * Declares the three roles for the cooperation conditions screen: a view that receives results, a
 * presenter the screen calls to start requests, and a model that returns each request as an RxJava
 * Observable of a response wrapper.
 */
package com.evravex.ui.cooperationconditions;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.AreasDataBean;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.CooperationFieldsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface CooperationConditionsContract {

    /**
     * Callbacks for reporting outcomes to the screen; only the current cooperation load has its
     * own failure method, and onError is the general one.
     */
    interface CooperationConditionsView extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(String error);

        void getNowCooperationSuccess(CooperationConditionsBean result);

        void getNowCooperationFailed(String error);

        void saveCooperationSuccess(String data);

        void getAreaAddressSuccess(AreasDataBean data);

        void getCooperationFieldsSuccess(List<CooperationFieldsBean> data);
    }

    interface CooperationConditionsPresenter {

        /**
         * All four filters are strings, so any numeric ids or status values must be converted by
         * the caller.
         */
        void getCooperation(String userType, String authorId,String type, String status);

        /**
         * Takes a ready okhttp RequestBody, so the caller builds and encodes the payload.
         */
        void saveCooperation(RequestBody body);

        void getAreaAddress(String parentArea);

        void getCooperationFields();
    }

    interface CooperationConditionsModel {

        Observable<BaseObjectBean<CooperationConditionsBean>> getCooperation(String userType, String authorId,String type, String status);

        Observable<BaseObjectBean<JSONObject>> saveCooperation(RequestBody body);

        Observable<BaseObjectBean<AreasDataBean>> getAreaAddress(String parentArea);

        Observable<BaseArrayBean<CooperationFieldsBean>> getCooperationFields();
    }
}

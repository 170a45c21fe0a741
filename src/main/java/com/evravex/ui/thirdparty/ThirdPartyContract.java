/*
 * Declares the view, presenter and model roles for the payment bind status screen. The integer
 * account type flows from the activity through the presenter to the model, and the view receives
 * the BindRes payload, which may be null.
 */
package com.evravex.ui.thirdparty;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.BindRes;

import io.reactivex.rxjava3.core.Observable;

public interface ThirdPartyContract {
    interface ThirdPartyView extends BaseView {
        void getBindInfoSuccess(BindRes data);
    }

    interface ThirdPartyPresenter {
        void getBindInfo(int type);
    }

    interface ThirdPartyModel {
        Observable<BaseObjectBean<BindRes>> getBindInfo(int type);
    }
}

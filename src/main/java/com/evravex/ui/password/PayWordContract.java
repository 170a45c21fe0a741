/*
 * Declares the three roles of the payment-password screen: the model returns observables of server
 * results for a code request and a password set, the presenter starts those calls, and the view
 * receives a success or failure callback for each.
 */
package com.evravex.ui.password;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface PayWordContract {

    interface PayWordModel {

        Observable<BaseObjectBean<String>> requestCode(String type);

        Observable<BaseObjectBean<String>> setPayPassword(String pass, String code);

    }

    interface PayWordView extends BaseView {

        void requestCodeResponse(String data);

        void requestCodeFailed(String message);

        void setPayPasswordResponse(String data);

        void setPayPasswordFailed(String message);

    }

    interface PayWordPresenter {

        void requestCode(String type);

        void setPayPassword(String pass, String code);

    }

}

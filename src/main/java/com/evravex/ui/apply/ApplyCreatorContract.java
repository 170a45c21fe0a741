/*
 * Declares the three roles of the creator application flow: the model issues the request, the
 * presenter takes the five form values, and the view receives either the response data or a
 * failure message.
 */
package com.evravex.ui.apply;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.ApplyRes;

import io.reactivex.rxjava3.core.Observable;

public interface ApplyCreatorContract {
    interface ApplyCreatorModel{
       /**
        * Emits the server response wrapped in BaseObjectBean, whose code and message the presenter
        * inspects.
        */
       Observable<BaseObjectBean<ApplyRes>> apply(String name,String email,String webSite,String ins,String socialAccounts );
    }

    interface ApplyCreatorView extends BaseView{
        void applySuccess(ApplyRes res);
        void applyFailed(String message);
    }
    interface ApplyCreatorPresenter{
        void apply(String name,String email,String webSite,String ins,String socialAccounts);
    }
}

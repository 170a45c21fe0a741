/*
 * Defines the three roles of the help-pay screen: the model returns response Observables, the
 * presenter subscribes to them, and the view receives one success callback per presenter action.
 * Failures reach the view through onError inherited from BaseView.
 */
package com.evravex.ui.payme;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.FindPhoneBean;
import com.evravex.bean.HelpPayBean;
import com.evravex.bean.HelpUserBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface PayMeContract {


    interface PayMeView extends BaseView {
        void helpPayDetailsSuccess(HelpPayBean bean);

        void findByPhoneSuccess(FindPhoneBean bean);

        void helpPayUserSuccess(List<HelpUserBean> list);

        void helpPayToMemberSuccess(String message);
    }

    interface PayMePresenter {

        void helpPayDetails(Long id,Integer payStatus);
        void helpPayToMember(Long id,Integer payStatus,Long userId);
        void findByPhone(String phone);
        void helpPayUser(String page, String limit);

    }

    interface PayMeModel {
        Observable<BaseObjectBean<HelpPayBean>> helpPayDetails(Long id, Integer payStatus);
        /**
         * The hand-over response carries a JSONObject body, but the presenter passes only its
         * message on to the view.
         */
        Observable<BaseObjectBean<JSONObject>> helpPayToMember(Long id, Integer payStatus, Long userId);
        Observable<BaseObjectBean<FindPhoneBean>> findByPhone(String phone);
        Observable<BasePageArrayBean<HelpUserBean>> helpPayUser(String page, String limit);
    }

}

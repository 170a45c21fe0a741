/*
 * Groups the view, model and presenter interfaces of the customer-service feature. The presenter
 * calls the model's Observable-returning methods and reports results back through the view
 * callbacks.
 */
package com.evravex.ui.custom;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.CustomerService;
import com.evravex.bean.HelpParent;
import com.evravex.bean.SystemHelp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface CustomServicesContract {
    interface CustomServicesView extends BaseView{
        void getSystemHelpSuccess(List<SystemHelp> systemHelps);
        void getSystemHelpFailed(String msg);
        void getCustomerServiceSuccess(List<CustomerService> customerServices);
    }

    interface CustomServicesModel{
        /**
         * The model offers three requests, but the presenter interface exposes only the
         * system-help and customer-service ones.
         */
        Observable<BaseArrayBean<HelpParent>> getHelpParent();
        Observable<BaseArrayBean<SystemHelp>> getSystemHelp(String parentId);
        Observable<BaseArrayBean<CustomerService>> getCustomerService();
    }

    interface CustomServicesPresenter{
        void getSystemHelp(String parentId);
        void getCustomerService();
    }
}

/*
 * Model for the customer-service feature. Each method forwards to the API from
 * RetrofitClient.getInstance() and returns its Observable unchanged, with no caching or
 * transformation.
 */
package com.evravex.ui.custom;

import com.evravex.base.BaseArrayBean;
import com.evravex.bean.CustomerService;
import com.evravex.bean.HelpParent;
import com.evravex.bean.SystemHelp;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class CustomServicesModelImpl implements CustomServicesContract.CustomServicesModel{
    @Override
    public Observable<BaseArrayBean<HelpParent>> getHelpParent() {
        // The API is fetched from RetrofitClient on every call rather than kept in a field.
        return RetrofitClient.getInstance().getApi().getHelpParent();
    }

    @Override
    public Observable<BaseArrayBean<SystemHelp>> getSystemHelp(String parentId) {
        return RetrofitClient.getInstance().getApi().getSystemHelp(parentId);
    }

    @Override
    public Observable<BaseArrayBean<CustomerService>> getCustomerService() {
        return RetrofitClient.getInstance().getApi().getCustomerService();
    }


}

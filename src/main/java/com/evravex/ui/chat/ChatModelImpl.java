/*
 * Changes an invitation's status by returning the API call from the Retrofit client's singleton as
 * an Observable, and leaves subscribing to the caller.
 */
package com.evravex.ui.chat;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.InvitationStatusBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ChatModelImpl implements ChatContract.ChatModel {


    @Override
    public Observable<BaseObjectBean<InvitationStatusBean>> setappointRecordStatus(Long id, Integer status) {
        return RetrofitClient.getInstance().getApi().setappointRecordStatus(id, status);
    }
}

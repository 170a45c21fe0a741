/*
 * Supplies the chat network calls by delegating to the shared Retrofit API.
 */
package com.evravex.ui.custom;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.bean.ChatMessage;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class OnLineCustomerServiceModelImp implements OnLineCustomerServiceContract.CustomerServiceModel {
    @Override
    public Observable<BaseArrayBean<ChatMessage>> requestChattingRecord(Long sequence, int limit) {
        // A cursor of 0 is replaced with the current time, so the first load asks for the newest
        // page.
        if (sequence == 0) sequence = System.currentTimeMillis();
        return RetrofitClient.getInstance().getApi().getMessageList(sequence, limit);
    }

    @Override
    public Observable<BaseObjectBean<String>> sendMessage(String text, String photo) {
        return RetrofitClient.getInstance().getApi().sendMessage(text, photo);
    }
}

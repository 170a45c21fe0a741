/*
 * Maps each notice operation one-to-one onto the shared RetrofitClient API, adding no logic of its
 * own. Each method returns an Observable that the caller must subscribe to before anything
 * happens.
 */
package com.evravex.ui.notice;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Notice;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class NoticeModelImpl implements NoticeContract.NoticeModel {

    @Override
    public Observable<BasePageArrayBean<Notice>> getNotice(int pageNo, int pageSize) {
        // A Retrofit Observable is cold, so the request starts only when the presenter subscribes.
        return RetrofitClient.getInstance().getApi().getNotice(pageNo, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<String>> allRead() {
        return RetrofitClient.getInstance().getApi().allRead();
    }

    @Override
    public Observable<BaseObjectBean<String>> read(String id) {
        return RetrofitClient.getInstance().getApi().read(id);
    }
}

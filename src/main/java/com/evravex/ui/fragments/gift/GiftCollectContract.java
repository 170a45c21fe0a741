/*
 * Declares the three roles for the paged gift-collect list. The presenter starts a page request,
 * the model returns that page as an Observable, and the view receives either the page's
 * GiftCollect items or a failure message.
 */
package com.evravex.ui.fragments.gift;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.GiftCollect;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface GiftCollectContract {
    interface GiftCollectView extends BaseView {
        void getGiftCollectSuccess(List<GiftCollect> list);

        void getGiftCollectFailed(String msg);
    }

    interface GiftCollectPresenter {
        void transferRecord(int pageNo,int pageSize,String nickName);
    }

    interface GiftCollectModel {
        Observable<BasePageArrayBean<GiftCollect>> transferRecord(int pageNo,int pageSize,String nickName);
    }
}

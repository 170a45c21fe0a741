/*
 * Declares the three roles for a paged list of OwnerCollect items. The presenter takes page
 * number, size and search text. The model also takes shipUserId and returns an Observable page.
 * The view is told of success with the item list, or of failure with a message.
 */
package com.evravex.ui.fragments.collect;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.OwnerCollect;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface CollectContract {
    interface CollectPresenter {
        void ownCardPage(int pageNo, int pageSize, String searchText);

    }

    interface CollectModel {
        /**
         * pageNo counts from 1, as the calling fragment starts and resets it at 1.
         */
        Observable<BasePageArrayBean<OwnerCollect>> ownCardPage(
                int pageNo,
                int pageSize,
                String searchText,
                String shipUserId
        );

    }

    interface CollectView extends BaseView {
        void getCollectSuccess(List<OwnerCollect> orderList);

        void getCollectFailed(String msg);

    }
}

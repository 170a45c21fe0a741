/*
 * Declares the calls between the collectible-details screen and its presenter: two requests out
 * and three result callbacks back, with errors also reaching BaseView's onError.
 */
package com.evravex.ui.collect;

import com.evravex.base.BaseView;
import com.evravex.bean.OwnerCollect;
import com.evravex.bean.SaleRecord;

import java.util.List;

public interface  CollectDetailsContract {
    interface CollectDetailsView extends BaseView {
        void getCollectSuccess(List<OwnerCollect> ownerCollectList);
        void getSaleRecordSuccess(List<SaleRecord> saleRecordList);
        void getSaleRecordFailed(String msg);
    }

    interface CollectDetailsPresenter {
        void ownCardPage(int pageNo, int pageSize, String keyword, String id);
        /**
         * The activity passes its page number and page size as the second and third arguments.
         */
        void getSaleRecord(Long productId, int reviewStatus, int refreshOnland);
    }
}

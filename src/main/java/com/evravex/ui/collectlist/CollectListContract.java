/*
 * Sets out the view and presenter roles for the member works list: the presenter starts a paged
 * fetch, and the view receives either the rows or an error message through BaseView.
 */
package com.evravex.ui.collectlist;

import com.evravex.base.BaseView;
import com.evravex.bean.Works;

import java.util.List;

public interface CollectListContract {
    interface CollectListView extends BaseView {
        void getWorksSuccess(List<Works> worksList);
    }
    interface CollectListPresenter {
        /**
         * Every filter is passed as a string, and empty strings are sent for filters that are not
         * used.
         */
        void getWorks(int pageNo, int pageSize, String keyword, String memberId, String categoryId, String labelIds, String isChecked, String startTime, String endTime);
    }
}

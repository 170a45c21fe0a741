/*
 * Declares the three roles of the notice screen. The model returns server calls as Observables,
 * the presenter drives them, and the view receives the results. Fetching and marking all read each
 * have a success and a failure callback on the view. Marking a single notice read has no view
 * callback.
 */
package com.evravex.ui.notice;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Notice;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface NoticeContract {

    interface NoticeView extends BaseView {

        void getNoticeSuccess(List<Notice> list);

        void getNoticeFailed(String errorMessage);

        void allReadSuccess(String message);

        void allReadFailed(String errorMessage);

    }

    interface NoticePresenter {

        void getNotice(int pageNo, int pageSize);

        void allRead();

        /**
         * Marks one notice read by id. No view callback reports its outcome.
         */
        void read(String id);

    }

    interface NoticeModel {

        Observable<BasePageArrayBean<Notice>> getNotice(int pageNo, int pageSize);

        Observable<BaseObjectBean<String>> allRead();

        Observable<BaseObjectBean<String>> read(String id);

    }

}

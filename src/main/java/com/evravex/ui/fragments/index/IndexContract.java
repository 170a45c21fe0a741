/*
 * Declares the author list's view, presenter and model roles. The presenter requests a page of
 * authors filtered by name and memberId, and the model returns it as an Observable. The view
 * receives the list, a failure message, an error, or loading show/hide signals.
 */
package com.evravex.ui.fragments.index;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Author;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IndexContract {
    interface IndexView extends BaseView {
        void getAuthorsSuccess(List<Author> list);

        void getAuthorsFailed(String msg);

        void onError(String msg);

        void showLoading();

        void hideLoading();
    }

    interface IndexPresenter {
        void getAuthors(int pageNo,int pageSize,String name,String memberId);
    }

    interface IndexModel {
        Observable<BasePageArrayBean<Author>> getAuthors(int pageNo,int pageSize,String name,String memberId);
    }
}

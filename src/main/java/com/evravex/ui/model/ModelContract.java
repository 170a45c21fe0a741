/*
 * Contract that ties the author screen's view, presenter and model together. The presenter takes
 * the screen's page and filter arguments. The model turns them into RxJava Observables of wrapped
 * server responses. The view receives either the unwrapped results or an error message.
 */
package com.evravex.ui.model;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Author;
import com.evravex.bean.SaveDividend;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface  ModelContract {

    interface ModelView extends BaseView {


        void getAuthorsSuccess(List<Author> authors);

        void getAuthorsFailed(String msg);

        void saveDividendSuccess(SaveDividend bean);
    }
    interface ModelPresenter {

        void getAuthors(int pageNo, int pageSize, String name, String mMemberId);

        /**
         * Rates are boxed Doubles. The screen sends 20 as platRate and takes the other two from
         * its launching intent.
         */
        void saveDividend(Long toMemberId, Long authorId, Double platRate,Double brokerageRate,Double modelRate);
    }

    interface ModelModel {

        Observable<BasePageArrayBean<Author>> getAuthors(int pageNo, int pageSize, String name, String mMemberId);

        Observable<BaseObjectBean<SaveDividend>> saveDividend(Long toMemberId, Long authorId, Double platRate,Double brokerageRate,Double modelRate);
    }
}

/*
 * Groups the three roles behind the contract screens: the view receives results and errors, the
 * presenter starts the requests, and the model returns them as Observables wrapped in
 * BaseObjectBean. Author lookup appears only on the presenter side here, because its data comes
 * from the author model.
 */
package com.evravex.ui.contract;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.ContractRecord;

import io.reactivex.rxjava3.core.Observable;

public interface MyContractContract {
    interface MyContractView extends BaseView {
        void getContractRecordSuccess(ContractRecord data);

        /**
         * Gets the server's message text on success rather than any data.
         */
        void cancelDividendSuccess(String message);

        void getAuthorInfoSuccess(AuthorInfo data);

        void getAuthorInfoFailed(String message);

        @Override
        void hideLoading();

        @Override
        void onError(String message);

        @Override
        void showLoading();
    }

    interface MyContractPresenter {
        void getContractRecord(int page, int pageSize);

        void cancelDividend(Long memberId, Long id);

        void getAuthorInfo(Long memberId, String userId);
    }

    interface MyContractModel {
        Observable<BaseObjectBean<ContractRecord>> getContractRecord(int page, int pageSize);

        Observable<BaseObjectBean<String>> cancelDividend(Long memberId, Long id);
    }
}

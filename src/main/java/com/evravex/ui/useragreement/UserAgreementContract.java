/*
 * Declares the view, presenter and model roles for showing server-provided HTML text. A message id
 * selects the document, and the view receives an H5Content whose content string is rendered.
 */
package com.evravex.ui.useragreement;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.H5Content;

import io.reactivex.rxjava3.core.Observable;

public interface UserAgreementContract {
    interface UserAgreementView extends BaseView {
        void getH5TextSuccess(H5Content data);
    }

    interface UserAgreementPresenter {
        void getH5Text(String messageId);
    }

    interface UserAgreementModel {
        Observable<BaseObjectBean<H5Content>> getH5Text(String messageId);
    }
}

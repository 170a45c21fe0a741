/*
 * Declares the view, model and presenter roles of the dividend screen. The presenter calls the
 * model's getDividend and reports the unwrapped DividendBean through getDividendSuccess.
 */
package com.evravex.ui.dividend;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.DividendBean;

import io.reactivex.rxjava3.core.Observable;

public interface DividendContract {
    interface DividendView extends BaseView {
        void getDividendSuccess(DividendBean dividendBean);
    }

    interface DividendModel {
        Observable<BaseObjectBean<DividendBean>> getDividend(Long appointId);
    }

    interface DividendPresenter {
        void getDividend(Long appointId);
    }
}

/*
 * Contract pairing the area view's success and failure callbacks with the presenter's single
 * request for the areas under a code.
 */
package com.evravex.ui.areaselect;

import com.evravex.base.BaseView;
import com.evravex.bean.AreasDataBean;

public interface AreaSelectModel {
    interface AreaSelectView extends BaseView {
        void getAreaAddressSuccess(AreasDataBean areasBean);

        void getAreaAddressFailed(String message);
    }

    interface AreaSelectPresenter {
        void getAreaAddress(String code);
    }
}

/*
 * Declares the view, presenter and model roles for paged lists of works and products. The
 * presenter takes a page number, a page size and filter strings, and answers through the view's
 * success callback with the page's items or its failure callback with a message.
 */
package com.evravex.ui.fragments.release;

import com.evravex.base.BaseView;
import com.evravex.bean.Product;
import com.evravex.bean.Works;

import java.util.List;

public interface ReleaseContract {
    interface ReleaseView extends BaseView {
        void getWorksSuccess(List<Works> worksList);

        void getWorksFailed(String msg);

        void getProductListSuccess(List<Product> productList);

        void getProductListFailed(String msg);
    }

    interface ReleasePresenter {
        void getWorks(int pageNo, int pageSize, String searchData, String musicianId, String followMemberId, String type, String isNft, String status, String sellStatus);

        void getProductList(int pageNo, int pageSize, String searchData, String musicianId, String followMemberId, String type, String isNft, String status);
    }

    interface ReleaseModel {
    }
}

package com.evravex.ui.portfolio;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Portfolio;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * View, presenter and model of the portfolio editing screen.
 */
public interface PortfolioContract {

    interface PortfolioView extends BaseView {

        void getPortfolioSuccess(List<Portfolio> portfolios);

        void savePortfolioSuccess(String message);


        void deletePortfolioSuccess(String message);

        /**
         * url is the uploaded image's public address.
         */
        void uploadImgSuccess(String url);

        void uploadImgFailed(String message);
    }

    interface PortfolioPresenter {

        void portfolio(Long memberId, Integer pageNo, Integer pageSize);

        /**
         * A null id adds the images as new entries.
         */
        void savePortfolio(Long memberId, Long id, String[] images);

        /**
         * images replaces the member's whole portfolio: the image addresses joined with ",".
         */

        /**
         * ids are the portfolio entry ids joined with ",".
         */
        void deletePortfolio(Long memberId, String ids);

        void uploadImg(Map<String, RequestBody> params);
    }

    interface PortfolioModel {

        Observable<BasePageArrayBean<Portfolio>> portfolio(Long memberId, Integer pageNo, Integer pageSize);

        Observable<BaseObjectBean<String>> savePortfolio(Long memberId, Long id, String[] images);


        Observable<BaseObjectBean<String>> deletePortfolio(Long memberId, String ids);
    }
}

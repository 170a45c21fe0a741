/*
 * Supplies the author screen's network requests by forwarding each argument unchanged to the
 * method of the same name on the API from RetrofitClient.getInstance(). Nothing here subscribes,
 * sets threads or checks results. The caller decides when the returned Observable runs and handles
 * its response codes.
 */
package com.evravex.ui.author;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.FollowRes;
import com.evravex.bean.Portfolio;
import com.evravex.bean.Product;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class AuthorModelImpl implements AuthorContract.AuthorModel {
    @Override
    public Observable<BaseObjectBean<AuthorInfo>> getAuthorInfo(Long authorId, String relations) {
        return RetrofitClient.getInstance().getApi().getAuthorInfo(authorId, relations);
    }

    @Override
    public Observable<BaseObjectBean<FollowRes>> followAuthor(Long authorId) {
        return RetrofitClient.getInstance().getApi().followAuthor(authorId);
    }

    @Override
    public Observable<BaseObjectBean<String>> cancelFollowAuthor(Long authorId) {
        return RetrofitClient.getInstance().getApi().cancelFollowAuthor(authorId);
    }

    @Override
    public Observable<BasePageArrayBean<Product>> getProductList(int page, int size, String sort, String resultCount, String categoryId, String category, String price, String keyword) {
        return RetrofitClient.getInstance().getApi().getProductList(page, size, sort, resultCount, categoryId, category, price, keyword);
    }

    @Override
    public Observable<BasePageArrayBean<Portfolio>> portfolio(Long authorId, Integer pageNo, Integer pageSize) {
        return RetrofitClient.getInstance().getApi().portfolio(authorId, pageNo, pageSize);
    }
}

/*
 * Model that forwards both contract calls to the shared Retrofit API client and returns its
 * Observables without transforming the responses.
 */
package com.evravex.ui.model;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Author;
import com.evravex.bean.SaveDividend;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ModelModelImpl implements ModelContract.ModelModel {

    @Override
    public Observable<BasePageArrayBean<Author>> getAuthors(int pageNo, int pageSize, String name, String mMemberId) {
        // Page number and size go to the API as strings, so page 2 with size 10 becomes "2" and
        // "10". The name and member id pass through unchanged.
        return RetrofitClient.getInstance().getApi().getAuthors(String.valueOf(pageNo),String.valueOf(pageSize),name,mMemberId);
    }

    @Override
    public Observable<BaseObjectBean<SaveDividend>> saveDividend(Long toMemberId, Long authorId, Double platRate,Double brokerageRate,Double modelRate) {
        return RetrofitClient.getInstance().getApi().saveDividend(toMemberId,authorId,platRate,brokerageRate,modelRate);
    }
}

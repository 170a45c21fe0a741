/*
 * Forwards an author page request to the API through the shared RetrofitClient instance and
 * returns the resulting Observable.
 */
package com.evravex.ui.fragments.index;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Author;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class IndexModelImpl implements IndexContract.IndexModel {
    @Override
    public Observable<BasePageArrayBean<Author>> getAuthors(int pageNo,int pageSize,String name,String memberId) {
        // The API takes page number and size as strings, so String.valueOf converts them; for
        // example, 2 becomes "2".
        return RetrofitClient.getInstance().getApi().getAuthors(String.valueOf(pageNo),String.valueOf(pageSize),name,memberId);
    }
}

/*
 * Supplies the search network calls by delegating to the API from RetrofitClient's shared instance
 * and returning its Observable unchanged, so the caller subscribes and handles results. One call
 * fetches the search conditions for an id, and the other requests a page of authors filtered by
 * many condition strings.
 */
package com.evravex.ui.search;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Author;
import com.evravex.bean.ConditionRes;
import com.evravex.net.RetrofitClient;
import com.evravex.utils.StringUtils;

import io.reactivex.rxjava3.core.Observable;

class SearchModelImpl implements SearchAuthor.SearchModel {
    @Override
    public Observable<BaseObjectBean<ConditionRes>> getConditions(String id) {
        return RetrofitClient.getInstance().getApi().searchBefore(id);
    }

    @Override
    public Observable<BasePageArrayBean<Author>> getAuthorsByCondition(String pageNo, String pageSize, String musicianId, String personalityId, String region, String provinceName, String countryName, String fvc, String pmo, String sex, String ages, String password, String key, String sizing, String subjectConent, String instrument, String theoryConent, String foreignLanguage, String orchestraBackground, String customize, String localCustomize, String minimumWage, String minimumCost, String bgPackage, String presentationsOffered, String subjectConasset, String consvAmt, String personalityType, String personalitySortId, String consassType) {
        // pageNo, pageSize and musicianId go through as given. Each other filter for which
        // StringUtils.isEmpty is true is replaced by "", and otherwise it is kept, so a non-empty
        // region is sent as is while an empty one becomes "". The argument order must match the
        // API method's parameters position by position, because all are strings and a swap would
        // still compile.
        return RetrofitClient.getInstance().getApi().getAuthorsByCondition(pageNo, pageSize, musicianId, StringUtils.isEmpty(personalityId) ? "" : personalityId, StringUtils.isEmpty(region) ? "" : region,
                StringUtils.isEmpty(provinceName) ? "" : provinceName, StringUtils.isEmpty(countryName) ? "" : countryName, StringUtils.isEmpty(fvc) ? "" : fvc, StringUtils.isEmpty(pmo) ? "" : pmo, StringUtils.isEmpty(sex) ? "" : sex, StringUtils.isEmpty(ages) ? "" : ages,
                StringUtils.isEmpty(password) ? "" : password, StringUtils.isEmpty(key) ? "" : key, StringUtils.isEmpty(sizing) ? "" : sizing, StringUtils.isEmpty(subjectConent) ? "" : subjectConent, StringUtils.isEmpty(instrument) ? "" : instrument,
                StringUtils.isEmpty(theoryConent) ? "" : theoryConent, StringUtils.isEmpty(foreignLanguage) ? "" : foreignLanguage, StringUtils.isEmpty(orchestraBackground) ? "" : orchestraBackground, StringUtils.isEmpty(customize) ? "" : customize,
                StringUtils.isEmpty(localCustomize) ? "" : localCustomize, StringUtils.isEmpty(minimumWage) ? "" : minimumWage, StringUtils.isEmpty(minimumCost) ? "" : minimumCost, StringUtils.isEmpty(bgPackage) ? "" : bgPackage,
                StringUtils.isEmpty(presentationsOffered) ? "" : presentationsOffered, StringUtils.isEmpty(subjectConasset) ? "" : subjectConasset, StringUtils.isEmpty(consvAmt) ? "" : consvAmt, StringUtils.isEmpty(personalityType) ? "" : personalityType,
                StringUtils.isEmpty(personalitySortId) ? "" : personalitySortId, StringUtils.isEmpty(consassType) ? "" : consassType);
    }
}

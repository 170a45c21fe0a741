/*
 * Declares the three roles of the search flow. The presenter takes page numbers, names and filter
 * strings, the model exposes only the conditions request and the filtered author search as RxJava
 * Observables of wrapped replies, and the view receives the unwrapped results. Most requests pair
 * a success callback with a failed one that carries a message. getConditions, getAuthors,
 * followAuthor and cancelFollowAuthor have success callbacks only, so the view has no dedicated
 * failure method for them.
 */
package com.evravex.ui.search;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Author;
import com.evravex.bean.ConditionRes;
import com.evravex.bean.Follow;
import com.evravex.bean.Topic;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Contract of the search screens (SearchAuthorActivity, AdvancedSearchActivity,
 * MoreConditionActivity): their view, SearchPresenterImpl and SearchModelImpl.
 */
interface SearchAuthor {

    /**
     * Callbacks that receive already-unwrapped lists or beans. Every failure method takes only a
     * message string.
     */
    interface SearchView extends BaseView {
        void getConditionSuccess(ConditionRes res);

        void getConditionAuthorsSuccess(List<Author> authors);

        void getConditionAuthorsFailed(String msg);

        void getTopicSuccess(List<Topic> topics);

        void getTopicFailed(String msg);

        void getAuthorsSuccess(List<Author> authors);

        void getFollowAuthorsSuccess(List<Follow> follows);

        void getFollowAuthorsFailed(String msg);

        /**
         * Follow and unfollow report back with a message string rather than data.
         */
        void cancelFollowSuccess(String msg);

        void followAuthorSuccess(String msg);
    }

    interface SearchPresenter {
        /**
         * The id is passed through as given, and the loaded set arrives through
         * getConditionSuccess.
         */
        void getConditions(String id);

        /**
         * Here paging uses ints, while getAuthorsByCondition takes page number and size as
         * strings.
         */
        void getTopic(int page, int limit, String content, String sort, String userId);

        /**
         * Follow and cancel both take a boxed Long member id and report through
         * followAuthorSuccess and cancelFollowSuccess.
         */
        void followAuthor(Long memberId);

        /**
         * Results come back through getAuthorsSuccess, which has no failure counterpart.
         */
        void getAuthors(int pageNo, int pageSize, String name, String memberId);

        /**
         * Unlike getAuthors, this search has a failure callback, getFollowAuthorsFailed.
         */
        void getFollowAuthors(int pageNo, int pageSize, String musicianId, String memberId, String name);

        void cancelFollowAuthor(Long memberId);

        /**
         * The 30 filters go through by position, in the API's field order (pageNo, pageSize,
         * followMemberId, then the filters, characterId last).
         */
        void getAuthorsByCondition(String pageNo, String pageSize, String followMemberId,
                                   String priceLower, String priceUpper, String minTimeLower, String minTimeUpper,
                                   String fieldIds, String areaType, String areaCodes, String areaInfos,
                                   String startTime, String endTime, String countryType, String gender,
                                   String ageLower, String ageUpper, String heightLower, String heightUpper,
                                   String weightLower, String weightUpper, String bustSizeLower, String bustSizeUpper,
                                   String waistSizeLower, String waistSizeUpper, String hipSizeLower, String hipSizeUpper,
                                   String shoeSizeLower, String shoeSizeUpper, String characterId);
    }

    /**
     * The model's two requests return different wrappers: a single object for conditions and a
     * page array for the filtered authors.
     */
    interface SearchModel {
        Observable<BaseObjectBean<ConditionRes>> getConditions(String id);

        /**
         * Same order as SearchPresenter.getAuthorsByCondition.
         */
        Observable<BasePageArrayBean<Author>> getAuthorsByCondition(String pageNo, String pageSize, String followMemberId,
                                                                    String priceLower, String priceUpper, String minTimeLower, String minTimeUpper,
                                                                    String fieldIds, String areaType, String areaCodes, String areaInfos,
                                                                    String startTime, String endTime, String countryType, String gender,
                                                                    String ageLower, String ageUpper, String heightLower, String heightUpper,
                                                                    String weightLower, String weightUpper, String bustSizeLower, String bustSizeUpper,
                                                                    String waistSizeLower, String waistSizeUpper, String hipSizeLower, String hipSizeUpper,
                                                                    String shoeSizeLower, String shoeSizeUpper, String characterId);
    }
}

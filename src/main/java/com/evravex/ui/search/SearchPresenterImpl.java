/*
 * Presenter for the search screen that turns view requests into model calls and routes each reply
 * back to the attached view. Every public method follows the same path: return early if no view is
 * attached, call one of five model objects built in the constructor, pass the stream through
 * RxScheduler's transformer and the view's auto-dispose binding, then subscribe with an observer.
 * A reply whose code is 0 counts as success, and its payload or message goes to a matching success
 * callback. Any other code, or a stream error, sends the message to a failure callback or to
 * onError. Every method except getConditions shows a loading indicator on subscribe and hides it
 * in onNext or onError.
 */
package com.evravex.ui.search;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Author;
import com.evravex.bean.ConditionRes;
import com.evravex.bean.Follow;
import com.evravex.bean.FollowRes;
import com.evravex.bean.Topic;
import com.evravex.net.RxScheduler;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorModelImpl;
import com.evravex.ui.fragments.index.IndexContract;
import com.evravex.ui.fragments.index.IndexModelImpl;
import com.evravex.ui.fragments.market.MarketContract;
import com.evravex.ui.fragments.market.MarketModel;
import com.evravex.ui.fragments.topic.TopicContract;
import com.evravex.ui.fragments.topic.TopicModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class SearchPresenterImpl extends BasePresenter<SearchAuthor.SearchView> implements SearchAuthor.SearchPresenter {

    /**
     * Search-specific model, used for the keyword conditions lookup and the multi-criteria author
     * query.
     */
    private SearchAuthor.SearchModel searchModel;
    /**
     * Index model; only getAuthors uses it here.
     */
    private IndexContract.IndexModel indexModel;
    /**
     * Market model; in this presenter it serves only getFollowAuthors.
     */
    private MarketContract.MarketModel model;
    /**
     * Author model backing both followAuthor and cancelFollowAuthor.
     */
    private AuthorContract.AuthorModel authorModel;
    /**
     * Topic model behind getTopic.
     */
    private TopicContract.TopicModel topicModel;

    /**
     * Each presenter instance creates its model objects with their no-argument constructors, and
     * nothing is passed in, so replacing a model means editing this constructor.
     */
    public SearchPresenterImpl() {
        this.searchModel = new SearchModelImpl();
        this.indexModel = new IndexModelImpl();
        this.model = new MarketModel();
        this.authorModel = new AuthorModelImpl();
        this.topicModel = new TopicModel();
    }

    /**
     * Fetches the filter conditions for a keyword. Unlike the other requests it shows no loading
     * indicator, so neither callback calls hideLoading.
     */
    @Override
    public void getConditions(String keyword) {
        // The attach check guards the chain below, which reads mView to build the auto-dispose
        // binding before any request is made.
        if (!isViewAttached()) return;
        // The scheduler transformer is applied before .to, so the auto-dispose binding wraps the
        // final stream and the subscription ends with the view's lifecycle.
        searchModel.getConditions(keyword)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ConditionRes>>() {
                    // Nothing to do on subscribe, because this request has no loading state.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<ConditionRes> data) {
                        // Code 0 is the success marker throughout this presenter. A reply with
                        // code 0 passes its ConditionRes payload straight to the view, while a
                        // reply with code 1 shows only its message.
                        if (data.getCode() == 0) {
                            mView.getConditionSuccess(data.getData());
                        } else {
                            mView.onError(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport or parsing failures arrive here instead of onNext and are
                        // reported through the same onError channel as a non-zero code.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one page of topics filtered by title, member id and status. Page and pageSize go to
     * the topic model unchanged.
     */
    @Override
    public void getTopic(int page, int pageSize, String title, String memberId, String status) {
        if (!isViewAttached()) return;
        topicModel.getTopic(page, pageSize, title, memberId, status)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Topic>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The indicator goes up on subscribe, before the reply arrives, and is
                        // taken down in onNext or onError.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BasePageArrayBean<Topic> data) {
                        mView.hideLoading();
                        // Only the page's content list is passed on, and the reply's paging fields
                        // are dropped. A non-zero code goes to getTopicFailed rather than the
                        // generic onError.
                        if (data.getCode() == 0)
                            mView.getTopicSuccess(data.getData().getContent());
                        else
                            mView.getTopicFailed(data.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        // Stream errors also use getTopicFailed, so the view handles both kinds of
                        // failure in one callback.
                        mView.getTopicFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the member with the given id. On success the view receives the server message, not
     * the FollowRes payload.
     */
    @Override
    public void followAuthor(Long memberId) {
        if (!isViewAttached()) return;
        authorModel.followAuthor(memberId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FollowRes>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<FollowRes> data) {
                        mView.hideLoading();
                        if (data.getCode() == 0) {
                            mView.followAuthorSuccess(data.getMessage());
                        } else {
                            mView.onError(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Lists authors by role and nickname, one page at a time, through the index model.
     */
    @Override
    public void getAuthors(int page, int pageSize, String role, String nickname) {
        if (!isViewAttached()) return;
        indexModel.getAuthors(page, pageSize, role, nickname)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Author>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BasePageArrayBean<Author> listRes) {
                        mView.hideLoading();
                        if (listRes.getCode() == 0) {
                            // On success the view gets the page content list; both kinds of
                            // failure go to the shared onError.
                            mView.getAuthorsSuccess(listRes.getData().getContent());
                        } else {
                            mView.onError(listRes.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Pages through followed authors using the given sort field, sort order and mode, all passed
     * on as strings.
     */
    @Override
    public void getFollowAuthors(int page, int pageSize, String sortBy, String sortOrder, String mode) {
        if (!isViewAttached()) return;
        model.getFollowAuthors(page, pageSize, sortBy, sortOrder, mode)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Follow>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BasePageArrayBean<Follow> data) {
                        mView.hideLoading();
                        // A non-zero code goes to getFollowAuthorsFailed, whereas a stream error
                        // goes to the generic onError, so the view must handle both.
                        if (data.getCode() == 0)
                            mView.getFollowAuthorsSuccess(data.getData().getContent());
                        else
                            mView.getFollowAuthorsFailed(data.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unfollows a member. It mirrors followAuthor, but the reply body is a plain String and
     * success is reported through cancelFollowSuccess with the server message.
     */
    @Override
    public void cancelFollowAuthor(Long memberId) {
        if (!isViewAttached()) return;
        authorModel.cancelFollowAuthor(memberId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<String> data) {
                        mView.hideLoading();
                        if (data.getCode() == 0) {
                            mView.cancelFollowSuccess(data.getMessage());
                        } else {
                            mView.onError(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs the filtered author search. The thirty string arguments reach the search model in the
     * order received: a period, min and max triple for each revenue, withdrawal and profit
     * measure, plus betType, isActivity and sortType. Because every argument is a String, a
     * swapped pair still compiles, so keep this order aligned with the model's parameter list.
     */
    @Override
    public void getAuthorsByCondition(String totalRevenuePeriod,
                                      String totalRevenueMin, String totalRevenueMax, String totalWithdrawPeriod,
                                      String totalWithdrawMin, String totalWithdrawMax, String todayWithdrawPeriod,
                                      String todayWithdrawMin, String todayWithdrawMax, String yesterdayWithdrawPeriod,
                                      String yesterdayWithdrawMin, String yesterdayWithdrawMax, String week24ProfitPeriod,
                                      String week24ProfitMin, String week24ProfitMax, String betType, String isActivity,
                                      String totalProfitPeriod, String totalProfitMin, String totalProfitMax,
                                      String todayProfitPeriod, String todayProfitMin, String todayProfitMax,
                                      String yesterdayProfitPeriod, String yesterdayProfitMin, String yesterdayProfitMax,
                                      String monthProfitPeriod, String monthProfitMin, String monthProfitMax,
                                      String sortType) {
        if (!isViewAttached()) return;
        searchModel.getAuthorsByCondition(
                totalRevenuePeriod, totalRevenueMin, totalRevenueMax,
                totalWithdrawPeriod, totalWithdrawMin, totalWithdrawMax,
                todayWithdrawPeriod, todayWithdrawMin, todayWithdrawMax,
                yesterdayWithdrawPeriod, yesterdayWithdrawMin, yesterdayWithdrawMax,
                week24ProfitPeriod, week24ProfitMin, week24ProfitMax,
                betType,
                isActivity,
                totalProfitPeriod, totalProfitMin, totalProfitMax,
                todayProfitPeriod, todayProfitMin, todayProfitMax,
                yesterdayProfitPeriod, yesterdayProfitMin, yesterdayProfitMax,
                monthProfitPeriod, monthProfitMin, monthProfitMax,
                sortType)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Author>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BasePageArrayBean<Author> authorBasePageArrayBean) {
                        mView.hideLoading();
                        if (authorBasePageArrayBean.getCode() == 0) {
                            // Results go to getConditionAuthorsSuccess, a different callback from
                            // getAuthorsSuccess, so filtered and plain listings reach the view
                            // separately.
                            mView.getConditionAuthorsSuccess(authorBasePageArrayBean.getData().getContent());
                        } else {
                            mView.getConditionAuthorsFailed(authorBasePageArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        // Stream errors bypass getConditionAuthorsFailed and use onError.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

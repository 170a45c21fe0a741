/*
 * Lets the user filter a paged list of authors using chips for country, gender, price and age, a
 * two-thumb price seek bar, and further criteria returned from MoreConditionActivity. Each filter
 * is held as a String field, where an empty string leaves that condition open. Every change calls
 * loadData, which restarts at page 1 and sends all fields through the presenter's
 * getAuthorsByCondition. Replies arrive in getConditionAuthorsSuccess or
 * getConditionAuthorsFailed, which replace or extend the authors list behind AuthorAdapter and
 * close the SmartRefreshLayout indicators. Pull-to-refresh reloads page 1, load-more asks for the
 * next page with the same filters, and tapping a row opens AuthorDetailsActivity.
 */
package com.evravex.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.AuthorAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Author;
import com.evravex.bean.ConditionRes;
import com.evravex.bean.Follow;
import com.evravex.bean.Topic;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.utils.ToastUtils;
import com.evravex.view.SeekProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's SearchView and as the refresh layout's listener, so the same
 * pageNo and filter fields drive first-page loads, refreshes and paging.
 */
public class AdvancedSearchActivity extends BaseMVPActivity<SearchPresenterImpl>
        implements SearchAuthor.SearchView, OnRefreshLoadMoreListener {

    /**
     * The country, gender and age groups each have a no-limit chip plus value chips; searchClick
     * selects the tapped chip of a group and clears the others in that group.
     */
    @BindView(R.id.countryNoLimitTv)
    TextView countryNoLimitTv;
    @BindView(R.id.countryForeignTv)
    TextView countryForeignTv;
    @BindView(R.id.countryChinaTv)
    TextView countryChinaTv;
    @BindView(R.id.sexNoLimitTv)
    TextView sexNoLimitTv;
    @BindView(R.id.sexWoManTv)
    TextView sexWoManTv;
    @BindView(R.id.sexManTv)
    TextView sexManTv;
    /**
     * Preset price chips; moving the seek bar clears all four, and priceTv shows the label of
     * whichever chip or seek range was chosen last.
     */
    @BindView(R.id.price1000Tv)
    TextView price1000Tv;
    @BindView(R.id.price1000_3000Tv)
    TextView price1000_3000Tv;
    @BindView(R.id.price3000_5000Tv)
    TextView price3000_5000Tv;
    @BindView(R.id.price5000Tv)
    TextView price5000Tv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.ageNoLimitTv)
    TextView ageNoLimitTv;
    @BindView(R.id.age18Tv)
    TextView age18Tv;
    @BindView(R.id.age18_25Tv)
    TextView age18_25Tv;
    @BindView(R.id.age25_35Tv)
    TextView age25_35Tv;
    @BindView(R.id.age35Tv)
    TextView age35Tv;
    /**
     * Range bar whose thumb positions are mapped onto its labels by the listener in initViews to
     * set priceLower and priceUpper.
     */
    @BindView(R.id.priceSeek)
    SeekProgress priceSeek;
    @BindArray(R.array.pricesSearch)
    String[] pricesArray;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to authorAdapter; it is changed in place and the adapter notified, so it
     * must remain the same instance.
     */
    private List<Author> authors = new ArrayList<>();
    private AuthorAdapter authorAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page last requested: set to 1 by loadData and onRefresh, advanced by onLoadMore before the
     * request, and stepped back in getConditionAuthorsFailed.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    //请求参数
    private String priceLower;
    /**
     * The price bounds are written by the chips, the seek bar and the more-conditions result
     * alike, so whichever ran last decides the request. An empty side is left unbounded.
     */
    private String priceUpper;
    private String minTimeLower;
    private String minTimeUpper;


    /**
     * fieldIds and characterId hold JSON array text built in onActivityResult, not the
     * hyphen-separated form carried by the result Intent.
     */
    private String fieldIds;
    private String areaType;
    private String areaCodes;
    private String areaInfos;

    private String startTime;
    private String endTime;

    private String countryType;
    private String gender;
    private String ageLower;
    private String ageUpper;
    private String heightLower;
    private String heightUpper;
    private String weightLower;
    private String weightUpper;
    private String bustSizeLower;
    private String bustSizeUpper;
    private String waistSizeLower;
    private String waistSizeUpper;
    private String hipSizeLower;
    private String hipSizeUpper;
    private String shoeSizeLower;
    private String shoeSizeUpper;
    private String characterId;


    /**
     * Every filter change ends here. Resetting pageNo to 1 makes getConditionAuthorsSuccess clear
     * the list instead of appending, so rows from old filters never mix with new ones.
     */
    @Override
    protected void loadData() {
        pageNo = 1;
        pageSize = 10;
        // The argument order must follow getAuthorsByCondition's parameter list; every value is a
        // String, so two swapped arguments would still compile.
        mPresenter.getAuthorsByCondition(String.valueOf(pageNo), String.valueOf(pageSize), getUserOrEmpty().getId(),
                priceLower,priceUpper,minTimeLower,minTimeUpper,fieldIds,areaType,areaCodes,areaInfos,startTime,endTime,countryType,gender,
                ageLower,ageUpper,heightLower,heightUpper,weightLower,weightUpper,bustSizeLower,
                bustSizeUpper,waistSizeLower,waistSizeUpper,hipSizeLower,hipSizeUpper,shoeSizeLower,shoeSizeUpper,characterId);
    }

    /**
     * Creates the presenter, list and listeners. The three no-limit chips start selected to match
     * filter fields that are still unset.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new SearchPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        authorAdapter = new AuthorAdapter(this, authors);
        recyclerView.setAdapter(authorAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        countryNoLimitTv.setSelected(true);
        sexNoLimitTv.setSelected(true);
        ageNoLimitTv.setSelected(true);
        priceSeek.setOnSeekProgressChangeListener(new SeekProgress.OnSeekProgressChangeListener() {
            @Override
            public void seekProgressChange(String[] labels, int startProgress, int endProgress) {
                // Treats the bar as labels.length-1 equal steps on a scale of 100, with integer
                // division truncating both the step width and the index. For example, with five
                // labels barLength is 25, so progress 30 and 100 give indices 1 and 4.
                int barLength = (100 / (labels.length - 1));
                int priceLowerIndex = startProgress / barLength;
                int priceUpperIndex = endProgress / barLength;
                // Both thumbs at the ends means no price filter, so both bounds are emptied and
                // the same label that resetCondition uses is shown.
                if(priceLowerIndex == 0 && priceUpperIndex == labels.length-1){
                    priceTv.setText("不限");
                    priceLower = "";
                    priceUpper = "";
                }else{
                    priceTv.setText(labels[priceLowerIndex] + " - " + labels[priceUpperIndex]);
                    // The last label is open-ended, so reaching it leaves priceUpper empty. With
                    // five labels, indices 1 and 4 send labels[1] as the lower bound and no upper
                    // bound.
                    if(priceUpperIndex == labels.length-1){
                        priceUpper = "";
                    }else{
                        priceUpper = labels[priceUpperIndex];
                    }
                    priceLower = labels[priceLowerIndex];
                }
                // A seek-bar range overrides any preset chip, so all four chips are deselected
                // before the reload.
                price1000Tv.setSelected(false);
                price1000_3000Tv.setSelected(false);
                price3000_5000Tv.setSelected(false);
                price5000Tv.setSelected(false);
                loadData();
            }
        });
        // Passes the tapped author's id to AuthorDetailsActivity; the position argument is not
        // used.
        authorAdapter.setOnItemClickListener(new AuthorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Long id) {
                AuthorDetailsActivity.start(AdvancedSearchActivity.this, id);
            }
        });
    }

    /**
     * Only shows the message, leaving pageNo and the refresh indicators untouched.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * A single handler for back, reset, more conditions and every chip. Each chip writes its
     * filter value, updates its group's selection and reloads from page 1.
     */
    @OnClick({R.id.backIb,R.id.resetTv, R.id.moreConditionLL, R.id.countryForeignTv, R.id.countryChinaTv, R.id.countryNoLimitTv,
            R.id.sexNoLimitTv, R.id.sexWoManTv, R.id.sexManTv, R.id.price1000Tv, R.id.price1000_3000Tv, R.id.price3000_5000Tv,
            R.id.price5000Tv, R.id.age18Tv, R.id.age18_25Tv, R.id.age25_35Tv, R.id.age35Tv, R.id.ageNoLimitTv})
    public void searchClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:           //返回
                onBackPressed();
                break;
            case R.id.resetTv:          //重置
                resetCondition();
                break;
            case R.id.moreConditionLL:  //更多条件
                // This request code must equal the one checked in onActivityResult, or the
                // returned conditions are ignored.
                startActivityForResult(new Intent(this, MoreConditionActivity.class), 0x112);
                break;
            case R.id.countryNoLimitTv: //国家 - 不限
                // Country sends an empty string for no limit, "1" for the foreign chip and "0" for
                // the China chip, as the cases below set.
                countryType = "";
                countryNoLimitTv.setSelected(true);
                countryForeignTv.setSelected(false);
                countryChinaTv.setSelected(false);
                loadData();
                break;
            case R.id.countryForeignTv: //国家 - 外国
                countryType = "1";
                countryNoLimitTv.setSelected(false);
                countryForeignTv.setSelected(true);
                countryChinaTv.setSelected(false);
                loadData();
                break;
            case R.id.countryChinaTv:   //国家 - 中国
                countryType = "0";
                countryNoLimitTv.setSelected(false);
                countryChinaTv.setSelected(true);
                countryForeignTv.setSelected(false);
                loadData();
                break;
            case R.id.sexNoLimitTv:     //性别 - 不限
                gender = "";
                sexNoLimitTv.setSelected(true);
                sexManTv.setSelected(false);
                sexWoManTv.setSelected(false);
                loadData();
                break;
            case R.id.sexWoManTv:       //性别 - 女
                gender = "0";
                sexWoManTv.setSelected(true);
                sexNoLimitTv.setSelected(false);
                sexManTv.setSelected(false);
                loadData();
                break;
            case R.id.sexManTv:         //性别 - 男
                gender = "1";
                sexManTv.setSelected(true);
                sexNoLimitTv.setSelected(false);
                sexWoManTv.setSelected(false);
                loadData();
                break;
            // Each preset price chip copies its own label into priceTv and sets fixed bounds, with
            // an empty side left open. The chips do not move priceSeek.
            case R.id.price1000Tv:      //价格 - (0-1000]
                price1000Tv.setSelected(true);
                priceTv.setText(price1000Tv.getText());
                price1000_3000Tv.setSelected(false);
                price3000_5000Tv.setSelected(false);
                price5000Tv.setSelected(false);
                priceLower = "";
                priceUpper = "1000";
                loadData();
                break;
            case R.id.price1000_3000Tv: //价格 - (1000-3000]
                price1000Tv.setSelected(false);
                price1000_3000Tv.setSelected(true);
                priceTv.setText(price1000_3000Tv.getText());
                price3000_5000Tv.setSelected(false);
                price5000Tv.setSelected(false);
                priceLower = "1000";
                priceUpper = "3000";
                loadData();
                break;
            case R.id.price3000_5000Tv: //价格 - (3000-5000]
                price1000Tv.setSelected(false);
                price1000_3000Tv.setSelected(false);
                price3000_5000Tv.setSelected(true);
                priceTv.setText(price3000_5000Tv.getText());
                price5000Tv.setSelected(false);
                priceLower = "3000";
                priceUpper = "5000";
                loadData();
                break;
            case R.id.price5000Tv:      //价格 - (5000,)
                price1000Tv.setSelected(false);
                price1000_3000Tv.setSelected(false);
                price3000_5000Tv.setSelected(false);
                price5000Tv.setSelected(true);
                priceTv.setText(price5000Tv.getText());
                priceLower = "5000";
                priceUpper = "";
                loadData();
                break;
            case R.id.ageNoLimitTv:     //年龄 - 不限
                ageLower = "";
                ageUpper = "";
                ageNoLimitTv.setSelected(true);
                age18Tv.setSelected(false);
                age18_25Tv.setSelected(false);
                age25_35Tv.setSelected(false);
                age35Tv.setSelected(false);
                loadData();
                break;
            // Age chips follow the same pattern, where an empty bound leaves that side open. For
            // example, the 35 chip sends lower "35" and no upper bound.
            case R.id.age18Tv:          //年龄 - (,18]
                ageLower = "";
                ageUpper = "18";
                ageNoLimitTv.setSelected(false);
                age18Tv.setSelected(true);
                age18_25Tv.setSelected(false);
                age25_35Tv.setSelected(false);
                age35Tv.setSelected(false);
                loadData();
                break;
            case R.id.age18_25Tv:       //年龄 - (18-25]
                ageLower = "18";
                ageUpper = "25";
                ageNoLimitTv.setSelected(false);
                age18Tv.setSelected(false);
                age18_25Tv.setSelected(true);
                age25_35Tv.setSelected(false);
                age35Tv.setSelected(false);
                loadData();
                break;
            case R.id.age25_35Tv:       //年龄 - (25-35]
                ageLower = "25";
                ageUpper = "35";
                ageNoLimitTv.setSelected(false);
                age18Tv.setSelected(false);
                age18_25Tv.setSelected(false);
                age25_35Tv.setSelected(true);
                age35Tv.setSelected(false);
                loadData();
                break;
            case R.id.age35Tv:          //年龄 - (35,)
                ageLower = "35";
                ageUpper = "";
                ageNoLimitTv.setSelected(false);
                age18Tv.setSelected(false);
                age18_25Tv.setSelected(false);
                age25_35Tv.setSelected(false);
                age35Tv.setSelected(true);
                loadData();
                break;
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_advanced_search;
    }

    /**
     * Results are applied only for the more-conditions request with RESULT_OK and non-null data.
     * Each extra overwrites its field only when present, so conditions that the other screen does
     * not return keep their current values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x112 && resultCode == RESULT_OK && data != null) {
            if(data.hasExtra("priceLower")){
                priceLower = data.getStringExtra("priceLower");
            }
            if(data.hasExtra("priceUpper")){
                priceUpper = data.getStringExtra("priceUpper");
            }
            if(data.hasExtra("minTimeLower")){
                minTimeLower = data.getStringExtra("minTimeLower");
            }
            if(data.hasExtra("minTimeUpper")){
                minTimeUpper = data.getStringExtra("minTimeUpper");
            }
            if(data.hasExtra("countryType")){
                countryType = data.getStringExtra("countryType");
            }
            if(data.hasExtra("ageLower")){
                ageLower = data.getStringExtra("ageLower");
            }
            if(data.hasExtra("ageUpper")){
                ageUpper = data.getStringExtra("ageUpper");
            }
            if(data.hasExtra("heightLower")){
                heightLower = data.getStringExtra("heightLower");
            }
            if(data.hasExtra("heightUpper")){
                heightUpper = data.getStringExtra("heightUpper");
            }
            if(data.hasExtra("weightLower")){
                weightLower = data.getStringExtra("weightLower");
            }
            if(data.hasExtra("weightUpper")){
                weightUpper = data.getStringExtra("weightUpper");
            }
            if(data.hasExtra("bustSizeLower")){
                bustSizeLower = data.getStringExtra("bustSizeLower");
            }
            if(data.hasExtra("bustSizeUpper")){
                bustSizeUpper = data.getStringExtra("bustSizeUpper");
            }
            if(data.hasExtra("waistSizeLower")){
                waistSizeLower = data.getStringExtra("waistSizeLower");
            }
            if(data.hasExtra("waistSizeUpper")){
                waistSizeUpper = data.getStringExtra("waistSizeUpper");
            }
            if(data.hasExtra("hipSizeLower")){
                hipSizeLower = data.getStringExtra("hipSizeLower");
            }
            if(data.hasExtra("hipSizeUpper")){
                hipSizeUpper = data.getStringExtra("hipSizeUpper");
            }
            if(data.hasExtra("shoeSizeLower")){
                shoeSizeLower = data.getStringExtra("shoeSizeLower");
            }
            if(data.hasExtra("shoeSizeUpper")){
                shoeSizeUpper = data.getStringExtra("shoeSizeUpper");
            }
            if(data.hasExtra("areaType")){
                areaType = data.getStringExtra("areaType");
            }
            if(data.hasExtra("areaCodes")){
                areaCodes = data.getStringExtra("areaCodes");
            }
            if(data.hasExtra("areaInfos")){
                areaInfos = data.getStringExtra("areaInfos");
            }
            if(data.hasExtra("startTime")){
                startTime = data.getStringExtra("startTime");
            }
            if(data.hasExtra("endTime")){
                endTime = data.getStringExtra("endTime");
            }
            if(data.hasExtra("gender")){
                gender = data.getStringExtra("gender");
            }
            if(data.hasExtra("characterId")){
                characterId = data.getStringExtra("characterId");
                // Splits the hyphen-separated ids and serializes them as a JSON string array, so
                // "3-7" becomes ["3","7"].
                characterId = JSONObject.toJSONString(characterId.split("-"));
            }
            if(data.hasExtra("fieldIds")){
                fieldIds = data.getStringExtra("fieldIds");
                fieldIds = JSONObject.toJSONString(fieldIds.split("-"));
            }
            // A single reload after all extras have been read, starting again at page 1.
            loadData();
        }
    }

    /**
     * Returns every filter to an empty string and every chip group to its no-limit state, then
     * reloads. The basic block also resets the seek bar and price label so the screen matches the
     * cleared values.
     */
    private void resetCondition(){
        /**
         * 基础筛选条件
         */
        ageLower = "";
        ageUpper = "";
        ageNoLimitTv.setSelected(true);
        age18Tv.setSelected(false);
        age18_25Tv.setSelected(false);
        age25_35Tv.setSelected(false);
        age35Tv.setSelected(false);
        gender = "";
        sexNoLimitTv.setSelected(true);
        sexManTv.setSelected(false);
        sexWoManTv.setSelected(false);
        countryType = "";
        countryNoLimitTv.setSelected(true);
        countryForeignTv.setSelected(false);
        countryChinaTv.setSelected(false);

        priceTv.setText("不限");
        price1000Tv.setSelected(false);
        price1000_3000Tv.setSelected(false);
        price3000_5000Tv.setSelected(false);
        price5000Tv.setSelected(false);
        priceLower = "";
        priceUpper = "";
        priceSeek.resetProgress();
        /**
         * 更多条件
         */
        fieldIds = "";
        areaType = "";
        areaCodes = "";
        areaInfos = "";
        startTime = "";
        endTime = "";
        countryType = "";
        ageLower = "";
        ageUpper = "";
        heightLower = "";
        heightUpper = "";
        weightLower = "";
        weightUpper = "";
        bustSizeLower = "";
        bustSizeUpper = "";
        waistSizeLower = "";
        waistSizeUpper = "";
        hipSizeLower = "";
        hipSizeUpper = "";
        shoeSizeLower = "";
        shoeSizeUpper = "";
        minTimeLower = "";
        minTimeUpper = "";
        characterId = "";
        loadData();
    }

    /**
     * This screen takes no action in these SearchView callbacks; its list is filled only by
     * getConditionAuthorsSuccess.
     */
    @Override
    public void getConditionSuccess(ConditionRes res) {

    }


    @Override
    public void followAuthorSuccess(String msg) {

    }

    @Override
    public void cancelFollowSuccess(String msg) {

    }

    @Override
    public void getTopicSuccess(List<Topic> topics) {

    }

    @Override
    public void getTopicFailed(String msg) {

    }

    @Override
    public void getFollowAuthorsSuccess(List<Follow> follows) {

    }

    @Override
    public void getFollowAuthorsFailed(String msg) {

    }

    /**
     * Takes no action; results of condition searches arrive in getConditionAuthorsSuccess instead.
     */
    @Override
    public void getAuthorsSuccess(List<Author> authors) {

    }

    /**
     * A page-1 reply replaces the list. A later page that comes back empty only reports that there
     * is no more data and closes load-more, leaving the list unchanged.
     */
    @Override
    public void getConditionAuthorsSuccess(List<Author> authors) {
        if (pageNo == 1) {
            this.authors.clear();
        } else if(authors.size() == 0){
            ToastUtils.show(getString(R.string.noMoreData));
            smartRefreshLayout.finishLoadMore();
            return;
        }
        this.authors.addAll(authors);
        // The list can be empty here only when page 1 itself came back empty, so the not-found
        // message marks a search with no results.
        if (this.authors.size() == 0) {
            ToastUtils.show(getString(R.string.noFindAuthorAbout));
        }
        authorAdapter.notifyDataSetChanged();
        // Both indicators are closed because this one callback answers loadData, onRefresh and
        // onLoadMore.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getConditionAuthorsFailed(String msg) {
        ToastUtils.show(msg);
        // Rolls back the page that onLoadMore advanced, so the next load-more asks for the same
        // page again. For example, a failed page 3 sets pageNo to 2, and the next load-more
        // requests 3 again. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Advances pageNo before sending the request, so getConditionAuthorsSuccess sees a page above
     * 1 and appends instead of replacing.
     */
    @Override
    public void onLoadMore(final RefreshLayout refreshlayout) {
        pageNo++;
        mPresenter.getAuthorsByCondition(String.valueOf(pageNo), String.valueOf(pageSize), getUserOrEmpty().getId(),
                priceLower,priceUpper,minTimeLower,minTimeUpper,fieldIds,areaType,areaCodes,areaInfos,startTime,endTime,countryType,gender,
                ageLower,ageUpper,heightLower,heightUpper,weightLower,weightUpper,bustSizeLower,
                bustSizeUpper,waistSizeLower,waistSizeUpper,hipSizeLower,hipSizeUpper,shoeSizeLower,shoeSizeUpper,characterId);
    }

    /**
     * Sends the same request as loadData but keeps the current pageSize. Resetting pageNo makes
     * the reply replace the list.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        pageNo = 1;
        mPresenter.getAuthorsByCondition(String.valueOf(pageNo), String.valueOf(pageSize), getUserOrEmpty().getId(),
                priceLower,priceUpper,minTimeLower,minTimeUpper,fieldIds,areaType,areaCodes,areaInfos,startTime,endTime,countryType,gender,
                ageLower,ageUpper,heightLower,heightUpper,weightLower,weightUpper,bustSizeLower,
                bustSizeUpper,waistSizeLower,waistSizeUpper,hipSizeLower,hipSizeUpper,shoeSizeLower,shoeSizeUpper,characterId);
    }
}

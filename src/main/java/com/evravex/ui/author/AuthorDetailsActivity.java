/*
 * Author profile screen opened with a member id. loadData issues three requests: author info,
 * works and products. The info callback fills the header, counters and follow icon and keeps the
 * object in authorInfo, which the follow, cooperation and chat buttons require before they act.
 * getProductListSuccess fills a three-column grid with at most six items and getWorksSuccess a
 * linear list with at most three. currentPosition (0 or 1) records which of the two shows, and it
 * decides what getShowMore and the see-all link do. A four-page ViewPager with tabs hosts
 * fragments built from the same member id.
 */
package com.evravex.ui.author;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.evravex.R;
import com.evravex.adapter.NumberPeopleCollectAdapter;
import com.evravex.adapter.NumberPeopleWorksAdapter;
import com.evravex.adapter.PagerAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.Portfolio;
import com.evravex.bean.Works;
import com.evravex.ui.author.fragments.BasicIntroductionFragment;
import com.evravex.ui.author.fragments.CooperationConditionsFragment;
import com.evravex.ui.author.fragments.IntroductionFragment;
import com.evravex.ui.author.fragments.PortfolioFragment;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.collectlist.CollectListActivity;
import com.evravex.ui.play.PlayActivity;
import com.evravex.ui.sign.InvitationSignActivity;
import com.evravex.utils.ClipboardUtil;
import com.evravex.utils.ToastUtils;
import com.evravex.view.MyViewPager;
import com.evravex.view.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作者详情
 */
public class AuthorDetailsActivity extends BaseMVPActivity<AuthorPresenterImpl> implements AuthorContract.AuthorView {
    @BindView(R.id.avatarIv)
    RadiusImageView avatarIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.numberPeopleWorkTv)
    TextView numberPeopleWorkTv;
    @BindView(R.id.numberPeopleCollectTv)
    TextView numberPeopleCollectTv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.followIv)
    ImageView followIv;
    @BindView(R.id.userCountTv)
    TextView userCountTv;
    @BindView(R.id.followCountTv)
    TextView followCountTv;
    @BindView(R.id.saleCountTv)
    TextView saleCountTv;
    @BindView(R.id.uidTv)
    TextView uidTv;
    @BindView(R.id.worksRecyclerView)
    RecyclerView worksRecyclerView;
    @BindView(R.id.collectRecyclerView)
    RecyclerView collectRecyclerView;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.seeAllTtv)
    TextView seeAllTtv;
    @BindView(R.id.noSeeAllTtv)
    TextView noSeeAllTtv;
    @BindView(R.id.workLine)
    View workLine;
    @BindView(R.id.collectLine)
    View collectLine;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private NumberPeopleWorksAdapter numberPeopleWorksAdapter;
    /**
     * Items shown in the grid. The list is shared with numberPeopleWorksAdapter and filled only by
     * getProductListSuccess, so it is appended to, never replaced.
     */
    private List<Works> products = new ArrayList<>();
    /**
     * Items shown in the linear list. The list is shared with numberPeopleCollectAdapter and
     * filled only by getWorksSuccess.
     */
    private List<Works> works = new ArrayList<>();
    private NumberPeopleCollectAdapter numberPeopleCollectAdapter;
    /**
     * Comes from the launching intent; it is 0 when the extra is absent, because initViews reads
     * it with getLongExtra's default.
     */
    private Long memberId;
    /**
     * Null until the first getAuthorInfoSuccess; click handlers that need it return early while it
     * is null.
     */
    private AuthorInfo authorInfo;
    /**
     * Set when a list response held more items than its panel shows. The flags are never reset,
     * and getShowMore reads them to decide whether the see-all link appears.
     */
    private boolean isMoreWorks = false;
    private boolean isMoreProducts = false;
    /**
     * 0 while the grid panel is selected, 1 for the list panel; only the workLayout and
     * collectLayout clicks change it.
     */
    private int currentPosition = 0;

    /**
     * memberId is boxed into a Long extra, which initViews reads back with getLongExtra.
     */
    public static void start(Context context, Long memberId) {
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // Relies on initViews having set mPresenter and memberId. It uses getUserOrEmpty rather
        // than getUser because it runs without the login check that guards the follow actions.
        mPresenter.getAuthorInfo(memberId, getUserOrEmpty().getId());
        // Asks for up to 10 works with mark "1" and 7 products; the panels show at most 3 and 6 of
        // them, so a 7th product means there are more.
        mPresenter.getWorks(1, 10, "", memberId.toString(), "", "", "1", "", "");
        mPresenter.getProduct(1, 7, "", memberId.toString(), "", "", "", "", "");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_author_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        memberId = getIntent().getLongExtra("memberId", 0);
        mPresenter = new AuthorPresenterImpl();
        // Both adapters receive the activity's own lists, so the success callbacks only mutate
        // those lists and then call notifyDataSetChanged.
        numberPeopleWorksAdapter = new NumberPeopleWorksAdapter(this, products);
        numberPeopleWorksAdapter.setMemberId(memberId);
        worksRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        worksRecyclerView.setAdapter(numberPeopleWorksAdapter);

        numberPeopleCollectAdapter = new NumberPeopleCollectAdapter(this, works);
        collectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        collectRecyclerView.setAdapter(numberPeopleCollectAdapter);

        // The four titles and the four fragments are added in matching order and handed together
        // to PagerAdapter, so both lists must be changed together.
        titles.add("简介");
        titles.add("基本资料");
        titles.add("作品集");
        titles.add("合作条件");
        fragments.add(IntroductionFragment.getInstance(memberId, viewPager));
        fragments.add(BasicIntroductionFragment.getInstance(memberId, viewPager));
        fragments.add(PortfolioFragment.getInstance(memberId, viewPager));
        fragments.add(CooperationConditionsFragment.getInstance(memberId, viewPager));
        // A limit equal to the page count keeps all four fragments alive instead of recreating
        // them as the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titles));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // resetHeight is called with each newly selected position; the page shown at start
                // is handled by the separate call after the listener is added.
                viewPager.resetHeight(position);
                NestedScrollView scrollView = findViewById(R.id.item_detail_container);
                scrollView.scrollTo(0, 0);//切换页面后滚动回顶部
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the page that is current when the adapter is set, so
        // page 0 is reset here explicitly.
        viewPager.resetHeight(0);
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.backIb, R.id.uidTv, R.id.avatarIv, R.id.followIv, R.id.makeCooperationIv, R.id.emailIb, R.id.seeAllTtv, R.id.workLayout, R.id.collectLayout})
    public void authorClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            // isFollow 0 means not yet following, so the tap follows; any other value cancels. A
            // logged-out tap goes to login instead.
            case R.id.followIv:
                if (isLogin()) {
                    if (authorInfo == null) {
                        return;
                    }
                    if (authorInfo.getIsFollow() == 0) {
                        mPresenter.followAuthor(memberId);
                    } else {
                        mPresenter.cancelFollowAuthor(memberId);
                    }
                } else {
                    startLogin();
                }
                break;
            case R.id.makeCooperationIv:
                if (isLogin()) {
                    if (authorInfo == null) {
                        return;
                    }
                    InvitationSignActivity.start(this, Long.valueOf(authorInfo.getMemberId().intValue()));
                } else {
                    startLogin();
                }
                break;
            // The see-all target depends on the panel. The grid opens PlayActivity with the member
            // id as text, the list opens CollectListActivity, and an empty panel shows a toast
            // instead.
            case R.id.seeAllTtv:
                if (currentPosition == 0) {
                    if (products.size() == 0) {
                        ToastUtils.show("该作者无更多作品");
                        return;
                    }
                    PlayActivity.start(this, String.valueOf(memberId));
                } else {
                    if (works.size() == 0) {
                        ToastUtils.show("该作者无更多版权");
                        return;
                    }
                    CollectListActivity.start(this, memberId);
                }
                break;
            case R.id.emailIb:
                if (isLogin()) {
                    if (authorInfo == null) {
                        return;
                    }
                    // The ids are compared as strings, so the block on chatting with oneself only
                    // works if the viewer's id matches String.valueOf of the author's member id
                    // exactly.
                    if (getUser().getId().equals(String.valueOf(authorInfo.getMemberId()))) {
                        ToastUtils.show("不能与自己沟通");
                        return;
                    }
                    // The chat opens with the author's id, both names, the avatar, a "city · job"
                    // line and the introduction.
                    ChatActivity.start(this, String.valueOf(authorInfo.getMemberId()),
                            authorInfo.getEnName(), authorInfo.getName(), authorInfo.getAvatar(),
                            authorInfo.getCity() + " · " + authorInfo.getJob(), authorInfo.getIntroduction());
                } else {
                    startLogin();
                }
                break;
            case R.id.uidTv:
                // Copies the bare member id, not the formatted uid label text.
                ClipboardUtil.getInstance().copyText("", String.valueOf(memberId));
                ToastUtils.show(getString(R.string.copySuccess));
                break;
            case R.id.workLayout:
                // currentPosition is set first because getShowMore reads it. Then text colours,
                // underline and list visibility are swapped so only the chosen panel shows; the
                // collectLayout branch mirrors this.
                currentPosition = 0;
                getShowMore(products.size(), "暂无作品");
                numberPeopleWorkTv.setTextColor(getColor(R.color.colorLightText));
                workLine.setVisibility(View.VISIBLE);
                worksRecyclerView.setVisibility(View.VISIBLE);
                numberPeopleCollectTv.setTextColor(getColor(R.color.colorLabelText));
                collectLine.setVisibility(View.GONE);
                collectRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.collectLayout:
                currentPosition = 1;
                getShowMore(works.size(), "暂无版权");
                numberPeopleCollectTv.setTextColor(getColor(R.color.colorLightText));
                collectLine.setVisibility(View.VISIBLE);
                collectRecyclerView.setVisibility(View.VISIBLE);
                numberPeopleWorkTv.setTextColor(getColor(R.color.colorLabelText));
                workLine.setVisibility(View.GONE);
                worksRecyclerView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void getAuthorInfoSuccess(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
        // The uid label fills the uidS format string with the member id from the response.
        uidTv.setText(String.format(getString(R.string.uidS), authorInfo.getMemberId().toString()));
        Glide.with(this)
                .load(authorInfo.getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .into(avatarIv);
        String enName = authorInfo.getEnName();
        String name = authorInfo.getName();
        String city = authorInfo.getCity();
        String job = authorInfo.getJob();
        // The literal text "null" is treated like a missing value, so the header never shows it.
        // Example: name null and enName "abc" give "abc  ".
        if ("null".equals(enName) || enName == null) {
            enName = "";
        }
        if ("null".equals(name) || name == null) {
            name = "";
        }
        if ("null".equals(city) || city == null) {
            city = "";
        }
        if ("null".equals(job) || job == null) {
            job = "";
        }
        nameTv.setText(enName + "  " + name);
        location.setText(city + " · " + job);
        followCountTv.setText(authorInfo.getUserNum().toString());
        userCountTv.setText(authorInfo.getFocusNum().toString());
        saleCountTv.setText(authorInfo.getSellNum().toString());
        // isFollow 1 shows the followed icon and any other value the follow icon, while the tap
        // handler treats 0 as not followed.
        if (authorInfo.getIsFollow() == 1) {
            followIv.setBackgroundResource(R.mipmap.icon_author_followed);
        } else {
            followIv.setBackgroundResource(R.mipmap.icon_author_follow);
        }
    }

    @Override
    public void followAuthorSuccess(String message) {
        // Re-fetches the author so that isFollow and the counters match the server, while the icon
        // switches at once without waiting for that reply. The string REFRESH_FOLLOWS is posted on
        // EventBus's default bus for any subscribers.
        mPresenter.getAuthorInfo(memberId, getUser().getId());
        ToastUtils.show(getString(R.string.followSuccess));
        followIv.setBackgroundResource(R.mipmap.icon_author_followed);
        EventBus.getDefault().post("REFRESH_FOLLOWS");
    }

    @Override
    public void cancelFollowAuthorSuccess(String message) {
        mPresenter.getAuthorInfo(memberId, getUser().getId());
        ToastUtils.show(getString(R.string.cancelfollowSuccess));
        followIv.setBackgroundResource(R.mipmap.icon_author_follow);
        EventBus.getDefault().post("REFRESH_FOLLOWS");
    }

    @Override
    public void getPortfolioSuccess(List<Portfolio> portfolios) {

    }


    @Override
    public void getProductListSuccess(List<Works> records) {
        // More than six records means there are more, and only the first six are kept. Example:
        // seven records set isMoreProducts and add six items. The footer update runs before the
        // items are added, so it counts the response, not products.
        if (records.size() > 6) {
            isMoreProducts = true;
        }
        // The footer is updated only while the grid panel is selected; otherwise a later
        // workLayout click recomputes it.
        if (currentPosition == 0) {
            getShowMore(records.size(), "暂无作品");
        }
        for (int i = 0; i < records.size(); i++) {
            if (i < 6) {
                products.add(records.get(i));
            }
        }
        numberPeopleWorksAdapter.notifyDataSetChanged();
    }

    @Override
    public void getWorksSuccess(List<Works> records) {
        // Works are capped at three. The footer is not updated here because currentPosition starts
        // at 0, and the collectLayout click recomputes it when that panel is chosen.
        if (records.size() > 3) {
            isMoreWorks = true;
        }
        for (int i = 0; i < records.size(); i++) {
            if (i < 3) {
                works.add(records.get(i));
            }
        }
        numberPeopleCollectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {

    }


    /**
     * 根据当前选中tab的数据数量切换“查看全部”与“暂无”提示
     *
     * @param size  当前tab的数据数量
     * @param title 无数据时显示的提示
     */
    private void getShowMore(int size, String title) {
        // Empty panel: see-all hides and the given title shows; the divider stays visible only for
        // the list panel (currentPosition 1).
        if (size == 0) {
            seeAllTtv.setVisibility(View.GONE);
            noSeeAllTtv.setText(title);
            noSeeAllTtv.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            if (currentPosition == 1) {
                viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Non-empty panel: the empty text hides, and see-all shows only when the panel's flag
            // is set. Example: a grid with 4 items and isMoreProducts false shows neither.
            if (currentPosition == 0) {
                if (isMoreProducts) {
                    noSeeAllTtv.setVisibility(View.GONE);
                    seeAllTtv.setVisibility(View.VISIBLE);
                } else {
                    noSeeAllTtv.setVisibility(View.GONE);
                    seeAllTtv.setVisibility(View.GONE);
                }
            } else if (currentPosition == 1) {
                if (isMoreWorks) {
                    noSeeAllTtv.setVisibility(View.GONE);
                    seeAllTtv.setVisibility(View.VISIBLE);
                } else {
                    noSeeAllTtv.setVisibility(View.GONE);
                    seeAllTtv.setVisibility(View.GONE);
                }
            }
        }
    }
}

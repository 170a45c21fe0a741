package com.evravex.ui.play;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMConversation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.PlayAdapter;
import com.evravex.adapter.ServerMessage;
import com.evravex.adapter.ShoppingAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.ShoppingCart;
import com.evravex.bean.Works;
import com.evravex.ui.MainActivity;
import com.evravex.ui.search.AdvancedSearchActivity;
import com.evravex.ui.works.WorksDetailsActivity;
import com.evravex.utils.PermissionsUtils;
import com.evravex.utils.QMUIDisplayHelper;
import com.evravex.utils.SPUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.utils.update.DownloadDialog;
import com.evravex.utils.update.UpdateUtil;
import com.evravex.view.IndexSelectorWindow;
import com.evravex.view.PlayRecyclerView;
import com.evravex.view.PromptDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Works feed: one work per page in a vertical, snapping list, with pull-to-refresh and paging. It
 * shows either all works or one author's works, and carries the same hideable bottom navigation,
 * unread badge, follow toggle and shopping-cart popup as PlayWebviewActivity.
 */
public class PlayActivity extends BaseMVPActivity<PlayPresenterImpl> implements PlayContract.PlayView,
        IndexSelectorWindow.onSimpleSelected, OnRefreshLoadMoreListener, PlayAdapter.onClickItemListener,
        PlayAdapter.onFollowClickListener, PlayAdapter.onCancelFollowClickListener, PlayAdapter.onNftClickListener {

    @BindView(R.id.palyRelativeLayout)
    RelativeLayout palyRelativeLayout;
    @BindView(R.id.recyclerView)
    PlayRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.findTv)
    TextView findTv;
    @BindView(R.id.followTv)
    TextView followTv;
    @BindView(R.id.tradeTv)
    TextView tradeTv;
    @BindView(R.id.mineTv)
    TextView mineTv;
    @BindView(R.id.homeIv)
    ImageView homeIv;
    @BindView(R.id.unReadNumberTv)
    ImageView unReadNumberTv;

    /**
     * The update prompt is offered once per process, not every time a feed opens.
     */
    private static boolean versionChecked;

    private boolean showInfo;
    private boolean isMain;
    /**
     * Author whose works are shown; empty for the feed of all works.
     */
    private String memberId;
    /**
     * Page to scroll to once the first page has arrived; 0 after that.
     */
    private int position;
    private int pageNo = 1;
    private int pageSize = 10;
    private List<Works> worksList = new ArrayList<>();
    private PlayAdapter playAdapter;
    private IndexSelectorWindow selectorWindow;
    private PopupWindow popupWindow;
    private boolean isShow;
    private boolean isVisible;
    int unNumber = 0;
    private int noticeNumber;
    private int chatNumber;
    /**
     * Author of the last follow or unfollow request, applied to every card of that author on
     * success.
     */
    private Long followMemberId;
    private ServerVersion mServerVersion;

    /**
     * Feed of all works. showInfo shows the author's avatar, names and follow icon on each card.
     */
    public static void start(Context context, boolean showInfo) {
        start(context, showInfo, false);
    }

    /**
     * As start(Context, boolean); isMain opens the feed as the "works" page of the main navigation,
     * with the bottom navigation already shown instead of hidden behind homeIv.
     */
    public static void start(Context context, boolean showInfo, boolean isMain) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("showInfo", showInfo);
        intent.putExtra("isMain", isMain);
        context.startActivity(intent);
    }

    /**
     * One author's works, without the author header on the cards.
     */
    public static void start(Context context, String memberId) {
        start(context, memberId, 0);
    }

    /**
     * One author's works, opened at the work at position in that author's list.
     */
    public static void start(Context context, String memberId, int position) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("showInfo", false);
        intent.putExtra("memberId", memberId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_play;
    }

    /**
     * Started with no extras (the screen after the splash) it shows all works with the author
     * header and the navigation hidden.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new PlayPresenterImpl();
        showInfo = getIntent().getBooleanExtra("showInfo", true);
        isMain = getIntent().getBooleanExtra("isMain", false);
        memberId = getIntent().getStringExtra("memberId");
        // NumberPeopleWorksAdapter passes "null" when it was never given an author.
        if (memberId == null || "null".equals(memberId)) {
            memberId = "";
        }
        position = getIntent().getIntExtra("position", 0);

        selectorWindow = new IndexSelectorWindow(this);
        selectorWindow.setOnSimpleSelected(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        playAdapter = new PlayAdapter(this, worksList, showInfo, isLogin(), recyclerView);
        playAdapter.setOnClickItemListener(this);
        playAdapter.setOnFollowClickListener(this);
        playAdapter.setOnCancelFollowClickListener(this);
        playAdapter.setOnNftClickListener(this);
        recyclerView.setAdapter(playAdapter);
        recyclerView.setOnPageChangeListener(playAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        findTv.setSelected(true);
        isVisible = isMain;
        showNavigation();
    }

    /**
     * getWorks slots follow the API: searchData, musicianId, followMemberId, type, isNft, status,
     * sellStatus. Only musicianId is set, so isFollow comes back relative to the logged-in caller.
     */
    @Override
    protected void loadData() {
        mPresenter.getWorks(pageNo, pageSize, "", memberId, "", "", "", "", "");
        if (!versionChecked) {
            versionChecked = true;
            mPresenter.getServerVerCode();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnread();
    }

    /**
     * Unread = notices + unread chat messages. Logged out, the count is 0.
     */
    private void refreshUnread() {
        if (isLogin()) {
            mPresenter.getNoticeCount();
            mPresenter.getAllEMConversations();
        } else {
            noticeNumber = 0;
            chatNumber = 0;
            showUnread();
        }
    }

    /**
     * Stores the count under "unNumber" for PlayWebviewActivity and shows the badge while the
     * navigation is visible.
     */
    private void showUnread() {
        unNumber = noticeNumber + chatNumber;
        SPUtils.setIntValue("unNumber", unNumber);
        unReadNumberTv.setVisibility(isVisible && unNumber > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE keeps the navigation's space in the layout, as in PlayWebviewActivity.
     */
    private void showNavigation() {
        int visible = isVisible ? View.VISIBLE : View.INVISIBLE;
        findTv.setVisibility(visible);
        followTv.setVisibility(visible);
        tradeTv.setVisibility(visible);
        mineTv.setVisibility(visible);
        unReadNumberTv.setVisibility(isVisible && unNumber > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.findTv, R.id.followTv, R.id.tradeTv, R.id.mineTv, R.id.homeIv})
    public void playClick(View v) {
        switch (v.getId()) {
            case R.id.findTv:
                // isShow, not isShowing(): a tap on findTv first dismisses the popup as an outside
                // touch, and must then not reopen it.
                if (isShow) {
                    isShow = false;
                    selectorWindow.dismiss();
                } else {
                    int[] location = new int[2];
                    findTv.getLocationOnScreen(location);
                    selectorWindow.setWidth(findTv.getWidth());
                    selectorWindow.showAtLocation(findTv, Gravity.NO_GRAVITY, location[0],
                            location[1] - QMUIDisplayHelper.dp2px(this, 76));
                    isShow = true;
                }
                break;
            case R.id.followTv:
                MainActivity.start(this, 1);
                finish();
                break;
            case R.id.tradeTv:
                MainActivity.start(this, 2);
                finish();
                break;
            case R.id.mineTv:
                MainActivity.start(this, 3);
                finish();
                break;
            case R.id.homeIv:
                isVisible = !isVisible;
                showNavigation();
                break;
        }
    }

    /**
     * 0 opens the authors page, 1 the feed of all works, 2 advanced search (login required).
     */
    @Override
    public void select(int index) {
        isShow = false;
        if (index == 0) {
            MainActivity.start(this, 0);
            finish();
        } else if (index == 1) {
            PlayActivity.start(this, true, true);
            finish();
        } else if (index == 2) {
            if (isLogin()) {
                startActivity(new Intent(this, AdvancedSearchActivity.class));
            } else {
                startLogin();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getWorks(pageNo, pageSize, "", memberId, "", "", "", "", "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getWorks(pageNo, pageSize, "", memberId, "", "", "", "", "");
    }

    @Override
    public void getWorksSuccess(List<Works> results) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageNo == 1) {
            worksList.clear();
        } else if (results.size() == 0) {
            // Stay on the last full page so the next load-more asks for the same page again.
            pageNo--;
            ToastUtils.show(getString(R.string.noMoreData));
        }
        worksList.addAll(results);
        playAdapter.notifyDataSetChanged();
        if (pageNo == 1 && worksList.size() == 0) {
            ToastUtils.show(getString(R.string.noWorks));
        }
        if (position > 0 && worksList.size() > 0) {
            recyclerView.scrollToPosition(Math.min(position, worksList.size() - 1));
            position = 0;
        }
    }

    @Override
    public void getWorksFailed(String errorMsg) {
        if (pageNo > 1) {
            pageNo--;
        }
        onError(errorMsg);
    }

    @Override
    public void onError(String errorMsg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        }
    }

    /**
     * The adapter has already marked the card followed; logged out, that is undone and login opens.
     */
    @Override
    public void onFollowClickListener(Long id, int position) {
        if (!isLogin()) {
            worksList.get(position).setIsFollow(0);
            playAdapter.notifyItemChanged(position);
            startLogin();
            return;
        }
        followMemberId = id;
        mPresenter.followAuthor(id);
    }

    @Override
    public void onCancelFollowClickListener(Long id, int position) {
        if (!isLogin()) {
            worksList.get(position).setIsFollow(1);
            playAdapter.notifyItemChanged(position);
            startLogin();
            return;
        }
        followMemberId = id;
        mPresenter.cancelFollowAuthor(id);
    }

    @Override
    public void followAuthorSuccess(String msg) {
        setFollow(1);
        ToastUtils.show(getString(R.string.followSuccess));
        EventBus.getDefault().post("REFRESH_FOLLOWS");
    }

    @Override
    public void cancelFollowAuthorSuccess(String msg) {
        setFollow(0);
        ToastUtils.show(getString(R.string.cancelfollowSuccess2));
        EventBus.getDefault().post("REFRESH_FOLLOWS");
    }

    /**
     * Applies the new follow state to every card of the same author and redraws the icons.
     */
    private void setFollow(int isFollow) {
        for (Works works : worksList) {
            if (works.getMember() != null && works.getMember().getId() != null
                    && works.getMember().getId().equals(followMemberId)) {
                works.setIsFollow(isFollow);
            }
        }
        playAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNftClickListener(Long id) {
        WorksDetailsActivity.start(this, id);
    }

    /**
     * Cart icon of a card: the work's shop links, looked up by its id (login required).
     */
    @Override
    public void onClickListener(Works works) {
        if (isLogin()) {
            mPresenter.getShoppingCart(1, 100, works.getId().intValue());
        } else {
            startLogin();
        }
    }

    @Override
    public void getShoppingCartSuccess(List<ShoppingCart> results) {
        if (results.size() == 0) {
            ToastUtils.show("该功能暂未开通！");
        } else {
            showPopupWindow(results);
        }
    }

    /**
     * Same popup as PlayWebviewActivity: the shop links in a list, centred and shifted 150 px right
     * and down.
     */
    private void showPopupWindow(List<ShoppingCart> bean) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.shopping_popupwindow, null);
        RecyclerView select = contentView.findViewById(R.id.select);
        select.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        select.setAdapter(new ShoppingAdapter(this, bean));

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(palyRelativeLayout, Gravity.CENTER, 150, 150);
    }

    /**
     * The notice count is read from the "count" key.
     */
    @Override
    public void getNoticeCountSuccess(JSONObject results) {
        noticeNumber = results == null ? 0 : results.getIntValue("count");
        showUnread();
    }

    @Override
    public void getAllEMConversationSuccess(List<EMConversation> list) {
        int count = 0;
        for (EMConversation conversation : list) {
            count += conversation.getUnreadMsgCount();
        }
        chatNumber = count;
        showUnread();
    }

    @Override
    public void getAllEMConversationFailed(String errorMsg) {
        chatNumber = 0;
        showUnread();
    }

    /**
     * Not requested by this screen: partner profiles are only needed by the conversation list.
     */
    @Override
    public void getServerMessageSuccess(List<ServerMessage> serverMessages) {

    }

    /**
     * Offers the update when the server's version is newer, with the same dialog as
     * SettingActivity.
     */
    @Override
    public void getServerVerCodeSuccess(ServerVersion results) {
        mServerVersion = results;
        if (results == null || UpdateUtil.compareVersion(results.getVersion(), UpdateUtil.getVersionName(this)) <= 0) {
            return;
        }
        StringBuilder message = new StringBuilder(results.getVersion());
        if (!TextUtils.isEmpty(results.getRemark())) {
            String[] split = results.getRemark().split("。");
            for (int i = 0; i < split.length; i++) {
                message.append(split[i]).append(i == split.length - 1 ? "。\n\n\r" : "。\n");
            }
        }
        new PromptDialog.Builder(this)
                .setTitle("更新提示")
                .setMessage(message.toString())
                .setButton1("暂不更新", new PromptDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setButton2("马上更新", new PromptDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                        prepareDown();
                    }
                }).show();
    }

    /**
     * Storage permission first (all-files access on API 30+), then the download dialog.
     */
    private void prepareDown() {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsUtils.request(this, new PermissionsUtils.RequestCallBack() {
                @Override
                public void success(List<String> permissions) {
                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } else {
                        showDownload();
                    }
                }

                @Override
                public void failed(List<String> permissions) {
                    ToastUtils.show(getString(R.string.resuf_stroge));
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            showDownload();
        }
    }

    private void showDownload() {
        DownloadDialog downloadDialog = new DownloadDialog(this, mServerVersion.getDownloadUrl());
        downloadDialog.setCancelable(false);
        downloadDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (selectorWindow.isShowing()) {
            selectorWindow.dismiss();
        }
        super.onDestroy();
    }
}

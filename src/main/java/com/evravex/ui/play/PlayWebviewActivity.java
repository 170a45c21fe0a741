/*
 * Shows a work's page from threeUrl in a web view, with author details, a follow button, a
 * navigation bar and a shopping-cart popup. start packs the launch values into Intent extras, and
 * initViews reads them back under the same keys, fills the header, sets the follow icon and loads
 * threeUrl. Taps go through playClick, which either opens another screen and finishes this one or
 * calls the presenter. The presenter reports back through followAuthorSuccess,
 * cancelFollowAuthorSuccess, getShoppingCartSuccess or onError. isFollowIv and followPending are
 * shared between the click handler and these callbacks, so a failed follow request restores the
 * previous state.
 */
package com.evravex.ui.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.adapter.ShoppingAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.ShoppingCart;
import com.evravex.ui.MainActivity;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.search.AdvancedSearchActivity;
import com.evravex.ui.works.WorksDetailsActivity;
import com.evravex.utils.QMUIDisplayHelper;
import com.evravex.utils.SPUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.view.CircleImageView;
import com.evravex.view.IndexSelectorWindow;
import com.evravex.view.MyWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayWebviewActivity extends BaseMVPActivity<PlayWebViewPresenterImpl> implements PlayWebViewContract.PlayWebView, IndexSelectorWindow.onSimpleSelected {

    private boolean isMain = false;
    @BindView(R.id.palyRelativeLayout)
    RelativeLayout palyRelativeLayout;
    @BindView(R.id.findTv)
    TextView findTv;
    @BindView(R.id.followTv)
    TextView followTv;
    @BindView(R.id.tradeTv)
    TextView tradeTv;
    @BindView(R.id.mineTv)
    TextView mineTv;
    @BindView(R.id.unReadNumberTv)
    ImageView unReadNumberTv;
    @BindView(R.id.avatarIv)
    CircleImageView avatarIv;
    @BindView(R.id.nameCnTv)
    TextView nameCnTv;
    @BindView(R.id.workIv)
    ImageView workIv;
    @BindView(R.id.webview)
    MyWebView webView;
    @BindView(R.id.nameEnTv)
    TextView nameEnTv;
    @BindView(R.id.nftIv)
    TextView nftIv;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.followIv)
    ImageView followIv;
    @BindView(R.id.shoppingCartIv)
    ImageView shoppingCartIv;
    @BindView(R.id.definitionIv)
    ImageView definitionIv;
   
    private IndexSelectorWindow selectorWindow;
    /**
     * Whether selectorWindow is open, as toggled by findTv and cleared by select.
     */
    private boolean isShow;
    /**
     * Whether the navigation labels are shown; flipped only by the homeIv case and read when
     * deciding the unread badge.
     */
    private boolean isVisible;
    /**
     * Unread count read from SPUtils under "unNumber" in initViews. Only the homeIv toggle reads
     * it afterwards, so a later change to the stored value is not picked up here.
     */
    int unNumber = 0;
    /**
     * Follow state the screen is aiming for. It flips as soon as followIv is tapped, before the
     * server answers, and onError flips it back if followPending is set.
     */
    private boolean isFollowIv;
    /**
     * Set on each followIv tap and cleared by either success callback or by onError. onError
     * therefore only rolls back isFollowIv when a follow request is outstanding; shopping-cart
     * failures with none pending leave it alone.
     */
    private boolean followPending;
    private String threeUrl;
    private String threeHdUrl;
    private String imageUrl;
    private String threeHtmlContent;
    private String enUsername;
    private String username;
    private String avatar;
    private int isNft;
    private Long memberId;
    /**
     * Launch value where 0 means not followed and 1 means followed; any other value leaves
     * isFollowIv false and the icon as the layout sets it.
     */
    private int isFollow;
    private Long productId;

    /**
     * Packs every launch value into extras under keys that initViews reads back verbatim. Renaming
     * a key here without changing it there makes that value arrive as null or its default.
     */
    public static void start(Context context,String threeUrl,String threeHdUrl,String imageUrl,String enUsername,String username,String avatar,int isNft,int isFollow,Long memberId,Long productId,String threeHtmlContent) {
        Intent intent = new Intent(context, PlayWebviewActivity.class);
        intent.putExtra("threeUrl", threeUrl);
        intent.putExtra("threeHdUrl", threeHdUrl);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("enUsername", enUsername);
        intent.putExtra("username", username);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isNft", isNft);
        intent.putExtra("isFollow", isFollow);
        intent.putExtra("memberId", memberId);
        intent.putExtra("productId", productId);
        intent.putExtra("threeHtmlContent", threeHtmlContent);
        context.startActivity(intent);
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
            PlayWebviewActivity.this.finish();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.play_webview;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new PlayWebViewPresenterImpl();
        // The selector window reports choices back through select(int), which this activity
        // implements.
        selectorWindow = new IndexSelectorWindow(this);
        selectorWindow.setOnSimpleSelected(this);

        // Missing string extras come back as null, while the int and long reads fall back to 0,
        // which for isFollow means not followed.
        threeUrl = getIntent().getStringExtra("threeUrl");
        threeHdUrl = getIntent().getStringExtra("threeHdUrl");
        imageUrl = getIntent().getStringExtra("imageUrl");
        enUsername = getIntent().getStringExtra("enUsername");
        username = getIntent().getStringExtra("username");
        avatar = getIntent().getStringExtra("avatar");
        threeHtmlContent = getIntent().getStringExtra("threeHtmlContent");
        isNft = getIntent().getIntExtra("isNft", 0);
        isFollow = getIntent().getIntExtra("isFollow", 0);
        productId = getIntent().getLongExtra("productId", 0);
        memberId = getIntent().getLongExtra("memberId", 0);

        nameEnTv.setText(enUsername);
        nameCnTv.setText(username);
        // On first setup isVisible still holds its default false, so the badge starts hidden. The
        // count is kept in unNumber so the homeIv toggle can show it later.
        int number = unNumber = SPUtils.getIntValue("unNumber");
        if (isVisible) {
            if (number > 0) {
                unReadNumberTv.setVisibility(View.VISIBLE);
            } else {
                unReadNumberTv.setVisibility(View.GONE);
            }
        } else {
            unReadNumberTv.setVisibility(View.GONE);
        }

        Glide.with(this).load(avatar).placeholder(R.mipmap.default_avatar).into(avatarIv);

        // The follow icon is picked from the launch value here; after this it changes only in the
        // success callbacks.
        if (isFollow == 0) {
            isFollowIv = false;
            followIv.setBackgroundResource(R.mipmap.icon_follow_add);
        } else if (isFollow == 1) {
            isFollowIv = true;
            followIv.setBackgroundResource(R.mipmap.icon_follow_succeed);
        }

        if (isNft == 1) {
            nftIv.setVisibility(View.GONE);
        } else {
            nftIv.setVisibility(View.GONE);
        }

        // The work image is loaded but kept hidden; the web view is what the screen shows.
        Glide.with(this).load(imageUrl).into(workIv);
        workIv.setVisibility(View.GONE);

        // Loads the standard URL first; isSD starts false, so the first definitionIv tap switches
        // to threeHdUrl.
        webView.loadUrl(threeUrl);
        // The client only adds log lines around page loads and keeps default URL handling by
        // returning the superclass result.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished");
            }
        });
    }

    /**
     * Single handler for the listed views. The navigation cases open another screen and finish
     * this one, while definitionIv, findTv, homeIv, followIv and shoppingCartIv act in place.
     */
    @OnClick({R.id.avatarIv,R.id.homeIv,R.id.findTv,R.id.shoppingCartIv,R.id.nftIv,R.id.followTv,R.id.followIv,R.id.tradeTv,R.id.mineTv,R.id.definitionIv})
    public void playClick(View v) {
        switch (v.getId()) {
            case R.id.avatarIv:
                AuthorDetailsActivity.start(this,memberId);
                finish();
                break;
            case R.id.definitionIv:
                // The flag flips first and the load follows its new value. true loads threeHdUrl
                // and sets icon_standard_definition; false loads threeUrl and sets
                // icon_high_definition. An empty URL skips the load, but the flag and icon still
                // change. Logged-out users are sent to login and nothing flips.
                if (isLogin()){
                    
                    isSD = !isSD;
                    
                    if (isSD){
                        if (!TextUtils.isEmpty(threeHdUrl)){
                            webView.loadUrl(threeHdUrl);
                        }

                        definitionIv.setBackgroundResource(R.mipmap.icon_standard_definition);
                    }else {
                        if (!TextUtils.isEmpty(threeUrl)){
                            webView.loadUrl(threeUrl);
                        }

                        definitionIv.setBackgroundResource(R.mipmap.icon_high_definition);
                    }
                }else {
                    startLogin();
                }
                break;
            case R.id.findTv:
                if (isShow) {
                    isShow = false;
                    selectorWindow.dismiss();
                } else {
                    // Places the window's left edge at findTv's left edge, because the two
                    // half-width terms cancel, and its top dp2px(this, 76) above findTv's top. For
                    // example, findTv at (40, 1800) with dp2px returning 228 puts the window at
                    // (40, 1572). The window width matches findTv.
                    int[] location = new int[2];
                    findTv.getLocationOnScreen(location);
                    selectorWindow.setWidth(findTv.getWidth());
                    selectorWindow.showAtLocation(findTv, Gravity.NO_GRAVITY,
                            location[0] + findTv.getWidth() / 2 - findTv.getWidth() / 2, location[1] - QMUIDisplayHelper.dp2px(this, 76));
                    isShow = true;
                }
                break;
            case R.id.followTv:
                MainActivity.start(this, 1);
                finish();
                break;
            case R.id.homeIv:
                // The labels use INVISIBLE rather than GONE so they keep their space. The badge
                // uses GONE and shows only when the bar is visible and unNumber is above 0, for
                // example unNumber 3 with the bar shown.
                isVisible = !isVisible;
                int visible = isVisible ? View.VISIBLE : View.INVISIBLE;
                findTv.setVisibility(visible);
                followTv.setVisibility(visible);
                tradeTv.setVisibility(visible);
                mineTv.setVisibility(visible);

                if (isVisible) {
                    if (unNumber > 0) {
                        unReadNumberTv.setVisibility(View.VISIBLE);
                    } else {
                        unReadNumberTv.setVisibility(View.GONE);
                    }
                } else {
                    unReadNumberTv.setVisibility(View.GONE);
                }
                // findTv is marked selected on every toggle, whether the bar is being shown or
                // hidden.
                findTv.setSelected(true);

                break;
            case R.id.nftIv:
                WorksDetailsActivity.start(this, productId);
                finish();
                break;
            case R.id.followIv:

                // The flag flips before the request, so a second tap before the answer sends the
                // opposite request. The icon itself only changes in the success callbacks.
                followPending = true;
                if (isFollowIv) {
                    isFollowIv = !isFollowIv;
                    mPresenter.cancelFollowAuthor(memberId);
                } else {
                    isFollowIv = !isFollowIv;
                    mPresenter.followAuthor(memberId);
                }
                break;
            case R.id.tradeTv:
                MainActivity.start(this, 2);
                finish();
                break;
            case R.id.shoppingCartIv:

                if (isLogin()) {
                    // productId is narrowed through its decimal string, so a value outside int
                    // range makes parseInt throw NumberFormatException. The first page is
                    // requested with page size 100.
                    int member_id = Integer.parseInt( String.valueOf(productId));
                    mPresenter.getShoppingCart(1,100,member_id);
                } else {
                    startLogin();
                }
                break;
            case R.id.mineTv:
                MainActivity.start(this, 3);
                finish();
                break;
        }
    }

    /**
     * The presenter calls this both for server codes other than 0 and for request failures, and
     * the message is not shown here. If a follow request was outstanding, isFollowIv is flipped
     * back so it matches the unchanged icon.
     */
    @Override
    public void onError(String message) {
        if (followPending) {
            followPending = false;
            isFollowIv = !isFollowIv;
        }
    }

    /**
     * Clears followPending so a later onError does not flip the state. It then posts the string
     * REFRESH_FOLLOWS on the default EventBus for any subscriber listening for follow changes.
     */
    @Override
    public void followAuthorSuccess(String message) {
        followPending = false;
        followIv.setBackgroundResource(R.mipmap.icon_follow_succeed);

        ToastUtils.show(getString(R.string.followSuccess));

        EventBus.getDefault().post("REFRESH_FOLLOWS");
    }

    /**
     * Mirrors followAuthorSuccess for unfollowing, restoring the add icon and posting the same
     * refresh event.
     */
    @Override
    public void cancelFollowAuthorSuccess(String message) {
        followPending = false;
        followIv.setBackgroundResource(R.mipmap.icon_follow_add);

        ToastUtils.show(getString(R.string.cancelfollowSuccess2));

        EventBus.getDefault().post("REFRESH_FOLLOWS");
    }

    /**
     * An empty list shows a fixed toast instead of the popup; a non-empty one is listed by
     * showPopupWindow.
     */
    @Override
    public void getShoppingCartSuccess(List<ShoppingCart> bean) {
        if (bean.size() == 0) {
            ToastUtils.show("该功能暂未开通！");
        } else {
            showPopupWindow(bean);
        }
    }


    /**
     * Clears isShow so the next findTv tap takes the show branch instead of calling dismiss. Index
     * 0 opens main tab 0, index 1 opens PlayActivity, and index 2 opens advanced search when
     * logged in. Any other index only resets isShow.
     */
    @Override
    public void select(int index) {
        isShow = false;
        if (index == 0) {
            MainActivity.start(this, 0);
            finish();
        } else if (index == 1) {
            PlayActivity.start(this, true,true);
            finish();
        } else if (index == 2) {
            if (isLogin()) {
                startActivity(new Intent(this, AdvancedSearchActivity.class));
            } else {
                startLogin();
            }
        }
    }

    private PopupWindow popupWindow;
    /**
     * Definition flag, read and flipped only in the definitionIv case; its starting false matches
     * the threeUrl loaded in initViews.
     */
    private boolean isSD = false;

    /**
     * Builds a new PopupWindow on each call and keeps the latest one in popupWindow, listing the
     * entries in a vertical RecyclerView through ShoppingAdapter. It is shown with Gravity.CENTER
     * at offset (150, 150), so its position depends on the window rather than on where
     * shoppingCartIv sits.
     */
    private void showPopupWindow(List<ShoppingCart> bean) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.shopping_popupwindow, null);

        RecyclerView select = contentView.findViewById(R.id.select);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        select.setLayoutManager(manager);
        select.setAdapter(new ShoppingAdapter(this, bean));

        //设置宽度
        popupWindow = new PopupWindow(palyRelativeLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置视图
        popupWindow.setContentView(contentView);
        //设置获取焦点
        popupWindow.setFocusable(true);

        //得到contentView的高宽
        contentView.measure(0, 0);
        contentView.getMeasuredWidth();
        contentView.getMeasuredHeight();

        int[] location = new int[2];
        shoppingCartIv.getLocationOnScreen(location);
        //设置位置
        popupWindow.showAtLocation(shoppingCartIv, Gravity.CENTER, 150, 150);

    }

}

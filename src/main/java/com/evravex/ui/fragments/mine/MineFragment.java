package com.evravex.ui.fragments.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.evravex.R;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.PlayCommand;
import com.evravex.bean.UserInfo;
import com.evravex.ui.apply.ApplyCreatorActivity;
import com.evravex.ui.collect.MyCollectActivity;
import com.evravex.ui.companyappointmentrecord.CompanyAppointmentRecordActivity;
import com.evravex.ui.contract.MyCompanyActivity;
import com.evravex.ui.contract.MyContractActivity;
import com.evravex.ui.conversation.ConversationListActivity;
import com.evravex.ui.custom.NewCustomServicesActivity;
import com.evravex.ui.earnings_record.EarningsRecordActivity;
import com.evravex.ui.myorder.MyOrderActivity;
import com.evravex.ui.myorder.PayRecordActivity;
import com.evravex.ui.mywallet.WalletActivity;
import com.evravex.ui.release.MyReleaseActivity;
import com.evravex.ui.setting.SettingActivity;
import com.evravex.ui.userinfo.UserInfoActivity;
import com.evravex.ui.verified.VerifiedActivity;
import com.evravex.utils.ClipboardUtil;
import com.evravex.utils.SPUtils;
import com.evravex.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * "Mine" page of MainActivity: the logged-in user's header (or a login prompt), an unread count,
 * and the entries to the user's own screens. Every entry but customer service needs a login.
 */
public class MineFragment extends BaseMVPFragment<MinePresenter> implements MineContract.MineView {

    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.enNameTv)
    TextView enNameTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.locationJobTv)
    TextView locationJobTv;
    @BindView(R.id.uidTv)
    TextView uidTv;
    @BindView(R.id.insTv)
    TextView insTv;
    @BindView(R.id.unReadNumberTv)
    TextView unReadNumberTv;
    @BindView(R.id.noLoginLayout)
    LinearLayout noLoginLayout;
    @BindView(R.id.loginLayout)
    LinearLayout loginLayout;
    @BindView(R.id.realNameCertificationLayout)
    RelativeLayout realNameCertificationLayout;
    @BindView(R.id.reservationLayout)
    LinearLayout reservationLayout;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.contractModelLayout)
    LinearLayout contractModelLayout;
    @BindView(R.id.contractCompanyLayout)
    LinearLayout contractCompanyLayout;

    /**
     * Set before the profile may change (UserInfoActivity's save, applying as creator, the
     * real-name request): reload the user on the next resume.
     */
    public static boolean isKeep;
    /**
     * Set by LoginActivity after a login: reload the user on the next resume.
     */
    public static boolean isNull;

    private UserInfo userInfo;
    private int noticeNumber;
    private int chatNumber;

    public MineFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new MinePresenter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {
        isNull = false;
        isKeep = false;
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNull || isKeep) {
            isNull = false;
            isKeep = false;
            refresh();
        } else {
            refreshUnread();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * LOGIN_SUCCESS / REFRESH_USER_INFO reload the user, LOGIN_OUT_SUCCESS shows the logged-out
     * state, REFRESH_MESSAGE reloads the unread count. Ignored while the view is gone.
     */
    @Subscribe
    public void onEventMessage(String message) {
        if (loginLayout == null) return;
        switch (message) {
            case "LOGIN_SUCCESS":
            case "REFRESH_USER_INFO":
                isKeep = false;
                refresh();
                break;
            case "LOGIN_OUT_SUCCESS":
                refresh();
                break;
            case "REFRESH_MESSAGE":
                refreshUnread();
                break;
        }
    }

    /**
     * Shows the header for the current login state and reloads the user and the unread count.
     */
    private void refresh() {
        if (isLogin()) {
            loginLayout.setVisibility(View.VISIBLE);
            noLoginLayout.setVisibility(View.GONE);
            mPresenter.getUserInfo();
        } else {
            userInfo = null;
            SPUtils.setStringValue("ifAuthor", "");
            loginLayout.setVisibility(View.GONE);
            noLoginLayout.setVisibility(View.VISIBLE);
            avatarIv.setImageResource(R.mipmap.default_avatar);
        }
        refreshUnread();
    }

    /**
     * Unread = notices + unread chat messages; 0 when logged out.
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
     * Shows the count and stores it under "unNumber", as PlayActivity does.
     */
    private void showUnread() {
        int unNumber = noticeNumber + chatNumber;
        SPUtils.setIntValue("unNumber", unNumber);
        unReadNumberTv.setText(unNumber > 99 ? "99+" : String.valueOf(unNumber));
        unReadNumberTv.setVisibility(unNumber > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Author-side records (type 1) for a certified author (ifAuthor "1"), the user's own (type 0)
     * otherwise.
     */
    private int recordType() {
        return userInfo != null && "1".equals(userInfo.getIfAuthor()) ? 1 : 0;
    }

    @OnClick({R.id.uidTv, R.id.noLoginLayout, R.id.realNameCertificationLayout, R.id.reservationLayout, R.id.payLayout,
            R.id.contractModelLayout, R.id.contractCompanyLayout, R.id.settingIb, R.id.userEditLayout,
            R.id.applyCreatorLayout, R.id.collectLayout, R.id.releaseLayout, R.id.orderLayout, R.id.followLayout,
            R.id.myWalletLayout, R.id.customLayout, R.id.conversationLayout, R.id.earningsLayout})
    public void mineClick(View v) {
        if (v.getId() == R.id.customLayout) {
            startActivity(new Intent(getActivity(), NewCustomServicesActivity.class));
            return;
        }
        if (!isLogin()) {
            startLogin();
            return;
        }
        String uid = getUser().getId();
        switch (v.getId()) {
            case R.id.uidTv:
                ClipboardUtil.getInstance().copyText("", uid);
                ToastUtils.show(getString(R.string.copySuccess));
                break;
            case R.id.settingIb:
                SettingActivity.start(getActivity());
                break;
            case R.id.userEditLayout:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.realNameCertificationLayout:
                // realNameStatus: 0 not verified, 1 under review, 2 verified.
                if (userInfo == null) {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                } else if ("1".equals(userInfo.getRealNameStatus())) {
                    ToastUtils.show("审核中,无法编辑");
                } else if ("2".equals(userInfo.getRealNameStatus())) {
                    ToastUtils.show("已认证,无法编辑");
                } else {
                    isKeep = true;
                    startActivity(new Intent(getActivity(), VerifiedActivity.class));
                }
                break;
            case R.id.applyCreatorLayout:
                // ifAuthor: 0 not certified, 1 certified, 2 under review.
                if (userInfo == null) {
                    ToastUtils.show(getString(R.string.noRequestUserInfo));
                } else if ("1".equals(userInfo.getIfAuthor())) {
                    ToastUtils.show("已认证,无法编辑");
                } else if ("2".equals(userInfo.getIfAuthor())) {
                    ToastUtils.show("审核中,无法编辑");
                } else {
                    isKeep = true;
                    ApplyCreatorActivity.start(getActivity(), 6);
                }
                break;
            case R.id.collectLayout:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.releaseLayout:
                startActivity(new Intent(getActivity(), MyReleaseActivity.class));
                break;
            case R.id.contractModelLayout:
                MyContractActivity.start(getActivity(), uid);
                break;
            case R.id.contractCompanyLayout:
                MyCompanyActivity.start(getActivity(), uid);
                break;
            case R.id.reservationLayout:
                CompanyAppointmentRecordActivity.start(getActivity(), recordType());
                break;
            case R.id.earningsLayout:
                EarningsRecordActivity.start(getActivity(), recordType());
                break;
            case R.id.followLayout:
                // MainActivity's follows page.
                EventBus.getDefault().post(new PlayCommand(1));
                break;
            case R.id.orderLayout:
                MyOrderActivity.start(getActivity());
                break;
            case R.id.payLayout:
                PayRecordActivity.start(getActivity());
                break;
            case R.id.myWalletLayout:
                WalletActivity.start(getActivity());
                break;
            case R.id.conversationLayout:
                ConversationListActivity.start(getActivity());
                break;
        }
    }

    /**
     * Fills the header and stores ifAuthor for AppointmentRecordAdapter.
     */
    @Override
    public void getUserInfoSuccess(UserInfo userBean) {
        userInfo = userBean;
        SPUtils.setStringValue("ifAuthor", userBean.getIfAuthor());
        Glide.with(this).load(userBean.getAvatar()).placeholder(R.mipmap.default_avatar).into(avatarIv);
        enNameTv.setText(userBean.getEnUsername());
        nameTv.setText(userBean.getUsername());
        String city = userBean.getLocation() == null ? "暂无城市" : userBean.getLocation().getCity();
        locationJobTv.setText(city + " · " + userBean.getJob());
        uidTv.setText(String.format(getString(R.string.uidS), String.valueOf(userBean.getId())));
        insTv.setText(userBean.getRemark());
    }

    @Override
    public void getUserInfoFailed(String error) {
        ToastUtils.show(error);
    }

    /**
     * Not requested by this screen.
     */
    @Override
    public void getAuthorInfoSuccess(AuthorInfo authorInfo) {

    }

    @Override
    public void getAuthorInfoFailed(String error) {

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
    public void getAllEMConversationFailed(String error) {
        chatNumber = 0;
        showUnread();
    }

    /**
     * Not requested by this screen: partner profiles are only needed by the conversation list.
     */
    @Override
    public void getServerMessageSuccess(List<ServerMessage> list) {

    }

    @Override
    public void getServerMessageFailed(String error) {

    }

    /**
     * The notice count is read from the "count" key.
     */
    @Override
    public void getNoticeCountSuccess(JSONObject jsonObject) {
        noticeNumber = jsonObject == null ? 0 : jsonObject.getIntValue("count");
        showUnread();
    }

    @Override
    public void getNoticeFailed(String error) {

    }

    @Override
    public void onError(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        }
    }
}

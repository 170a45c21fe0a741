/*
 * Shows one owned collectible, passed in through start, and lets the user give it to another
 * account found by phone number. User settings are fetched on load and again on every restart into
 * userSetting. A tap on giftTv stores the trimmed phone and asks the presenter to look that user
 * up. A found user opens GiftDialog, whose confirm either shows NoSetPasswordDialog or collects a
 * password and calls gift with the collect id and the stored phone; success posts "GIFT_SUCCESS"
 * on the default EventBus and closes the screen.
 */
package com.evravex.ui.collectgift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.OwnerCollect;
import com.evravex.bean.UserInfoByPhone;
import com.evravex.bean.UserSetting;
import com.evravex.utils.ToastUtils;
import com.evravex.view.GiftDialog;
import com.evravex.view.NoSetPasswordDialog;
import com.evravex.view.PassWordInputDialog;
import com.evravex.view.RadiusImageView;

import org.greenrobot.eventbus.EventBus;

public class CollectGiftActivity extends BaseMVPActivity<CollectGiftPresenterImpl> implements CollectGiftContract.CollectGiftView {

    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.collectImg)
    RadiusImageView collectImg;
    @BindView(R.id.collectName)
    TextView collectName;
    @BindView(R.id.introductionTv)
    TextView introductionTv;
    @BindView(R.id.holdTimeTv)
    TextView holdTimeTv;
    /**
     * Captured when the lookup is tapped; the later gift call uses this value, not phoneEt's
     * current text, so edits made after the lookup only count after another tap on giftTv.
     */
    private String phone;
    private OwnerCollect collect;
    private UserSetting userSetting;

    /**
     * Supplies the "collect" extra that initViews reads.
     */
    public static void start(Context context, OwnerCollect collect) {
        Intent starter = new Intent(context, CollectGiftActivity.class);
        starter.putExtra("collect", collect);
        context.startActivity(starter);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_collect_gift;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new CollectGiftPresenterImpl();
        // Null if the activity was launched without that extra, in which case the next line throws
        // on getAonProductSkuInfo.
        collect = (OwnerCollect) getIntent().getSerializableExtra("collect");
        Glide.with(this).load(collect.getAonProductSkuInfo().getImageUrl()).into(collectImg);
        collectName.setText(collect.getAonProductSkuInfo().getName());
        introductionTv.setText(collect.getAonProductSkuInfo().getRemark());
        holdTimeTv.setText(String.format(getString(R.string.holdTimeS), collect.getCreateTime()));
    }

    @Override
    protected void loadData() {
        mPresenter.getUserSetting();
    }

    /**
     * Refetches settings each time the activity returns from the background, so a change made on
     * another screen is seen before the next gift attempt.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getUserSetting();
    }

    @OnClick({R.id.backIb, R.id.giftTv})
    public void authorClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.giftTv:
                phone = phoneEt.getText().toString().trim();
                // Empty or whitespace-only input shows a toast and makes no request; nothing else
                // checks the number before the lookup.
                if (phone.isEmpty()) {
                    ToastUtils.show("请输入好友的手机号");
                    return;
                }
                mPresenter.getUserByPhone(phone);
                break;
        }
    }


    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void giftSuccess(JSONObject object) {
        ToastUtils.show("转增成功");
        // Posted before finish, while this activity still exists; subscribers to String events on
        // the default EventBus receive it.
        EventBus.getDefault().post("GIFT_SUCCESS");
        finish();
    }

    @Override
    public void giftFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void getUserInfoSuccess(UserInfoByPhone userInfo) {
        new GiftDialog.Builder(this)
                .addUserInfo(userInfo)
                .addName(collect.getAonProductSkuInfo().getName())
                .setOnSheetItemClickListener(new GiftDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(GiftDialog dialog) {
                        // Settings have not loaded yet, or the last load failed: they are
                        // requested again and no gift is sent, so the user must confirm again
                        // after they arrive.
                        if (userSetting == null) {
                            mPresenter.getUserSetting();
                            return;
                        }
                        // A fundsVerified of 0 shows NoSetPasswordDialog and sends no gift
                        // request; any other value opens the password prompt.
                        if (userSetting.getFundsVerified() == 0) {
                            new NoSetPasswordDialog(CollectGiftActivity.this).show();
                        } else {
                            new PassWordInputDialog.Builder(CollectGiftActivity.this)
                                    .setHints(getString(R.string.pleaseInputPayWord))
                                    .setTitle(getString(R.string.payWord))
                                    .setOnSheetItemClickListener(new PassWordInputDialog.OnSureClickListener() {
                                        @Override
                                        public void onClick(PassWordInputDialog dialog, boolean isSure, String word) {
                                            // The prompt closes on both confirm and cancel; only
                                            // confirm sends the gift, with the entered text as
                                            // payWord.
                                            dialog.dismiss();
                                            if (isSure)
                                                mPresenter.gift(collect.getId(), phone, word);
                                        }
                                    })
                                    .build()
                                    .show();
                        }


                    }
                })
                .build()
                .show();
    }

    @Override
    public void getUserInfoFailed(String error) {
        // Server rejections and network errors alike end in this same fixed toast; the error text
        // is dropped.
        ToastUtils.show("未找到该用户信息");
    }

    @Override
    public void getUserSettingSuccess(UserSetting data) {
        userSetting = data;
    }

    @Override
    public void getUserSettingFailed(String error) {
        ToastUtils.show(error);
    }
}

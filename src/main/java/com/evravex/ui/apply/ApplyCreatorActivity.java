/*
 * Collects a creator application from five text fields, checks the required ones in turn and hands
 * all five values to ApplyCreatorPresenterImpl, which reports back through the ApplyCreatorView
 * callbacks. A caller starts the screen with startActivityForResult via start; on success the
 * screen returns RESULT_OK with a "value" extra and closes, while errors and rejections are only
 * shown as toasts.
 */
package com.evravex.ui.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.ApplyRes;
import com.evravex.utils.ToastUtils;

public class ApplyCreatorActivity extends BaseMVPActivity<ApplyCreatorPresenterImpl> implements ApplyCreatorContract.ApplyCreatorView {
    @BindView(R.id.insEdit)
    EditText insEdit;
    @BindView(R.id.emailEdit)
    EditText emailEdit;
    @BindView(R.id.socialAccountsEdit)
    EditText socialAccountsEdit;
    @BindView(R.id.webSiteEdit)
    EditText webSiteEdit;
    @BindView(R.id.nameTv)
    EditText nameTv;

    /**
     * Needs an Activity rather than a Context because the result comes back to that activity's
     * onActivityResult under requestCode.
     */
    public static void start(Activity context, int requestCode) {
        Intent starter = new Intent(context, ApplyCreatorActivity.class);
        context.startActivityForResult(starter, requestCode);

    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_apply_creator;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is created here and has no view until one is attached; its apply returns
        // without any request while no view is attached.
        mPresenter = new ApplyCreatorPresenterImpl();
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.backIb, R.id.commitTv})
    public void bindPayClick(View v) {
        switch (v.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.commitTv:
                // Fields are trimmed and checked in the order name, email, social accounts,
                // introduction; the first empty one shows its toast and stops the submission, so a
                // whitespace-only entry counts as empty.
                String name = nameTv.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.show("请输入名称");
                    return;
                }
                String email = emailEdit.getText().toString().trim();
                if (email.isEmpty()) {
                    ToastUtils.show("请输入Email");
                    return;
                }
                String socialAccounts = socialAccountsEdit.getText().toString().trim();
                if (socialAccounts.isEmpty()) {
                    ToastUtils.show("请输入社交帐号");
                    return;
                }
                // the web site is optional
                String webSite = webSiteEdit.getText().toString().trim();
                String ins = insEdit.getText().toString().trim();
                if (ins.isEmpty()) {
                    ToastUtils.show("请输入个人介绍");
                    return;
                }

                // Argument order is name, email, webSite, ins, socialAccounts, which differs from
                // the order the fields are read; it must match the presenter signature position by
                // position since all are strings.
                mPresenter.apply(name,email,webSite,ins,socialAccounts);

                break;
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }


    String value;
    @Override
    public void applySuccess(ApplyRes res) {
        ToastUtils.show("提交成功,等待审核");
        // This string is the only data returned to the caller, under the "value" extra together
        // with RESULT_OK.
        value="审核中";
        Intent intent = new Intent();
        intent.putExtra("value", value);
        setResult(RESULT_OK, intent);
        finish();
        onBackPressed();
    }

    @Override
    public void applyFailed(String message) {
        ToastUtils.show(message);
    }


}

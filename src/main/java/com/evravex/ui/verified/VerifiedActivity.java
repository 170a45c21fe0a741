/*
 * Shows the signed-in user's mobile phone number and collects a real name and ID card number for
 * identity verification. loadData asks the presenter for user info, and the result comes back
 * through getUserInfoSuccess or getUserInfoFailed. Commit checks that both trimmed fields are
 * filled in before calling authSave. The presenter then calls back authSaveResponse or onError.
 */
package com.evravex.ui.verified;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.UserInfo;
import com.evravex.utils.ToastUtils;

public class VerifiedActivity extends BaseMVPActivity<VerifiedPresenterImpl> implements VerifiedContract.VerifiedView{
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.idCardNumberEdit)
    EditText idCardNumberEdit;
    /**
     * Uses the mPresenter that initViews creates, so initViews must run before this.
     */
    @Override
    protected void loadData() {
        mPresenter.getUserInfo();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new VerifiedPresenterImpl();
    }

    @OnClick({R.id.backIb, R.id.commitTv})
    public void setPassClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            // Fields are checked in order, so only the first empty one gets a toast.
            // Whitespace-only input trims to empty and is rejected.
            case R.id.commitTv:
                String name = nameEdit.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.show(getString(R.string.pleaseInputRealName));
                    return;
                }
                String idCard = idCardNumberEdit.getText().toString().trim();
                if (idCard.isEmpty()) {
                    ToastUtils.show(getString(R.string.pleaseInputIdCard));
                    return;
                }
                mPresenter.authSave(name, idCard);
                break;
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The msg from the server is ignored. A fixed success text is shown and the screen closes.
     */
    @Override
    public void authSaveResponse(String msg) {
        ToastUtils.show(getString(R.string.commitSuccessWaitAuth));
        onBackPressed();
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        phoneTv.setText(userInfo.getMobilePhone());
    }

    @Override
    public void getUserInfoFailed(String msg) {
        ToastUtils.show(msg);
    }
}

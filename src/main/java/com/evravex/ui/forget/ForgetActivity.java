package com.evravex.ui.forget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.utils.ToastUtils;

/**
 * 介绍：忘记密码。Opened from LoginActivity without extras and closed once the new password is set.
 */
public class ForgetActivity extends BaseMVPActivity<ForgetPresenter> implements ForgetContract.ForgetView {
    /**
     * Value of the API's mode field: reset by phone, the only way this screen offers.
     */
    private static final String MODE_PHONE = "0";

    @BindView(R.id.forgetPhoneEt)
    EditText forgetPhoneEt;
    @BindView(R.id.forgetCodeEt)
    EditText forgetCodeEt;
    @BindView(R.id.forgetPassEt)
    EditText forgetPassEt;
    @BindView(R.id.forgetPassAgainEt)
    EditText forgetPassAgainEt;
    @BindView(R.id.forgetPassEyeIv)
    ImageView forgetPassEyeIv;
    @BindView(R.id.forgetPassAgainIv)
    ImageView forgetPassAgainIv;
    @BindView(R.id.sendCodeTv)
    TextView sendCodeTv;
    private boolean isVisiblePass = false;
    private boolean isVisiblePassAgain = false;
    private CountDownTimer timer;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new ForgetPresenter();
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.forgetBackIb, R.id.sendCodeTv, R.id.forgetPassEyeIv, R.id.forgetPassAgainIv, R.id.forgetTv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.forgetBackIb:
                onBackPressed();
                break;
            case R.id.sendCodeTv:
                sendCode();
                break;
            case R.id.forgetPassEyeIv:
                isVisiblePass = !isVisiblePass;
                showPass(forgetPassEt, forgetPassEyeIv, isVisiblePass);
                break;
            case R.id.forgetPassAgainIv:
                isVisiblePassAgain = !isVisiblePassAgain;
                showPass(forgetPassAgainEt, forgetPassAgainIv, isVisiblePassAgain);
                break;
            case R.id.forgetTv:
                resetPassword();
                break;
        }
    }

    /**
     * Shows the password in plain text or as dots, as on the login screen.
     */
    private void showPass(EditText editText, ImageView eye, boolean visible) {
        if (visible) {
            eye.setBackgroundResource(R.mipmap.icon_visible);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            eye.setBackgroundResource(R.mipmap.icon_invisible);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().toString().trim().length());
    }

    /**
     * The app has no captcha: challenge, validate and seccode carry placeholders, as the login
     * screen does for ticket and randStr.
     */
    private void sendCode() {
        String phone = forgetPhoneEt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPhone));
            return;
        }
        mPresenter.resetVerificationCode(phone, "challenge", "validate", "seccode");
    }

    private void resetPassword() {
        String phone = forgetPhoneEt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPhone));
            return;
        }
        String code = forgetCodeEt.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputVerificationCode));
            return;
        }
        String pass = forgetPassEt.getText().toString().trim();
        if (pass.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPass));
            return;
        }
        String passAgain = forgetPassAgainEt.getText().toString().trim();
        if (passAgain.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPassAgain));
            return;
        }
        if (!pass.equals(passAgain)) {
            ToastUtils.show(getString(R.string.passIsDiff));
            return;
        }
        // API field order: account, password, code, mode.
        mPresenter.resetPassword(phone, pass, code, MODE_PHONE);
    }

    /**
     * 60-second resend countdown on sendCodeTv, as on the payment-password screen.
     */
    private void countDown() {
        sendCodeTv.setEnabled(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (sendCodeTv != null)
                    sendCodeTv.setText(String.format(getResources().getString(R.string.restSendCode), String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                if (sendCodeTv != null) {
                    sendCodeTv.setText(R.string.senCode);
                    sendCodeTv.setEnabled(true);
                }
                timer.cancel();
                timer = null;
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The reply is the raw envelope; code 0 means success, otherwise message is shown.
     */
    private boolean isSuccess(JSONObject jsonObject) {
        return jsonObject != null && Integer.valueOf(0).equals(jsonObject.getInteger("code"));
    }

    @Override
    public void onResetCodeResponse(JSONObject jsonObject) {
        if (isSuccess(jsonObject)) {
            ToastUtils.show(getString(R.string.sendSuccess));
            countDown();
        } else if (jsonObject != null) {
            ToastUtils.show(jsonObject.getString("message"));
        }
    }

    @Override
    public void onResetPassword(JSONObject jsonObject) {
        if (isSuccess(jsonObject)) {
            ToastUtils.show("密码重置成功");
            finish();
        } else if (jsonObject != null) {
            ToastUtils.show(jsonObject.getString("message"));
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }
}

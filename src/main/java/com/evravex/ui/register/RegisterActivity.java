/*
 * Checks phone, SMS code, username and a twice-typed password locally, then sends them through
 * RegisterPresenter. Both server calls return the raw JSON reply to a response callback. Code 0
 * starts the resend countdown or closes the screen, and any other reply shows its message.
 * register sends nothing until the agreement toggle is on. The countdown timer is the only state
 * kept between clicks, and it is cancelled when replaced or when the screen is destroyed.
 */
package com.evravex.ui.register;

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
import com.evravex.ui.useragreement.UserAgreementActivity;
import com.evravex.utils.ToastUtils;

/**
 * 介绍：手机号注册。Opened from LoginActivity without extras; after a successful registration it
 * closes and the user logs in there.
 */
public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements RegisterContract.RegisterView {
    /**
     * Country sent with the SMS code and the registration, as the login screen sends it.
     */
    private static final String COUNTRY = "中国";

    @BindView(R.id.registerPhoneEt)
    EditText registerPhoneEt;
    @BindView(R.id.registerCodeEt)
    EditText registerCodeEt;
    @BindView(R.id.registerUsernameEt)
    EditText registerUsernameEt;
    @BindView(R.id.registerPassEt)
    EditText registerPassEt;
    @BindView(R.id.registerPassAgainEt)
    EditText registerPassAgainEt;
    @BindView(R.id.registerPassEyeIv)
    ImageView registerPassEyeIv;
    @BindView(R.id.registerPassAgainIv)
    ImageView registerPassAgainIv;
    @BindView(R.id.sendCodeTv)
    TextView sendCodeTv;
    @BindView(R.id.registerUserAgentIv)
    ImageView registerUserAgentIv;
    /**
     * Flipped on each eye tap; false means the text is shown as dots.
     */
    private boolean isVisiblePass = false;
    private boolean isVisiblePassAgain = false;
    /**
     * Starts false, so the agreement row must be tapped once before register will send anything.
     */
    boolean isAgree = false;
    /**
     * Holds the running resend countdown, or null when none is running.
     */
    private CountDownTimer timer;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new RegisterPresenter();
    }

    /**
     * Nothing is fetched on open; every request starts from a click.
     */
    @Override
    protected void loadData() {
    }

    @OnClick({R.id.registerBackIb, R.id.sendCodeTv, R.id.registerPassEyeIv, R.id.registerPassAgainIv, R.id.registerTv,
            R.id.registerUserAgentLL, R.id.registerUserAgentTv, R.id.registerprivacyTv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.registerBackIb:
                onBackPressed();
                break;
            case R.id.sendCodeTv:
                sendCode();
                break;
            case R.id.registerPassEyeIv:
                // The flag is flipped before showPass, so the new state decides the icon and the
                // transformation.
                isVisiblePass = !isVisiblePass;
                showPass(registerPassEt, registerPassEyeIv, isVisiblePass);
                break;
            case R.id.registerPassAgainIv:
                isVisiblePassAgain = !isVisiblePassAgain;
                showPass(registerPassAgainEt, registerPassAgainIv, isVisiblePassAgain);
                break;
            case R.id.registerTv:
                register();
                break;
            case R.id.registerUserAgentLL:
                // The check icon follows the flag, so the image and isAgree stay in step.
                isAgree = !isAgree;
                if (isAgree) {
                    registerUserAgentIv.setImageResource(R.mipmap.icon_selected);
                } else {
                    registerUserAgentIv.setImageResource(R.mipmap.icon_unselected);
                }
                break;
            case R.id.registerUserAgentTv:
                UserAgreementActivity.start(this, getString(R.string.userAgree), "200");
                break;
            case R.id.registerprivacyTv:
                UserAgreementActivity.start(this, getString(R.string.PrivacyPolicy), "201");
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
        // Moves the caret to the length of the trimmed text. For "ab " that is 2, so the caret
        // lands before the trailing space.
        editText.setSelection(editText.getText().toString().trim().length());
    }

    private void sendCode() {
        String phone = registerPhoneEt.getText().toString().trim();
        // The text is trimmed first, so a phone field holding only spaces counts as empty.
        if (phone.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPhone));
            return;
        }
        // API fields: phone, country.
        mPresenter.sendVerificationCode(phone, COUNTRY);
    }

    private void register() {
        String phone = registerPhoneEt.getText().toString().trim();
        // Checks run in field order and stop at the first failure. For example, a filled phone
        // with an empty code shows only the code toast.
        if (phone.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPhone));
            return;
        }
        String code = registerCodeEt.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputVerificationCode));
            return;
        }
        String username = registerUsernameEt.getText().toString().trim();
        if (username.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputUsername));
            return;
        }
        // Both passwords are trimmed, so outer spaces are dropped from the comparison and from
        // what is sent.
        String pass = registerPassEt.getText().toString().trim();
        if (pass.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPass));
            return;
        }
        String passAgain = registerPassAgainEt.getText().toString().trim();
        if (passAgain.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPassAgain));
            return;
        }
        // equals is case-sensitive, so "Abc" and "abc" count as different.
        if (!pass.equals(passAgain)) {
            ToastUtils.show(getString(R.string.passIsDiff));
            return;
        }
        // The agreement check comes last, so it only shows once every field is valid.
        if (!isAgree) {
            ToastUtils.show(getString(R.string.pleaseReadAndAgreeUserAgrent));
            return;
        }
        // API field order: phone, code, username, password, country, ticket, randStr. The app has
        // no captcha, so ticket and randStr carry the login screen's placeholders.
        mPresenter.register(phone, code, username, pass, COUNTRY, "ticket", "randStr");
    }

    /**
     * 60-second resend countdown on sendCodeTv, as on the payment-password screen.
     */
    private void countDown() {
        // The button is disabled at once, before the first tick, so a second tap cannot send
        // again.
        sendCodeTv.setEnabled(false);
        // Cancels an earlier countdown, so two timers never write to the same text.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Runs for 60000 ms and ticks every 1000 ms. The remaining milliseconds are divided by
        // 1000 as a whole number, so 59600 shows 59.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against sendCodeTv having been cleared while the timer was still ticking.
                if (sendCodeTv != null)
                    sendCodeTv.setText(String.format(getResources().getString(R.string.restSendCode), String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                if (sendCodeTv != null) {
                    sendCodeTv.setText(R.string.senCode);
                    sendCodeTv.setEnabled(true);
                }
                // The field is set to null after cancel, so onDestroy skips a finished timer.
                timer.cancel();
                timer = null;
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks once the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The reply is the raw envelope; code 0 means success, otherwise message is shown.
     */
    private boolean isSuccess(JSONObject jsonObject) {
        // getInteger gives null for a missing code, and equals then returns false, so the reply
        // counts as a failure.
        return jsonObject != null && Integer.valueOf(0).equals(jsonObject.getInteger("code"));
    }

    @Override
    public void onRegisterResponse(JSONObject jsonObject) {
        if (isSuccess(jsonObject)) {
            ToastUtils.show(getString(R.string.registerSuccess));
            finish();
        } else if (jsonObject != null) {
            ToastUtils.show(jsonObject.getString("message"));
        }
    }

    @Override
    public void onSendCodeResponse(JSONObject jsonObject) {
        if (isSuccess(jsonObject)) {
            ToastUtils.show(getString(R.string.sendSuccess));
            // The countdown starts only after the server accepts the request, so a failed send
            // leaves the button enabled.
            countDown();
        } else if (jsonObject != null) {
            ToastUtils.show(jsonObject.getString("message"));
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }
}

/*
 * Screen for setting a payment password. It shows the title passed to start() and the user's
 * mobile number, asks the presenter for a verification code, and submits the new password with
 * that code once the form passes local checks. Clicks arrive in payWordClick, which hands code
 * requests and submissions to PayWordPresenterImpl, and results come back through the PayWordView
 * callbacks. A successful code request starts a 60-second countdown that disables the send button,
 * and a successful password set closes the screen. The timer field is shared by countDown(), its
 * own onFinish and onDestroy, and each of them cancels and clears it.
 */
package com.evravex.ui.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.SmartApplication;
import com.evravex.base.BaseMVPActivity;
import com.evravex.utils.ToastUtils;

public class PassWordActivity extends BaseMVPActivity<PayWordPresenterImpl> implements PayWordContract.PayWordView {

    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCodeTv)
    TextView sendCodeTv;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.passwordAgainEdit)
    EditText passwordAgainEdit;
    private String title;
    private CountDownTimer timer;

    /**
     * Launches the screen, storing the title under the "title" key that initViews reads back into
     * titleTv.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, PassWordActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mPresenter must be assigned here, before any click handler calls it.
        mPresenter = new PayWordPresenterImpl();
        title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        // Reads the number from the application-wide user info, so getUserInfo() must return a
        // user by the time this screen opens.
        phoneTv.setText(SmartApplication.getUserInfo().getMobile());
    }

    @OnClick({
            R.id.backIb,
            R.id.sendCodeTv,
            R.id.sure
    })
    public void payWordClick(View view) {
        switch (view.getId()) {
            case R.id.sendCodeTv:
                // Requests a code with the fixed type string "8"; the button stays enabled until
                // the presenter reports success and countDown() runs.
                mPresenter.requestCode("8");
                break;
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.sure:
                setPayPassword();
                break;
        }
    }

    /**
     * Checks run in order (code, password, repeat, match), and the first failure shows one toast
     * and stops, so each tap shows at most one message. Values are trimmed first, so input of only
     * spaces counts as empty and "ab " matches "ab".
     */
    private void setPayPassword() {
        String code = codeEdit.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputVerificationCode));
            return;
        }
        String password = passwordEdit.getText().toString().trim();
        if (password.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPass));
            return;
        }
        String passwordAgain = passwordAgainEdit.getText().toString().trim();
        if (passwordAgain.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPassAgain));
            return;
        }
        if (!password.equals(passwordAgain)) {
            ToastUtils.show(getString(R.string.passIsDiff));
            return;
        }
        mPresenter.setPayPassword(password, code);
    }

    /**
     * Any earlier timer is cancelled before the new one is made, so two timers never write to the
     * button at once.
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
                // The null check guards against the bound view having been cleared. Integer
                // division truncates, so 45800 ms left shows as 45.
                if (sendCodeTv != null)
                    sendCodeTv.setText(String.format(getResources().getString(R.string.restSendCode), String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // At zero the label is reset and the button is enabled again, so another code can
                // be requested.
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
        // Stops a running countdown so its ticks do not touch views after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void requestCodeResponse(String data) {
        ToastUtils.show(getString(R.string.sendSuccess));
        countDown();
    }

    @Override
    public void requestCodeFailed(String message) {
        // After a failure result the button is left usable so the user can retry at once.
        sendCodeTv.setEnabled(true);
        ToastUtils.show(message);
    }

    @Override
    public void setPayPasswordResponse(String data) {
        ToastUtils.show(getString(R.string.setPayPasswordSuccess));
        // Leaves the screen once the server accepts the new password.
        onBackPressed();
    }

    @Override
    public void setPayPasswordFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_set_password;
    }

    /**
     * Nothing is fetched on load; the screen's data comes from the intent and the user info in
     * initViews.
     */
    @Override
    protected void loadData() {

    }
}

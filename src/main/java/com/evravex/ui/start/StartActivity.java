/*
 * Runs the launch screen. When a stored session exists, it asks the presenter for the wallet. A
 * nonzero reply code or a failed request clears the saved token and login flag. If the "isFirst"
 * preference reads true, a 3-second Timer opens PlayActivity. Otherwise a consent dialog is shown:
 * agreeing sets that preference and starts the same timer, while cancelling closes the screen.
 */
package com.evravex.ui.start;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.ui.play.PlayActivity;
import com.evravex.ui.useragreement.UserAgreementActivity;
import com.evravex.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends BaseMVPActivity<StartPresenterImpl> implements StartContract.StartView {

    /**
     * Created only on the consent path; enterApp and startFinish dereference it, so they rely on
     * startDialog having run.
     */
    private AlertDialog dialog;

    private long startTime;

    private boolean flag = false;

    private Timer timer;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void loadData() {
        // A stored session is checked against the server; a refused one is cleared.
        if (isLogin()) mPresenter.getWallet();
        // Only a stored true skips the dialog; agreeing stores true, while cancelling or tapping
        // either link stores false.
        if (SPUtils.getBoolValue("isFirst")) {
            startTimer(3000L);
        } else {
            startDialog();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new StartPresenterImpl();
    }

    /**
     * Both callers pass 3000 ms, the wait before PlayActivity opens.
     */
    public void startTimer(long delay) {
        // Each call makes a new Timer holding one one-shot task. The task runs on that Timer's own
        // thread and hands the screen change to the UI thread; onDestroy cancels it.
        timer = new Timer();
        timer.schedule(new MyTask(), delay);
    }

    /**
     * Opens PlayActivity and then finishes this screen, so back navigation from there does not
     * return to it.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                Intent intent = new Intent(StartActivity.this, PlayActivity.class);
                startActivity(intent);
                finish();
            });
        }
    }

    @Override
    public void onError(String msg) {
        // The message is ignored: any failure of the wallet request is treated as a lost session.
        SPUtils.setStringValue("USER_TOKEN", "");
        SPUtils.setBoolValue("IS_LOGIN", false);
    }

    @Override
    public void getWalletCode(int code) {
        // Code 0 is taken as a valid session; every other code is handled like onError.
        if (code != 0) {
            SPUtils.setStringValue("USER_TOKEN", "");
            SPUtils.setBoolValue("IS_LOGIN", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Timer.cancel discards the still-pending task, so PlayActivity is not launched after this
        // screen has been destroyed; timer stays null when the dialog is never agreed to.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private void startDialog() {
        dialog = new AlertDialog.Builder(this).create();
        // show() comes first so that the layout set on the window below replaces the content the
        // dialog installs when shown.
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_first_entry);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Plain assignment, so FLAG_DIM_BEHIND is the only window flag afterwards, with the
            // 0.5 dim amount below.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);

            TextView tv = window.findViewById(R.id.tv_1);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);

            tv_cancel.setOnClickListener(v -> startFinish());
            tv_agree.setOnClickListener(v -> enterApp());
            String s1 = "\t\t请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                    "\t\t你可阅读《用户协议》和《隐私政策》了解详细信息。如果你同意，，请点击\"同意并继续”，开始使用我们的产品和服务!";
            tv.setText(s1);
            String text = "\t\t请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                    "\t\t你可阅读《用户协议》和《隐私政策》了解详细信息。如果你同意，，请点击\"同意并继续”，开始使用我们的产品和服务!";
            // The span offsets below are fixed character indices into text, so changing its
            // wording shifts which characters become links.
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(text);

            // Span over 《用户协议》
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Following either link clears the consent flag before the agreement page
                    // opens; only the agree button sets it.
                    SPUtils.setBoolValue("isFirst", false);
                    // The page receives a title from resources and the code "200"; the privacy
                    // link passes "201".
                    UserAgreementActivity.start(StartActivity.this, getString(R.string.userAgree), "200");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Both links are drawn red and without the default underline.
                    ds.setColor(getResources().getColor(com.hyphenate.easeui.R.color.red));
                    ds.setUnderlineText(false);
                }
            }, 90, 96, 0);
            // Span over 《隐私政策》
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SPUtils.setBoolValue("isFirst", false);
                    UserAgreementActivity.start(StartActivity.this, getString(R.string.PrivacyPolicy), "201");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(com.hyphenate.easeui.R.color.red));
                    ds.setUnderlineText(false);
                }
            }, 97, 103, 0);
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach their
            // onClick.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(style, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Dismisses the dialog, records consent, then follows the same 3-second path a returning
     * launch takes.
     */
    private void enterApp() {
        dialog.cancel();
        SPUtils.setBoolValue("isFirst", true);
        startTimer(3000L);
    }

    /**
     * Stores false, so the consent dialog appears again on the next launch.
     */
    private void startFinish() {
        SPUtils.setBoolValue("isFirst", false);
        dialog.cancel();
        finish();
    }
}

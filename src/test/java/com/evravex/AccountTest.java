/*
 * Runs the account flows end to end under Robolectric: first-run consent and the delayed start,
 * login, registration, password reset, the agreement page, logout and account deletion. Each test
 * builds an activity, fills fields with type and presses views with tap. It then polls with
 * waitFor until the asynchronous reply shows up. That reply can be a toast, a saved preference, a
 * finishing activity, or a change in the server's member and session records. The base class
 * resets the server to its seed before each test.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.ui.forget.ForgetActivity;
import com.evravex.ui.login.LoginActivity;
import com.evravex.ui.play.PlayActivity;
import com.evravex.ui.register.RegisterActivity;
import com.evravex.ui.setting.SettingActivity;
import com.evravex.ui.start.StartActivity;
import com.evravex.ui.useragreement.UserAgreementActivity;
import com.evravex.utils.SPUtils;
import com.hyphenate.chat.EMClient;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, login and account jobs.
 */
public class AccountTest extends AppTest {

    @Test
    public void firstRunAsksForConsentAndAgreeingOpensTheWorksFeed() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores isFirst as true, and later runs read that flag to skip the consent
        // dialog.
        assertTrue(SPUtils.getBoolValue("isFirst"));
        waitFor(start::isFinishing);
        assertEquals(PlayActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Declining leaves isFirst false and finishes the activity without opening anything.
        assertFalse(SPUtils.getBoolValue("isFirst"));
        assertTrue(start.isFinishing());
    }

    @Test
    public void laterRunsEnterTheFeedAfterThreeSeconds() {
        // With the flag set, the consent dialog is skipped and the start screen goes straight to
        // its delayed hand-off.
        SPUtils.setBoolValue("isFirst", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        PlayActivity feed = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        RecyclerView works = feed.findViewById(R.id.recyclerView);
        // The feed counts as ready once its adapter holds the eight works the server returns.
        waitFor(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == 8);
    }

    @Test
    public void leavingDuringTheDelayOpensNothing() {
        SPUtils.setBoolValue("isFirst", true);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // Back is pressed and the activity is torn down within the delay. The 3.5 second real-time
        // wait then runs past the three-second delay, and no activity may have been started.
        start.get().onBackPressed();
        start.pause().stop().destroy();
        long end = System.currentTimeMillis() + 3500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    @Test
    public void loginStoresTheSessionAndLogsIntoChat() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.loginPhoneEt, "13800000002");
        type(login, R.id.loginPassEt, "abc123456");
        // The agreement box is ticked before the login button, because the next test shows that
        // login is refused otherwise.
        tap(login, R.id.registerUserAgentLL);
        tap(login, R.id.loginTv);
        waitFor(() -> SPUtils.getBoolValue("IS_LOGIN"));
        // The seeded member with this phone has id 1002. A successful login also connects the chat
        // client.
        assertEquals("1002", SmartApplication.getUserInfo().getId());
        assertTrue(EMClient.getInstance().isConnected());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesWrongPasswordEmptyFieldsAndUntickedAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in this order. Empty fields give the phone prompt first. An unticked
        // agreement is refused even with a wrong password. Only with the box ticked does the
        // server's wrong-credentials reply come back.
        tap(login, R.id.loginTv);
        waitForToast(login.getString(R.string.pleaseInputPhone));
        type(login, R.id.loginPhoneEt, "13800000002");
        type(login, R.id.loginPassEt, "wrong");
        tap(login, R.id.loginTv);
        waitForToast(login.getString(R.string.pleaseReadAndAgreeUserAgrent));
        tap(login, R.id.registerUserAgentLL);
        tap(login, R.id.loginTv);
        waitForToast("手机号或密码错误");
        assertFalse(SPUtils.getBoolValue("IS_LOGIN"));
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.registerPhoneEt, "13900000009");
        tap(register, R.id.sendCodeTv);
        waitForToast("发送成功");
        type(register, R.id.registerUsernameEt, "新用户");
        type(register, R.id.registerPassEt, "pass1234");
        type(register, R.id.registerPassAgainEt, "pass1234");
        tap(register, R.id.registerUserAgentLL);
        // Picks a code that surely differs from the one the server recorded for this phone: 111111
        // if the server sent 000000, otherwise 000000.
        type(register, R.id.registerCodeEt, "000000".equals(server.smsCodes.get("13900000009")) ? "111111" : "000000");
        tap(register, R.id.registerTv);
        waitForToast("验证码错误");
        // A rejected code must leave no member record behind.
        assertNull(member("13900000009"));
        type(register, R.id.registerCodeEt, server.smsCodes.get("13900000009"));
        tap(register, R.id.registerTv);
        waitFor(register::isFinishing);
        assertEquals("新用户", member("13900000009").getString("username"));
        // The new account works: an API login with its password returns a token.
        assertNotNull(login("13900000009", "pass1234").getToken());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.forgetPhoneEt, "13800000003");
        tap(forget, R.id.sendCodeTv);
        waitForToast("发送成功");
        type(forget, R.id.forgetCodeEt, server.smsCodes.get("13800000003"));
        type(forget, R.id.forgetPassEt, "newpass1");
        type(forget, R.id.forgetPassAgainEt, "newpass2");
        // Mismatched passwords are refused with the passIsDiff toast. The member record changes
        // only after the second, matching try.
        tap(forget, R.id.forgetTv);
        waitForToast(forget.getString(R.string.passIsDiff));
        type(forget, R.id.forgetPassAgainEt, "newpass1");
        tap(forget, R.id.forgetTv);
        waitFor(forget::isFinishing);
        assertEquals("newpass1", member("13800000003").getString("password"));
    }

    @Test
    public void agreementShowsTheServersDocument() {
        // messageId selects which server document the agreement screen loads, and the page arrives
        // through loadDataWithBaseURL.
        Intent intent = new Intent().putExtra("title", "用户协议").putExtra("messageId", "201");
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
        WebView webView = agreement.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }

    @Test
    public void logoutEndsTheSessionOnBothSides() {
        String token = login("13800000001", "abc123456").getToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logout clears both preferences and removes the token from the server's session map.
        tap(setting, R.id.loginOutLayout);
        waitFor(setting::isFinishing);
        assertFalse(SPUtils.getBoolValue("IS_LOGIN"));
        assertEquals("", SPUtils.getStringValue("USER_TOKEN"));
        assertFalse(server.sessions.containsKey(token));
    }

    @Test
    public void deletingTheAccountRemovesTheMemberAfterConfirming() {
        login("13800000003", "abc123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting, R.id.cancellationAccountLayout);
        // button_right is where PromptDialog's Builder puts button2 when two buttons are set, so
        // this click confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        waitFor(setting::isFinishing);
        assertNull(member("13800000003"));
        assertFalse(SPUtils.getBoolValue("IS_LOGIN"));
    }
}

/*
 * Exercises the wallet, withdrawal, payout-account and fund-password screens against the shared
 * server object, sometimes seeding or reading its state directly. Each test logs in and builds a
 * screen with Robolectric. It waits for asynchronous loads by polling view text or adapter counts,
 * then acts through taps and typed input. Results are checked both on views and on server records:
 * member balances, "withdrawals", "bindings" and the stored SMS codes. Screens reached through
 * intents are rebuilt from the captured intent, and the lifecycle is driven by hand where a screen
 * must refresh on return.
 */
package com.evravex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evravex.net.RetrofitClient;
import com.evravex.ui.bindpay.BindPayActivity;
import com.evravex.ui.mywallet.WalletActivity;
import com.evravex.ui.password.PassWordActivity;
import com.evravex.ui.setting.SettingActivity;
import com.evravex.ui.thirdparty.ThirdPartyActivity;
import com.evravex.ui.withdraw.WithdrawActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The wallet, withdrawals and their records, payout accounts and the fund password.
 */
public class WalletTest extends AppTest {

    @Test
    public void theWalletShowsTheBalanceAndTheWithdrawalFigures() {
        // Profit records are seeded before login so the wallet's first load sees them: two for
        // member 1001 and one for 1002.
        server.state.put("profitRecords", JSON.parseArray("[{\"memberId\":\"1001\",\"appointId\":\"1\",\"cost\":240,\"status\":0},"
                + "{\"memberId\":\"1001\",\"appointId\":\"1\",\"cost\":400,\"status\":1},{\"memberId\":\"1002\",\"appointId\":\"1\",\"cost\":600,\"status\":0}]"));
        login("13800000001", "abc123456");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Waits until both the count and the balance texts are filled, so no assertion reads an
        // empty label.
        waitFor(() -> text(wallet, R.id.withdrawCountTv).length() > 0 && text(wallet, R.id.totalBalanceTv).length() > 0);
        assertEquals("5000.00", text(wallet, R.id.totalBalanceTv));
        assertEquals("300.00", text(wallet, R.id.frozenBalanceTv));
        assertEquals("120.00", text(wallet, R.id.waitCalculateTv));
        // The count matches the three withdrawals present before any test adds one, as checked in
        // aRefusedWithdrawalLeavesTheBalance.
        assertEquals("3", text(wallet, R.id.withdrawCountTv));
    }

    /**
     * Withdrawing 100.5 from 5000.00 must leave 5000.00 - 100.5 = 4899.50, both in the amount
     * field's hint and in the member's stored balance. The new record gets id 4, after the three
     * existing ones, with type 1 and status 0. The password field is cleared after submitting.
     */
    @Test
    public void aWithdrawalLowersTheBalanceAndIsRecorded() {
        login("13800000001", "abc123456");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView amount = withdraw.findViewById(R.id.withdrawAmountEdit);
        waitFor(() -> "可提现余额5000.00元".equals(String.valueOf(amount.getHint())));
        type(withdraw, R.id.withdrawAmountEdit, "100.5");
        type(withdraw, R.id.passwordEdit, "123456");
        tap(withdraw, R.id.withdraw);
        waitFor(() -> "可提现余额4899.50元".equals(String.valueOf(amount.getHint())));
        // compareTo ignores scale, so 4899.5 matches a stored 4899.50, which equals would reject.
        assertEquals(0, new BigDecimal("4899.5").compareTo(member("13800000001").getBigDecimal("balance")));
        JSONObject record = server.find("withdrawals", w -> w.getIntValue("id") == 4);
        assertEquals("1001", record.getString("memberId"));
        assertEquals(1, record.getIntValue("type"));
        assertEquals(0, record.getIntValue("status"));
        assertEquals(0, new BigDecimal("100.5").compareTo(record.getBigDecimal("totalAmount")));
        assertEquals("", text(withdraw, R.id.passwordEdit));
    }

    /**
     * Records are listed newest first: pending, then failed, then succeeded. A withdrawal made
     * while the screen is stopped must appear after it resumes. For example, 1000 taken from
     * 5000.00 shows a balance of 4000.00, a frozen amount of 300.00 + 1000 = 1300.00, and a fourth
     * row of 1000.00 on top.
     */
    @Test
    public void theRecordsListNewestFirstAndRefreshAfterAWithdrawal() {
        login("13800000001", "abc123456");
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();
        RecyclerView records = wallet.findViewById(R.id.recyclerView);
        waitFor(() -> records.getAdapter().getItemCount() == 3);
        View newest = row(records, 0);
        assertEquals("2026-12-12 09:20:00", text(newest, R.id.time));
        assertEquals("300.00", text(newest, R.id.amount));
        assertEquals("审核中", text(newest, R.id.status));
        assertEquals("提现失败", text(row(records, 1), R.id.status));
        assertEquals("150.50", text(row(records, 1), R.id.amount));
        assertEquals("提现成功", text(row(records, 2), R.id.status));

        tap(wallet, R.id.withdraw);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        // Stopping the controller mimics leaving for the withdraw screen, so the reload on return
        // goes through restart, start and resume.
        controller.pause().stop();
        // blockingFirst ensures the server has recorded the withdrawal before the screen comes
        // back.
        RetrofitClient.getInstance().getApi().withdraw("1000", 1, "123456").blockingFirst();
        controller.restart().start().resume();
        waitFor(() -> records.getAdapter().getItemCount() == 4 && "4000.00".equals(text(wallet, R.id.totalBalanceTv))
                && "1300.00".equals(text(wallet, R.id.frozenBalanceTv)));
        assertEquals("1000.00", text(row(records, 0), R.id.amount));
    }

    /**
     * A lone "." counts as no amount. 5000.01 exceeds the 5000 balance by one cent and is refused.
     * Afterwards the balance is unchanged and still only three withdrawals exist.
     */
    @Test
    public void aRefusedWithdrawalLeavesTheBalance() {
        login("13800000001", "abc123456");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView amount = withdraw.findViewById(R.id.withdrawAmountEdit);
        // Waiting for the hint ensures the balance has loaded before any amount is validated
        // against it.
        waitFor(() -> amount.getHint() != null);
        type(withdraw, R.id.withdrawAmountEdit, ".");
        tap(withdraw, R.id.withdraw);
        waitForToast("请输入提现金额");
        type(withdraw, R.id.withdrawAmountEdit, "5000.01");
        type(withdraw, R.id.passwordEdit, "123456");
        tap(withdraw, R.id.withdraw);
        waitForToast("可用余额不足");
        assertEquals(0, new BigDecimal(5000).compareTo(member("13800000001").getBigDecimal("balance")));
        assertEquals(3, server.select("withdrawals", w -> true).size());
    }

    /**
     * Binding needs a name, an account and an uploaded image; confirming before the upload only
     * shows a toast. A successful upload hides the platform placeholder. The stored binding has
     * type 2, and a reopened accounts screen shows the account as bound with an edit label.
     */
    @Test
    public void aPayoutAccountIsBoundWithAnUploadedCode() throws IOException {
        login("13800000002", "abc123456");
        ThirdPartyActivity accounts = Robolectric.buildActivity(ThirdPartyActivity.class).setup().get();
        waitFor(() -> "未绑定".equals(text(accounts, R.id.alipayStatusTv)));
        assertEquals("未绑定", text(accounts, R.id.wxPayStatusTv));
        tap(accounts, R.id.bindWxTv);
        Intent next = shadowOf(accounts).getNextStartedActivity();
        BindPayActivity bind = Robolectric.buildActivity(BindPayActivity.class, next).setup().get();
        assertEquals("绑定微信", text(bind, R.id.titleTv));
        type(bind, R.id.nameEt, "周然");
        type(bind, R.id.accountEt, "zhouran_wx");
        tap(bind, R.id.sure);
        waitForToast("请先上传收款码");

        tap(bind, R.id.codeIv);
        // The image button starts an ACTION_GET_CONTENT request, and its intent is reused to
        // deliver the result.
        Intent gallery = shadowOf(bind).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        // The written file's Uri is returned as the picked content, so the upload reads these
        // exact bytes.
        shadowOf(bind).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitForToast("上传成功");
        assertEquals(View.GONE, bind.findViewById(R.id.platformInnerTv).getVisibility());
        tap(bind, R.id.sure);
        waitFor(bind::isFinishing);

        JSONObject binding = server.find("bindings", b -> b.getString("memberId").equals("1002"));
        assertEquals(2, binding.getIntValue("type"));
        assertEquals("zhouran_wx", binding.getString("openId"));
        assertEquals("周然", binding.getString("realName"));
        // Reading the stored image address and comparing the bytes shows the upload carried the
        // file content unchanged.
        try (InputStream in = new URL(binding.getString("image")).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
        ThirdPartyActivity again = Robolectric.buildActivity(ThirdPartyActivity.class).setup().get();
        waitFor(() -> "未绑定".equals(text(again, R.id.alipayStatusTv)));
        assertEquals("已绑定", text(again, R.id.wxPayStatusTv));
        assertEquals("修改", text(again, R.id.bindWxTv));
    }

    /**
     * The SMS code is taken from the server's smsCodes map. After sending, the send button stays
     * disabled. Matching six-digit passwords with the right code finish the screen, store the fund
     * password and change the settings label to the modify wording.
     */
    @Test
    public void theFundPasswordIsSetWithTheSmsCode() {
        login("13800000002", "abc123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordActivity.class).putExtra("title", "设置支付密码");
        PassWordActivity screen = Robolectric.buildActivity(PassWordActivity.class, intent).setup().get();
        assertEquals("13800000002", text(screen, R.id.phoneTv));
        tap(screen, R.id.sendCodeTv);
        waitForToast("发送成功");
        assertFalse(screen.findViewById(R.id.sendCodeTv).isEnabled());
        type(screen, R.id.codeEdit, server.smsCodes.get("13800000002"));
        type(screen, R.id.passwordEdit, "246810");
        type(screen, R.id.passwordAgainEdit, "246810");
        tap(screen, R.id.sure);
        waitForToast("支付密码设置成功");
        assertTrue(screen.isFinishing());
        assertEquals("246810", member("13800000002").getString("fundPassword"));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> "修改支付密码".equals(text(setting, R.id.setPassTv)));
    }

    /**
     * The checks run one at a time: wrong code, then mismatched repeat, then passwords that aren't
     * six digits. None of them finishes the screen, the stored password stays "123456", and the
     * SMS code is left unchanged.
     */
    @Test
    public void theFundPasswordNeedsTheRightCodeAndSixDigits() {
        login("13800000001", "abc123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordActivity.class).putExtra("title", "修改支付密码");
        PassWordActivity screen = Robolectric.buildActivity(PassWordActivity.class, intent).setup().get();
        tap(screen, R.id.sendCodeTv);
        waitForToast("发送成功");
        String code = server.smsCodes.get("13800000001");
        // Uses whichever of two fixed codes differs from the real one, so the wrong code can never
        // match by chance.
        type(screen, R.id.codeEdit, code.equals("000000") ? "000001" : "000000");
        type(screen, R.id.passwordEdit, "654321");
        type(screen, R.id.passwordAgainEdit, "654321");
        tap(screen, R.id.sure);
        waitForToast("验证码错误");

        type(screen, R.id.codeEdit, code);
        // Now the code is right and only the repeat differs, so the mismatch is the only error
        // left.
        type(screen, R.id.passwordAgainEdit, "654320");
        tap(screen, R.id.sure);
        waitForToast("两次输入的密码不一致");

        type(screen, R.id.passwordEdit, "abc");
        type(screen, R.id.passwordAgainEdit, "abc");
        tap(screen, R.id.sure);
        waitForToast("交易密码为6位数字");
        assertFalse(screen.isFinishing());
        assertEquals("123456", member("13800000001").getString("fundPassword"));
        assertEquals(code, server.smsCodes.get("13800000001"));
    }

    // ----- helpers -----

    private static String text(Activity activity, int id) {
        // Casts to TextView, so an id that isn't a TextView throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

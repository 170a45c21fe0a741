/*
 * Tests the contract screens between agencies and models: listing and cancelling contracts,
 * sending a signing invitation, answering it in chat, and the earnings tabs. start points any
 * intent at the given activity class. A test can therefore take the intent one screen started and
 * build the next screen from it, chaining screens the way a user moves through them. contract
 * reads a row of the server's appointRecords table, so the tests can check the outcome on the
 * backend as well as on screen. list polls the fragment manager for the resumed earnings tab whose
 * status argument matches.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.contract.MyCompanyActivity;
import com.evravex.ui.conversation.ConversationListActivity;
import com.evravex.ui.contract.MyContractActivity;
import com.evravex.ui.dividend.DividendActivity;
import com.evravex.ui.earnings_record.EarningsRecordActivity;
import com.evravex.ui.model.ModelActivity;
import com.evravex.ui.setdividends.SetDividendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Contracts between an agency and a model, the signing invitation and its answer, dividends, earnings.
 */
public class ContractsTest extends AppTest {

    @Test
    public void theModelSeesItsAgencyTheSplitAndCancels() {
        // Member 1001 views the agencies it is signed with.
        login("13800000001", "abc123456");
        MyCompanyActivity screen = start(MyCompanyActivity.class, new Intent().putExtra("memberId", "1001"));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The signing time appears with its label prefix in the same text view.
        assertEquals("签约时间：2026-11-02 10:00:00", text(row(rows, 0), R.id.timeTv));
        assertEquals("周然", text(row(rows, 0), R.id.nftNameTv));
        // The status label opens the split page; the shares 50, 20 and 30 add up to 100.
        row(rows, 0).findViewById(R.id.statusTv).performClick();
        DividendActivity split = start(DividendActivity.class, shadowOf(screen).getNextStartedActivity());
        waitFor(() -> text(split.getWindow().getDecorView(), R.id.modelTv).equals("50"));
        assertEquals("20", text(split.getWindow().getDecorView(), R.id.fixedTv));
        assertEquals("30", text(split.getWindow().getDecorView(), R.id.companyTv));
        // Cancelling removes the row, and contract 1 is stored with status -2.
        row(rows, 0).findViewById(R.id.cancel_contract).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(-2, contract(1).getIntValue("status"));
    }

    @Test
    public void theAgencySeesItsModelAndContactsHer() {
        // Member 1002 is on the agency side here and sees its signed model.
        login("13800000002", "abc123456");
        MyContractActivity screen = start(MyContractActivity.class, new Intent().putExtra("memberId", "1002"));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The name is shown as two names joined by two spaces, the same format the author page
        // uses.
        assertEquals("Lin Xiao  林晓", text(row(rows, 0), R.id.nftNameTv));
        assertEquals("上海 · 模特", text(row(rows, 0), R.id.location));
        row(rows, 0).findViewById(R.id.contact_model).performClick();
        // The chat is started only after some asynchronous step, so the test waits until an intent
        // has been queued.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("memberId"));
    }

    @Test
    public void anAgencyInvitesAModelAndTheChatShowsTheInvitation() {
        // Member 1003 starts a new invitation from the contracts page.
        login("13800000003", "abc123456");
        MyContractActivity contracts = start(MyContractActivity.class, new Intent().putExtra("memberId", "1003"));
        tap(contracts, R.id.to_contract);
        SetDividendsActivity rates = start(SetDividendsActivity.class, shadowOf(contracts).getNextStartedActivity());
        // A share of 90 is above the 80% cap and is rejected as it is typed.
        type(rates, R.id.companyEdt, "90");
        waitForToast("输入的分红不能超过80%");
        // A bare dot in the company field does not count as a rate, so submitting asks for the
        // agency share.
        type(rates, R.id.companyEdt, ".");
        type(rates, R.id.modelEdt, "50");
        tap(rates, R.id.sure);
        waitForToast("请输入经纪公司分成比例");
        type(rates, R.id.companyEdt, "30");
        type(rates, R.id.modelEdt, "50");
        tap(rates, R.id.sure);
        // Valid shares of 30 and 50 lead on to the model list, built from the intent the rates
        // page started.
        ModelActivity models = start(ModelActivity.class, shadowOf(rates).getNextStartedActivity());
        RecyclerView rows = models.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Zhou Ran  周然", text(row(rows, 1), R.id.nameTv));
        row(rows, 0).findViewById(R.id.sendInvitation).performClick();
        // The first listed model is already signed, so her invite button only shows a toast.
        waitForToast("该模特已签约");
        row(rows, 1).findViewById(R.id.sendInvitation).performClick();
        waitFor(() -> shadowOf(models).peekNextStartedActivity() != null);
        ChatActivity chat = start(ChatActivity.class, shadowOf(models).getNextStartedActivity());
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // The chat opens with the new invitation pending and showing the 30% agency share.
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("待确认", text(row(messages, 0), R.id.statusIv));
        assertEquals("30%", text(row(messages, 0), R.id.brokerageTv));
        // On the server the invitation is contract 2, from 1003 to 1002 with status 0.
        JSONObject invitation = contract(2);
        assertEquals("1003", invitation.getString("fromMemberId"));
        assertEquals("1002", invitation.getString("toMemberId"));
        assertEquals(0, invitation.getIntValue("status"));
    }

    @Test
    public void theModelAcceptsAnInvitationFromHerMessagesOnlyOnce() {
        login("13800000003", "abc123456");
        // Creates the invitation through the API as member 1003, then logs in again as 1002 to
        // answer it.
        api().saveDividend(1003L, 1002L, 20D, 40D, 40D).blockingFirst();
        login("13800000002", "abc123456");
        ConversationListActivity conversations = start(ConversationListActivity.class, new Intent());
        RecyclerView rows = conversations.findViewById(R.id.recyclerView);
        // Row 1 of the conversation list is the chat with member 1003.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, 1).performClick();
        Intent intent = shadowOf(conversations).getNextStartedActivity();
        assertEquals("1003", intent.getStringExtra("toMemberId"));
        ChatActivity chat = start(ChatActivity.class, intent);
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        row(messages, 0).findViewById(R.id.sure).performClick();
        // Accepting is checked on the server and on screen separately, because each updates on its
        // own.
        waitFor(() -> contract(2).getIntValue("status") == 1);
        waitFor(() -> "已同意".equals(text(row(messages, 0), R.id.statusIv)));
        // A second answer to a handled invitation is refused, and the stored status stays at 1.
        row(messages, 0).findViewById(R.id.cancel).performClick();
        waitForToast("该邀请已处理");
        assertEquals(1, contract(2).getIntValue("status"));
    }

    @Test
    public void earningsAreListedByStatusWithTheSharesOfTheContract() {
        login("13800000001", "abc123456");
        // The type extra of 1 picks which earnings this screen lists.
        EarningsRecordActivity screen = start(EarningsRecordActivity.class, new Intent().putExtra("type", 1));
        // An empty status argument marks the tab that lists every earning.
        RecyclerView all = list(screen, "");
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // Two earnings are listed, with their share amounts to two decimals.
        assertEquals("300.00", text(row(all, 0), R.id.shareBonusTv));
        assertEquals("下单用户：陈一", text(row(all, 0), R.id.nftNameTv));
        assertEquals("200.00", text(row(all, 1), R.id.shareBonusTv));
        row(all, 0).findViewById(R.id.viewDetails).performClick();
        // The model's share reaches the detail page as the string "50".
        assertEquals("50", shadowOf(screen).getNextStartedActivity().getStringExtra("modelRate"));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        RecyclerView paid = list(screen, "1");
        waitFor(() -> paid.getAdapter().getItemCount() == 1);
        assertEquals("已发放", text(row(paid, 0), R.id.statusTv));
    }

    private static JSONObject contract(long id) {
        // Compares ids as longs, so the numeric type stored in the JSON does not matter.
        return server.find("appointRecords", r -> r.getLongValue("id") == id);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass changes the given intent and returns it, so both a new Intent and one taken
        // from a started activity can be passed in.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The list of the earnings tab with that status, once it is shown. */
    private static RecyclerView list(FragmentActivity activity, String status) {
        // A one-element array holds the match, because the lambda cannot assign a local variable.
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a resumed fragment with a view counts, so a tab that exists but is not yet
                // shown is skipped.
                if (f.getView() != null && f.isResumed() && status.equals(f.getArguments().getString("status"))) shown[0] = f;
            }
            return shown[0] != null;
        });
        return shown[0].getView().findViewById(R.id.recyclerView);
    }
}

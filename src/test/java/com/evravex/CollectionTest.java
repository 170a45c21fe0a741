/*
 * Exercises the collection, gift, release and notice screens under Robolectric. Each test logs in
 * as a fixture member, builds an activity, waits for its lists to load, then checks the rendered
 * text, the intents it starts and the records in the shared fake server. The gift tests go from
 * the details page to the gift page, the confirm dialog and then the password dialog. They do this
 * through openGift and confirmRecipient, which must run in that order because each uses the intent
 * or dialog the step before it produced. The list helper pulls a tab's RecyclerView out of a
 * ViewPager fragment, so it idles the main looper first to let the pager attach its pages.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evravex.bean.OwnerCollect;
import com.evravex.ui.collect.CollectDetailsActivity;
import com.evravex.ui.collect.MyCollectActivity;
import com.evravex.ui.collectgift.CollectGiftActivity;
import com.evravex.ui.notice.NoticeActivity;
import com.evravex.ui.password.PassWordActivity;
import com.evravex.ui.release.MyReleaseActivity;
import com.evravex.ui.works.WorksDetailsActivity;
import com.evravex.view.CommonTipsDialog;
import com.evravex.view.GiftDialog;
import com.evravex.view.NoSetPasswordDialog;
import com.evravex.view.PassWordInputDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * My collection, a collected item's details, gifts, my releases and new-work notices.
 */
public class CollectionTest extends AppTest {

    @Test
    public void myCollectionListsMyCardsAndOpensOne() {
        // Logs in as the third fixture member, whose member id the other tests show as 1003.
        login("13800000003", "abc123456");
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView cards = list(collect, 0);
        // The adapter fills after an asynchronous load, so the test polls the item count instead
        // of reading it once.
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        assertEquals("流形", text(row(cards, 0), R.id.nameTv));
        // Clicking a row opens the details page with that row's record and product ids, here card
        // record 4 of product 3.
        row(cards, 0).performClick();
        Intent details = shadowOf(collect).getNextStartedActivity();
        assertEquals(CollectDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(4L, details.getLongExtra("recordId", 0));
        assertEquals(3L, details.getLongExtra("productId", 0));
    }

    @Test
    public void collectedItemShowsItsWorkAndTradeHistory() {
        login("13800000003", "abc123456");
        // Builds the details page straight from those two extras, without going through the list.
        CollectDetailsActivity details = details(4L, 3L);
        waitFor(() -> "流形".equals(text(details.findViewById(android.R.id.content), R.id.worksNameTv)));
        assertEquals("520.00", text(details.findViewById(android.R.id.content), R.id.priceTv));
        // The creator name in the header and the one in the body are expected to match; the test
        // compares them instead of using a literal.
        assertEquals(text(details.findViewById(android.R.id.content), R.id.creatorNameTopTv),
                text(details.findViewById(android.R.id.content), R.id.creatorNameTv));
        // The expected hash is read from the server's card 4, so the check follows the fixture
        // data.
        assertEquals(server.find("cards", c -> c.getIntValue("id") == 4).getString("txHash"),
                text(details.findViewById(android.R.id.content), R.id.workHashTv));
        RecyclerView history = details.findViewById(R.id.recyclerView);
        // Two trades are expected in this card's history.
        waitFor(() -> history.getAdapter().getItemCount() == 2);
        assertEquals("林晓", text(row(history, 0), R.id.buyerTv));
    }

    @Test
    public void giftWithTheFundPasswordMovesTheCardAndRefreshesTheLists() {
        // Member 1001 owns card 5, the card that gets gifted below.
        login("13800000001", "abc123456");
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView cards = list(collect, 0);
        // The collection activity stays alive through the gift so the test can later see its tabs
        // refresh.
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        CollectDetailsActivity details = details(5L, 3L);
        waitFor(() -> "流形".equals(text(details.findViewById(android.R.id.content), R.id.worksNameTv)));
        CollectGiftActivity gift = openGift(details);
        type(gift, R.id.phoneEt, "13800000003");
        // The result is a password dialog because this giver has a fund password; compare the
        // set-password prompt for member 1003 further down.
        PassWordInputDialog password = (PassWordInputDialog) confirmRecipient(gift, "陈一");
        ((TextView) password.findViewById(R.id.inputEt)).setText("123456");
        password.findViewById(R.id.sure).performClick();
        // A successful gift closes both the gift page and the details page behind it.
        waitForToast("转增成功");
        assertTrue(gift.isFinishing());
        assertTrue(details.isFinishing());
        // On the server the card's owner moves to 1003, and a transfer record stores both the
        // giver and the recipient.
        assertEquals("1003", server.find("cards", c -> c.getIntValue("id") == 5).getString("memberId"));
        JSONObject transfer = server.find("transfers", t -> t.getIntValue("cardId") == 5);
        assertEquals("1001", transfer.getString("fromMemberId"));
        assertEquals("1003", transfer.getString("toMemberId"));
        // The lists are only expected to show the change after the main looper's clock moves on by
        // three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> cards.getAdapter().getItemCount() == 0);
        // Page 1 of the pager is the gifted tab.
        RecyclerView gifted = list(collect, 1);
        waitFor(() -> gifted.getAdapter().getItemCount() == 1);
    }

    @Test
    public void giftedTabListsMyGiftsWithTheRecipientsPhone() {
        login("13800000001", "abc123456");
        // Makes the gift through the API to skip the UI; a response code of 0 is what this test
        // treats as success.
        assertEquals(0, api().gift(5L, "13800000003", "123456").blockingFirst().getCode());
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView gifted = list(collect, 1);
        waitFor(() -> gifted.getAdapter().getItemCount() == 1);
        // The expected line is formatted from the app's own string resource with the phone as its
        // argument, so the wording stays in one place.
        assertEquals(collect.getString(R.string.giftObjectPhoneS, "13800000003"), text(row(gifted, 0), R.id.giftInfo));
        assertEquals(collect.getString(R.string.gifted), text(row(gifted, 0), R.id.statusTv));
    }

    @Test
    public void giftIsRefusedWithoutPhoneUnknownMemberOrFundPassword() {
        // Member 1003 owns card 1 but has no fund password, so this flow ends at the set-password
        // prompt.
        login("13800000003", "abc123456");
        CollectDetailsActivity details = details(1L, 1L);
        waitFor(() -> "晨光".equals(text(details.findViewById(android.R.id.content), R.id.worksNameTv)));
        CollectGiftActivity gift = openGift(details);
        // The first tap is made with the phone field empty.
        tap(gift, R.id.giftTv);
        waitForToast("请输入好友的手机号");
        // This number matches no member, so the lookup shows a not-found toast.
        type(gift, R.id.phoneEt, "13900000000");
        tap(gift, R.id.giftTv);
        waitForToast("未找到该用户信息");
        type(gift, R.id.phoneEt, "13800000001");
        Dialog prompt = confirmRecipient(gift, "林晓");
        assertTrue(prompt instanceof NoSetPasswordDialog);
        // The prompt's link opens the password screen, and the card stays with its owner because
        // nothing was sent.
        prompt.findViewById(R.id.setPassTv).performClick();
        assertEquals(PassWordActivity.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1003", server.find("cards", c -> c.getIntValue("id") == 1).getString("memberId"));
    }

    @Test
    public void giftChecksTheFundPassword() {
        login("13800000001", "abc123456");
        CollectDetailsActivity details = details(5L, 3L);
        waitFor(() -> "流形".equals(text(details.findViewById(android.R.id.content), R.id.worksNameTv)));
        CollectGiftActivity gift = openGift(details);
        type(gift, R.id.phoneEt, "13800000002");
        // The recipient here is the second fixture member, and the password typed next is wrong.
        PassWordInputDialog password = (PassWordInputDialog) confirmRecipient(gift, "周然");
        ((TextView) password.findViewById(R.id.inputEt)).setText("654321");
        password.findViewById(R.id.sure).performClick();
        waitForToast("交易密码错误");
        // After a rejected password the gift page stays open for another try.
        assertFalse(gift.isFinishing());
        assertEquals("1001", server.find("cards", c -> c.getIntValue("id") == 5).getString("memberId"));
        // find with a predicate that is always true returns null only when the transfers table has
        // no rows, so no transfer was written.
        assertNull(server.find("transfers", t -> true));
    }

    @Test
    public void myReleasesAreListedByState() {
        login("13800000001", "abc123456");
        // Work 9's status is changed before the screen loads, so the tab counts below include that
        // change.
        server.find("works", w -> w.getIntValue("id") == 9).put("status", -1);
        MyReleaseActivity release = Robolectric.buildActivity(MyReleaseActivity.class).setup().get();
        ((ViewPager) release.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView review = list(release, 0), released = list(release, 1), soldOut = list(release, 2);
        // The three tabs load on their own, so the test waits for all three counts together.
        waitFor(() -> review.getAdapter().getItemCount() == 1 && released.getAdapter().getItemCount() == 6 && soldOut.getAdapter().getItemCount() == 1);
        assertEquals("林晓", text(row(soldOut, 0), R.id.nameTv));
        assertEquals("已售空", text(row(soldOut, 0), R.id.statusTv));
        assertEquals("待审核", text(row(review, 0), R.id.statusTv));
        assertEquals("售卖中", text(row(released, 0), R.id.statusTv));
        // The price is expected with the fullwidth yuan sign and no decimals.
        assertEquals("\uFFE5199", text(row(released, 0), R.id.priceTv));
    }

    @Test
    public void openingANoticeMarksItReadAndAllCanBeMarkedRead() {
        login("13800000003", "abc123456");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView notices = notice.findViewById(R.id.recyclerView);
        waitFor(() -> notices.getAdapter().getItemCount() == 3);
        assertEquals("晨光", text(row(notices, 1), R.id.productNameTv));
        // Row 1 is notice 1: opening it starts the work page and marks only that notice as read on
        // the server.
        row(notices, 1).performClick();
        Intent works = shadowOf(notice).getNextStartedActivity();
        assertEquals(WorksDetailsActivity.class.getName(), works.getComponent().getClassName());
        waitFor(() -> server.find("notices", n -> n.getIntValue("id") == 1).getIntValue("status") == 1);
        // Notice 2 is still unread at this point; it is the one the mark-all step changes.
        assertEquals(0, server.find("notices", n -> n.getIntValue("id") == 2).getIntValue("status"));
        tap(notice, R.id.noticeIb);
        // The mark-all button asks for confirmation in a CommonTipsDialog first.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CommonTipsDialog);
        confirm.findViewById(R.id.sure).performClick();
        waitForToast("已全部标为已读");
        // Every notice of member 1003 becomes read, while notice 4 stays unread, so the update
        // does not touch the whole table.
        assertTrue(server.select("notices", n -> n.getString("memberId").equals("1003")).stream().allMatch(n -> n.getIntValue("status") == 1));
        assertEquals(0, server.find("notices", n -> n.getIntValue("id") == 4).getIntValue("status"));
    }

    @Test
    public void soldOutNoticesAreNotOpenedOrRead() {
        login("13800000003", "abc123456");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView notices = notice.findViewById(R.id.recyclerView);
        waitFor(() -> notices.getAdapter().getItemCount() == 3);
        assertEquals("已售", text(row(notices, 2), R.id.productStatusTv));
        row(notices, 2).performClick();
        // Idling lets any work posted by the click run before the test checks that nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notice).getNextStartedActivity());
        assertEquals(0, server.find("notices", n -> n.getIntValue("id") == 2).getIntValue("status"));
    }

    /**
     * Builds the details page with the same extras a list row click is shown to pass.
     */
    private static CollectDetailsActivity details(long recordId, long productId) {
        Intent intent = new Intent().putExtra("recordId", recordId).putExtra("productId", productId);
        return Robolectric.buildActivity(CollectDetailsActivity.class, intent).setup().get();
    }

    /** Taps the details page's gift button and opens the gift page it starts, once its settings have arrived. */
    private static CollectGiftActivity openGift(CollectDetailsActivity details) {
        tap(details, R.id.giftTv);
        // Uses up the intent the gift button started; that intent carries the owned card as a
        // serializable OwnerCollect.
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertTrue(intent.getSerializableExtra("collect") instanceof OwnerCollect);
        CollectGiftActivity gift = Robolectric.buildActivity(CollectGiftActivity.class, intent).setup().get();
        // The newest dialog right after setup is the loading dialog. It is captured now because
        // later dialogs would take its place as the latest.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return gift;
    }

    /** Looks the typed phone up, checks the recipient in the confirm dialog, which holds until the terms are agreed, and confirms; returns the next dialog. */
    private static Dialog confirmRecipient(CollectGiftActivity gift, String recipient) {
        tap(gift, R.id.giftTv);
        // The GiftDialog appears only after the typed phone has been looked up, so the test polls
        // for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(recipient, ((TextView) confirm.findViewById(R.id.userNameTv)).getText().toString());
        // A first confirm before the terms are agreed must leave the same dialog on top, which
        // assertSame checks.
        confirm.findViewById(R.id.giftTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(confirm, ShadowDialog.getLatestDialog());
        // After ticking the agreement the confirm goes through. The dialog it opens depends on
        // whether the giver has a fund password.
        confirm.findViewById(R.id.agreeIv).performClick();
        confirm.findViewById(R.id.giftTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The list of the pager's page. */
    private static RecyclerView list(Activity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Idling lets the pager create its fragments, so the getView call below has a view to
        // return.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is cast to the app's PagerAdapter to reach the fragment at that index.
        View view = ((com.evravex.adapter.PagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view.findViewById(R.id.recyclerView);
    }
}

/*
 * Tests the author page and its four tab fragments, booking an author's time slot, and a work's
 * details and purchase. page finds a tab fragment's view by type. rows returns -1 while a list has
 * no adapter, so a wait does not treat a list that is not yet set up as empty. day computes which
 * calendar cell holds a date, and pickTime works the time picker dialog by its child positions.
 * The booking flow takes each started intent with next and hands a result intent back with
 * receiveResult, standing in for the child screen returning.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evravex.ui.areaselect.AreaSelectActivity;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.author.fragments.BasicIntroductionFragment;
import com.evravex.ui.author.fragments.CooperationConditionsFragment;
import com.evravex.ui.author.fragments.IntroductionFragment;
import com.evravex.ui.author.fragments.PortfolioFragment;
import com.evravex.ui.collectlist.CollectListActivity;
import com.evravex.ui.schedule.ScheduleActivity;
import com.evravex.ui.schedule.SelectScheduleActivity;
import com.evravex.ui.sign.InvitationSignActivity;
import com.evravex.ui.video.VideoActivity;
import com.evravex.ui.waitpay.WaitPayActivity;
import com.evravex.ui.works.WorksDetailsActivity;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An author's page with its four tabs, booking an author's slot, a work's details and buying it.
 */
public class DetailsTest extends AppTest {

    private static AuthorDetailsActivity author(long memberId) {
        return Robolectric.buildActivity(AuthorDetailsActivity.class,
                new Intent().putExtra("memberId", memberId)).setup().get();
    }

    private static View page(AuthorDetailsActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that type; if the tab is missing the test fails with a
            // clear AssertionError instead of a null view.
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // -1 means the adapter is not set yet, which differs from a loaded list with no rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static int rows(Activity activity, int id) {
        // Looks up views from the window's decor view, so ids anywhere in the window are found.
        return rows(activity.getWindow().getDecorView(), id);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static Intent next(Activity activity, Class<?> type) {
        // Uses up the next started intent and checks that it targets the expected activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Picks a time on the time picker dialog that the tap opened and submits it. */
    private static void pickTime(Activity activity, int tapId, int hour, int minute) {
        tap(activity, tapId);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Depends on the dialog's layout: the content's first child holds a header row at index 0
        // and the wheel row at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(1)).setValue(minute);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> true);
    }

    /** The calendar cell of a day (a GridView item of the month shown). */
    private static View day(View root, LocalDate date) {
        GridView grid = root.findViewById(R.id.wgvCalendar);
        // DayOfWeek runs from Monday 1 to Sunday 7, so % 7 makes Sunday 0, giving a grid that
        // starts on Sunday. A month starting on a Wednesday has 3 blanks.
        int blanks = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // In that month the 10th is at index 3 + 10 - 1 = 12. getView with no recycled view builds
        // a fresh cell, so its click behaviour must be set inside getView.
        return grid.getAdapter().getView(blanks + date.getDayOfMonth() - 1, null, grid).findViewById(R.id.date_tv);
    }

    @Test
    public void authorPageShowsStatsWorksCopyrightsAndCopiesTheUid() {
        login("13800000003", "abc123456");
        AuthorDetailsActivity page = author(1001);
        // Waits until the name has loaded before checking the exact text.
        waitFor(() -> text(page, R.id.nameTv).contains("林晓"));
        assertEquals("Lin Xiao  林晓", text(page, R.id.nameTv));
        assertEquals("上海 · 模特", text(page, R.id.location));
        assertEquals("1", text(page, R.id.followCountTv));
        assertEquals("3", text(page, R.id.saleCountTv));
        // Both the works list and the collected list must finish loading before the see-all link
        // is checked.
        waitFor(() -> rows(page, R.id.worksRecyclerView) == 6 && rows(page, R.id.collectRecyclerView) == 3);
        assertEquals(View.VISIBLE, page.findViewById(R.id.seeAllTtv).getVisibility());
        tap(page, R.id.collectLayout);
        assertEquals(View.VISIBLE, page.findViewById(R.id.collectRecyclerView).getVisibility());
        // Tapping the uid copies the member id to the clipboard.
        tap(page, R.id.uidTv);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Building and recreating a second page with a long id checks that recreation runs without
        // throwing.
        Robolectric.buildActivity(AuthorDetailsActivity.class, new Intent().putExtra("memberId", 1001L)).setup().recreate();
    }

    @Test
    public void followingAndUnfollowingAnAuthorChangesTheFollowsAndTheFanCount() {
        // Member 1002 follows author 1001: the fan count goes from 1 to 2, and the server holds
        // one follow row for that member.
        login("13800000002", "abc123456");
        AuthorDetailsActivity page = author(1001);
        waitFor(() -> "1".equals(text(page, R.id.followCountTv)));
        tap(page, R.id.followIv);
        waitFor(() -> "2".equals(text(page, R.id.followCountTv)));
        assertEquals(1, server.select("follows", f -> f.getString("memberId").equals("1002")).size());
        // Tapping again unfollows, which restores the count and deletes the row.
        tap(page, R.id.followIv);
        waitFor(() -> "1".equals(text(page, R.id.followCountTv)));
        assertTrue(server.select("follows", f -> f.getString("memberId").equals("1002")).isEmpty());
    }

    @Test
    public void introductionTabPlaysTheIntroVideoServedByTheServer() throws Exception {
        login("13800000003", "abc123456");
        AuthorDetailsActivity page = author(1001);
        View intro = page(page, IntroductionFragment.class);
        // The video block is only shown once the intro has loaded.
        waitFor(() -> intro.findViewById(R.id.videoLayout).getVisibility() == View.VISIBLE);
        assertTrue(text(intro, R.id.insDetails).startsWith("毕业于服装表演专业"));
        assertEquals("2024 春季作品集花絮", text(intro, R.id.videoInsTv));
        intro.findViewById(R.id.playIv).performClick();
        Intent play = next(page, VideoActivity.class);
        String url = play.getStringExtra("url");
        // The URL is built from server.url(), so the video is served by the fake server.
        assertEquals(server.url() + "/files/video-1001.mp4", url);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertEquals(url, shadowOf((android.widget.VideoView) video.findViewById(R.id.videoView)).getVideoPath());
        try (InputStream in = new URL(url).openStream()) {
            // Bytes 4 to 8 of an MP4 file hold the "ftyp" box type; ISO-8859-1 maps each byte to
            // exactly one char, so the substring matches the raw bytes.
            assertEquals("ftyp", new String(in.readAllBytes(), "ISO-8859-1").substring(4, 8));
        }
    }

    @Test
    public void basicDataAndPortfolioTabsShowTheAuthorsDetails() {
        login("13800000003", "abc123456");
        AuthorDetailsActivity page = author(1001);
        View basic = page(page, BasicIntroductionFragment.class);
        // Two style rows mark the basic data as loaded.
        waitFor(() -> rows(basic, R.id.styleRecyclerview) == 2);
        assertEquals("国内（中国）", text(basic, R.id.countryTv));
        assertEquals("女", text(basic, R.id.sexTv));
        assertEquals("1997-06-12", text(basic, R.id.birthdayTv));
        // The waist is shown with one decimal place and a unit.
        assertEquals("腰围:62.0 CM", text(basic, R.id.waistlineTv));
        View portfolio = page(page, PortfolioFragment.class);
        waitFor(() -> rows(portfolio, R.id.recyclerView) == 3);
    }

    @Test
    public void conditionsTabOpensADaysSlotsAndTakesTheChosenDayBack() {
        login("13800000003", "abc123456");
        AuthorDetailsActivity page = author(1001);
        View conditions = page(page, CooperationConditionsFragment.class);
        waitFor(() -> rows(conditions, R.id.cooperationFieldRecyclerview) == 2);
        assertEquals("800", text(conditions, R.id.priceTv));
        assertEquals("2", text(conditions, R.id.minTimeTv));
        assertEquals("中国-上海市-上海市", text(conditions, R.id.areaTv));
        LocalDate today = LocalDate.now();
        // Today's calendar cell opens the schedule, passing the day of the month as a string.
        day(conditions, today).performClick();
        Intent open = next(page, ScheduleActivity.class);
        assertEquals(String.valueOf(today.getDayOfMonth()), open.getStringExtra("day"));
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, open).setup().get();
        // The fixtures give one free slot and no unavailable ones for today.
        waitFor(() -> rows(schedule, R.id.canSubscribeRecyclerview) == 1);
        assertEquals(0, rows(schedule, R.id.noSubscribeRecyclerview));
        // Changing slot 4 on the server and then tapping the same day again loads two free slots,
        // so the tap makes a new fetch.
        server.find("slots", s -> s.getIntValue("id") == 4).fluentPut("days", 0).fluentPut("from", "19:00").fluentPut("to", "20:00");
        day(schedule.getWindow().getDecorView(), today).performClick();
        waitFor(() -> rows(schedule, R.id.canSubscribeRecyclerview) == 2);
        tap(schedule, R.id.nowTv);
        // Confirming ends the schedule with result code 5 and the author's id.
        assertEquals(5, shadowOf(schedule).getResultCode());
        assertEquals("1001", shadowOf(schedule).getResultIntent().getStringExtra("memberId"));
        // The price is changed on the server before the result comes back. The reloaded 900 shows
        // that result code 5 makes the tab fetch again.
        server.find("cooperations", c -> c.getString("memberId").equals("1001")).put("price", "900");
        shadowOf(page).receiveResult(open, 5, shadowOf(schedule).getResultIntent());
        waitFor(() -> text(conditions, R.id.priceTv).equals("900"));
    }

    @Test
    public void aDayWithoutFreeSlotsOpensNothing() {
        login("13800000003", "abc123456");
        AuthorDetailsActivity page = author(1001);
        View conditions = page(page, CooperationConditionsFragment.class);
        waitFor(() -> rows(conditions, R.id.cooperationFieldRecyclerview) == 2);
        LocalDate today = LocalDate.now();
        // Chooses a day far from today: the 1st when today is after the 3rd, otherwise the last
        // day of the month. Today being the 2nd picks the last day.
        LocalDate empty = today.withDayOfMonth(today.getDayOfMonth() > 3 ? 1 : today.lengthOfMonth());
        day(conditions, empty).performClick();
        // The toast is read straight after the click with no wait, and no activity is started.
        assertEquals("无档期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void allCopyrightsPageByPageAndOpenAWork() {
        login("13800000003", "abc123456");
        AuthorDetailsActivity page = author(1001);
        waitFor(() -> rows(page, R.id.collectRecyclerView) == 3);
        tap(page, R.id.collectLayout);
        tap(page, R.id.seeAllTtv);
        CollectListActivity list = Robolectric.buildActivity(CollectListActivity.class, next(page, CollectListActivity.class)).setup().get();
        waitFor(() -> rows(list, R.id.recyclerView) == 7);
        // Calls onLoadMore directly on the refresh layout, and the count stays at 7, so this page
        // adds no rows.
        list.onLoadMore(list.findViewById(R.id.smartRefreshLayout));
        waitFor(() -> true);
        assertEquals(7, rows(list, R.id.recyclerView));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("清晨海边的逆光人像系列。", text(row(rows, 0), R.id.introductionTv));
        // The first row's details link opens work 1.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.detailsTv).performClick();
        assertEquals(1L, next(list, WorksDetailsActivity.class).getLongExtra("productId", 0));
    }

    @Test
    public void bookingASlotSendsAReservationAndBooksTheSlot() {
        login("13800000003", "abc123456");
        InvitationSignActivity sign = Robolectric.buildActivity(InvitationSignActivity.class,
                new Intent().putExtra("memberId", 1001L)).setup().get();
        waitFor(() -> text(sign, R.id.minTimeTv).equals("最低合作时长:2小时"));
        tap(sign, R.id.selectSignDayLayout);
        Intent choose = next(sign, SelectScheduleActivity.class);
        SelectScheduleActivity select = Robolectric.buildActivity(SelectScheduleActivity.class, choose).setup().get();
        RecyclerView slots = select.findViewById(R.id.canSubscribeRecyclerview);
        // Waits for the row view to be laid out as well as counted, because getChildAt reads the
        // laid-out children.
        waitFor(() -> slots.getAdapter().getItemCount() == 1 && slots.getChildCount() == 1);
        slots.getChildAt(0).findViewById(R.id.layout).performClick();
        pickTime(select, R.id.startTimeLayout, 14, 0);
        // 14:00 to 16:00 is two hours, meeting the minimum; the deposit shows 800.
        pickTime(select, R.id.endTimeLayout, 16, 0);
        assertEquals("800", text(select, R.id.depositTv));
        tap(select, R.id.nowTv);
        // Hands the schedule screen's result back to the sign page, as returning from it would.
        shadowOf(sign).receiveResult(choose, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("2", text(sign, R.id.durationTv));
        // The total of 1600 is the two chosen hours at the listed price of 800.
        assertEquals("1600", text(sign, R.id.totalUseTv));
        tap(sign, R.id.selectAreaLayout);
        // The area result carries codes, which the reservation stores as province code, a hyphen,
        // then city code.
        shadowOf(sign).receiveResult(next(sign, AreaSelectActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("provinceCode", "310000").putExtra("provinceName", "上海市")
                .putExtra("cityCode", "310100").putExtra("cityName", "上海市"));
        type(sign, R.id.signLogoEt, "晨光工作室");
        type(sign, R.id.signContentEt, "新品平面拍摄");
        tap(sign, R.id.sendInvitation);
        waitFor(sign::isFinishing);
        // The new reservation gets id 3, so the fixtures already hold two.
        JSONObject booked = server.find("reservations", r -> r.getIntValue("id") == 3);
        String day = LocalDate.now().toString();
        assertEquals("1003", booked.getString("fromMemberId"));
        assertEquals("1001", booked.getString("toMemberId"));
        assertEquals(day + " 14:00:00", booked.getString("startTime"));
        assertEquals("310000-310100", booked.getString("areaCodes"));
        assertEquals(0, booked.getIntValue("status"));
        assertEquals(0, booked.getIntValue("payStatus"));
        assertEquals(800, booked.getIntValue("deposit"));
        assertEquals(1600, booked.getIntValue("cost"));
        // Booking also marks slot 1 as taken.
        assertTrue(server.find("slots", s -> s.getIntValue("id") == 1).getBooleanValue("ifAppoint"));
    }

    @Test
    public void slotChoiceIsCheckedAndABookedSlotIsRefused() {
        login("13800000003", "abc123456");
        SelectScheduleActivity select = Robolectric.buildActivity(SelectScheduleActivity.class,
                new Intent().putExtra("memberId", 1001L)).setup().get();
        RecyclerView slots = select.findViewById(R.id.canSubscribeRecyclerview);
        waitFor(() -> slots.getAdapter().getItemCount() == 1 && slots.getChildCount() == 1);
        tap(select, R.id.startTimeLayout);
        // Before a slot is picked, the start time is blocked and submitting asks for a time range.
        assertEquals("请选择可预约时间段", ShadowToast.getTextOfLatestToast());
        tap(select, R.id.nowTv);
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
        slots.getChildAt(0).findViewById(R.id.layout).performClick();
        pickTime(select, R.id.startTimeLayout, 14, 0);
        pickTime(select, R.id.endTimeLayout, 15, 0);
        // A one-hour range is below the two-hour minimum and is rejected.
        assertEquals("选择时间需大于最低时长", ShadowToast.getTextOfLatestToast());
        pickTime(select, R.id.endTimeLayout, 16, 0);
        tap(select, R.id.nowTv);

        InvitationSignActivity sign = Robolectric.buildActivity(InvitationSignActivity.class,
                new Intent().putExtra("memberId", 1001L)).setup().get();
        waitFor(() -> !text(sign, R.id.minTimeTv).isEmpty());
        tap(sign, R.id.selectSignDayLayout);
        // Gives the sign page the result the earlier schedule screen produced.
        shadowOf(sign).receiveResult(next(sign, SelectScheduleActivity.class), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        type(sign, R.id.signContentEt, "新品平面拍摄");
        tap(sign, R.id.sendInvitation);
        // Sending with no area is refused at once.
        assertEquals("请选择合作区域", ShadowToast.getTextOfLatestToast());
        tap(sign, R.id.selectAreaLayout);
        shadowOf(sign).receiveResult(next(sign, AreaSelectActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("provinceName", "上海市").putExtra("cityName", "上海市"));
        // The slot is marked booked on the server after it was chosen, so the refusal comes from
        // the server's check.
        server.find("slots", s -> s.getIntValue("id") == 1).put("ifAppoint", true);
        tap(sign, R.id.sendInvitation);
        waitForToast("该时段不可预约");
        // The count stays at the two fixture reservations, so nothing was written.
        assertEquals(2, server.select("reservations", r -> true).size());
    }

    @Test
    public void workDetailsShowTheWorkItsCreatorAndItsTrades() {
        login("13800000003", "abc123456");
        WorksDetailsActivity details = Robolectric.buildActivity(WorksDetailsActivity.class,
                new Intent().putExtra("productId", 1L)).setup().get();
        waitFor(() -> text(details, R.id.worksNameTv).equals("晨光") && rows(details, R.id.recyclerView) == 2);
        // The price uses the fullwidth yuan sign with no decimals, and the summary shows the
        // issued and sold copies.
        assertEquals("￥199", text(details, R.id.priceTv));
        assertEquals("发行100份 已售12份", text(details, R.id.totalIssueTv));
        assertEquals("林晓", text(details, R.id.creatorNameTv));
        RecyclerView trades = details.findViewById(R.id.recyclerView);
        assertEquals("周然", text(trades.getLayoutManager().findViewByPosition(0), R.id.buyerTv));
        tap(details, R.id.creatorIndexTv);
        // The creator link opens the author page with a long member id.
        assertEquals(1001L, next(details, AuthorDetailsActivity.class).getLongExtra("memberId", 0));
    }

    @Test
    public void buyingAWorkMakesAPendingOrderAndOpensItsPayment() {
        login("13800000003", "abc123456");
        WorksDetailsActivity details = Robolectric.buildActivity(WorksDetailsActivity.class,
                new Intent().putExtra("productId", 1L)).setup().get();
        waitFor(() -> text(details, R.id.worksNameTv).equals("晨光"));
        tap(details, R.id.buyTv);
        // The order is written asynchronously, so the test polls for order 2 before checking its
        // fields.
        waitFor(() -> server.find("orders", o -> o.getIntValue("id") == 2) != null);
        JSONObject order = server.find("orders", o -> o.getIntValue("id") == 2);
        assertEquals("1003", order.getString("memberId"));
        assertEquals(1, order.getIntValue("productId"));
        assertEquals(199, order.getIntValue("amount"));
        assertEquals(0, order.getIntValue("status"));
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The payment page gets the order id as a string.
        assertEquals("2", next(details, WaitPayActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void ownSoldOutReservedAndBannedBuysAreRefused() {
        // Builds a new page each time so each case loads the current server state.
        Supplier<WorksDetailsActivity> open = () -> Robolectric.buildActivity(WorksDetailsActivity.class,
                new Intent().putExtra("productId", 3L)).setup().get();
        login("13800000002", "abc123456");
        WorksDetailsActivity own = open.get();
        waitFor(() -> !text(own, R.id.worksNameTv).isEmpty());
        tap(own, R.id.buyTv);
        // Member 1002 made work 3, so buying it is refused at once.
        assertEquals("无法购买自己的作品", ShadowToast.getTextOfLatestToast());

        login("13800000003", "abc123456");
        // With buyNum at 19 the buy is refused with a sold-out toast, which arrives
        // asynchronously.
        server.find("works", w -> w.getIntValue("id") == 3).put("buyNum", 19);
        WorksDetailsActivity reserved = open.get();
        waitFor(() -> !text(reserved, R.id.worksNameTv).isEmpty());
        tap(reserved, R.id.buyTv);
        waitForToast("作品已售罄");

        member("13800000003").put("transactionStatus", 0);
        WorksDetailsActivity banned = open.get();
        // The white buy button is the sign that the page has loaded the member's state after
        // transactionStatus was set to 0.
        waitFor(() -> !text(banned, R.id.worksNameTv).isEmpty() && ((TextView) banned.findViewById(R.id.buyTv)).getCurrentTextColor() == Color.WHITE);
        tap(banned, R.id.buyTv);
        assertEquals("您已被禁止交易！", ShadowToast.getTextOfLatestToast());
        // The fixture's single order is still the only one, so none of the three refused buys
        // created an order.
        assertEquals(1, server.select("orders", o -> true).size());
    }
}

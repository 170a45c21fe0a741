/*
 * Drives the pay screens of work orders and reservations against the JSON state held by the
 * inherited server. Each test checks what a screen shows and how the server's orders, members,
 * cards, payments and reservations change. Helpers add an order straight into that state, open
 * WaitPayActivity or WaitReservePayActivity on it, and walk the balance or Alipay path by tapping
 * the views a user would. Each test first logs in as a member, because the server refuses to pay
 * another member's order. Alipay is answered through a shadow of PayTask, and WeChat through a
 * WxPayEvent posted on the default EventBus.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.evravex.bean.ReservationOrder;
import com.evravex.bean.WxPayEvent;
import com.evravex.ui.fragments.order.OrderFragment;
import com.evravex.ui.myorder.MyOrderActivity;
import com.evravex.ui.myorder.PayActivity;
import com.evravex.ui.myorder.PayRecordActivity;
import com.evravex.ui.order.OrderActivity;
import com.evravex.ui.payme.PayMeActivity;
import com.evravex.ui.waitpay.WaitPayActivity;
import com.evravex.ui.waitreservepay.WaitReservePayActivity;
import com.evravex.ui.works.WorksDetailsActivity;
import com.evravex.view.QueryMobileDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Work orders and the payments of reservations, by balance, WeChat or Alipay; asking another member to pay.
 */
public class OrdersTest extends AppTest {

    /** A work order just made (as buying a work makes one), as the stand-in server keeps it. */
    private static JSONObject newOrder(String buyer, int productId, int amount) {
        JSONObject order = new JSONObject();
        // Ids are 50 plus the number of orders already held, so with n orders the next one gets
        // 50+n; ids stay distinct only while orders are appended and never removed.
        order.put("id", 50 + server.state.getJSONArray("orders").size());
        order.put("memberId", buyer);
        order.put("productId", productId);
        order.put("amount", amount);
        // Status 0 is the unpaid state. The tests below expect 1 after paying and 2 after
        // cancelling.
        order.put("status", 0);
        order.put("orderType", 0);
        // A fresh time in the server's "yyyy-MM-dd HH:mm:ss" form keeps the order from counting as
        // lapsed, unlike the old seeded order that myOrdersListByStatusAndPage finds cancelled.
        order.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // The object is added to the live array rather than copied, so the tests can read the
        // server's status changes straight off the returned order.
        server.state.getJSONArray("orders").add(order);
        return order;
    }

    private static WaitPayActivity waitPay(JSONObject order) {
        // The id goes as a string extra, and the finished screen shows the same string in orderId.
        Intent intent = new Intent().putExtra("orderId", order.getString("id"));
        WaitPayActivity screen = Robolectric.buildActivity(WaitPayActivity.class, intent).setup().get();
        // orderId is filled only once the order's details have loaded, so waiting for it keeps
        // later taps from landing on an empty screen.
        waitFor(() -> text(screen, R.id.orderId).equals(order.getString("id")));
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pays by balance through the fund-password dialog. */
    private static void payByBalance(Activity screen, String password) {
        // The balance row must be chosen before confirming, since sure with no row chosen takes
        // the WeChat path, as weChatAndAlipayLeaveTheOrderUnpaid shows.
        tap(screen, R.id.orderPayBalanceLayout);
        tap(screen, R.id.sure);
        // The fund-password dialog is found as the latest dialog shown, so no other dialog may
        // open between the tap and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.inputEt)).setText(password);
        // The dialog's own sure button is clicked, found through the dialog because the screen has
        // a button with the same id.
        dialog.findViewById(R.id.sure).performClick();
    }

    @Test
    public void payingAWorkOrderByBalanceHandsTheBuyerACard() {
        login("13800000001", "abc123456");
        JSONObject order = newOrder("1001", 3, 520);
        // With 19 already sold, this sale sells the work out, which the details screen and
        // sellStatus check at the end.
        server.find("works", w -> w.getIntValue("id") == 3).put("buyNum", 19);
        WaitPayActivity screen = waitPay(order);
        assertEquals("流形", text(screen, R.id.orderShopName));
        // A balance of 5000 before the payment of 520 leaves the 4480 checked below.
        waitFor(() -> text(screen, R.id.balanceTv).contains("5000.00"));
        payByBalance(screen, "123456");
        waitFor(() -> text(screen, R.id.orderStatusTv).equals("已支付"));
        assertEquals(1, order.getIntValue("status"));
        assertEquals(4480, member("13800000001").getIntValue("balance"));
        assertEquals(1320, member("13800000002").getIntValue("balance"));
        // Ids above 5 pick the card and sale rows this payment made, not rows with lower ids.
        assertNotNull(server.find("cards", c -> c.getString("memberId").equals("1001") && c.getIntValue("productSkuId") == 3 && c.getIntValue("id") > 5));
        assertNotNull(server.find("sales", r -> r.getString("buyMemberId").equals("1001") && r.getIntValue("id") > 5));
        WorksDetailsActivity details = Robolectric.buildActivity(WorksDetailsActivity.class, new Intent().putExtra("productId", 3L)).setup().get();
        // 19 earlier buyers plus this order make 20 sold of 20 issued.
        waitFor(() -> text(details, R.id.totalIssueTv).equals("发行20份 已售20份"));
        assertEquals(2, server.find("works", w -> w.getIntValue("id") == 3).getIntValue("sellStatus"));
    }

    @Test
    public void balancePaymentNeedsTheFundPasswordAndEnoughBalance() {
        login("13800000001", "abc123456");
        JSONObject order = newOrder("1001", 3, 520);
        WaitPayActivity screen = waitPay(order);
        // A wrong fund password only brings a toast, so the order and balance are unchanged.
        payByBalance(screen, "654321");
        waitForToast("资金密码错误");
        // 500 is below the order's 520, so the direct API call is refused for lack of balance.
        member("13800000001").put("balance", 500);
        assertEquals("余额不足", api().pay(order.getString("id"), "0", "0", "123456").blockingFirst().getMessage());
        login("13800000003", "abc123456");
        JSONObject other = newOrder("1003", 1, 199);
        // Member 1003 has set no fund password, and that refusal comes with an empty password.
        assertEquals("请先设置资金密码", api().pay(other.getString("id"), "0", "0", "").blockingFirst().getMessage());
        // Order 1001's order is answered as not existing when member 1003 tries to pay it.
        assertEquals("订单不存在", api().pay(order.getString("id"), "0", "0", "123456").blockingFirst().getMessage());
        // None of the three refusals paid the order or took the lowered balance.
        assertEquals(0, order.getIntValue("status"));
        assertEquals(500, member("13800000001").getIntValue("balance"));
    }

    /**
     * Subscriber that keeps the type of the last WxPayEvent, so a test can read what the screen
     * reported after a WeChat attempt.
     */
    public static class WeChatAnswer {
        String type;

        @Subscribe
        public void on(WxPayEvent event) {
            type = event.getType();
        }
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        login("13800000001", "abc123456");
        JSONObject order = newOrder("1001", 3, 520);
        WaitPayActivity screen = waitPay(order);
        WeChatAnswer answer = new WeChatAnswer();
        EventBus.getDefault().register(answer);
        // With no row chosen, sure tries WeChat. With no WeChat app, the screen toasts and posts
        // an event of type "-1", checked below.
        tap(screen, R.id.sure);
        waitForToast("您还未安装微信客户端");
        // Unregistering keeps this subscriber off the default bus, which outlives the test.
        EventBus.getDefault().unregister(answer);
        assertEquals("-1", answer.type);
        Intent alipay = payByAlipay(screen);
        // The order string the server built carries the order's amount, 520, in its total_amount
        // field.
        assertTrue(alipay.getStringExtra("orderInfo").contains("total_amount=520"));
        // Without PaidAlipay in force, the SDK's answer counts as a failure: the screen toasts and
        // the order stays unpaid.
        alipayAnswers(screen, alipay);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.getIntValue("status"));
        assertEquals("待支付", text(screen, R.id.orderStatusTv));
    }

    /** Pays by Alipay: the screen gets the order string from the server and starts PayActivity with it. */
    private static Intent payByAlipay(Activity screen) {
        tap(screen, R.id.orderPayZfbLayout);
        tap(screen, R.id.sure);
        // The screen starts PayActivity only after the server returns the order string, so the
        // start is awaited before it is taken.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Runs PayActivity on the screen's request and hands its answer back to the screen. */
    private static void alipayAnswers(Activity screen, Intent request) {
        // PayActivity is built from the very intent the screen sent, so it gets the same orderInfo
        // extra.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, request).setup().get();
        // The result code and intent are read only after the pay screen finishes on the SDK's
        // answer.
        waitFor(pay::isFinishing);
        // Handing the result back to the screen plays the part of onActivityResult, which makes
        // the screen react to the payment.
        shadowOf(screen).receiveResult(request, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /** Alipay's SDK answering paid, as it does once its app has paid (the stand-in SDK answers unpaid). */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            // "9000" is the resultStatus Alipay's SDK gives for a completed payment.
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aPaidAlipayAnswerReloadsTheOrderAndTheReservationPayment() {
        login("13800000003", "abc123456");
        JSONObject order = newOrder("1003", 1, 199);
        WaitPayActivity screen = waitPay(order);
        Intent alipay = payByAlipay(screen);
        // The order is marked paid on the server before the answer arrives, because the screen
        // reloads the order after a paid answer instead of marking it paid itself.
        order.put("status", 1);
        alipayAnswers(screen, alipay);
        waitFor(() -> text(screen, R.id.orderStatusTv).equals("已支付"));
        WaitReservePayActivity reserve = reservePay(0);
        alipay = payByAlipay(reserve);
        // The pending reservation payment is marked paid the same way, so the reload after the
        // answer shows it paid.
        server.find("payments", p -> p.getIntValue("status") == 0).put("status", 1);
        alipayAnswers(reserve, alipay);
        waitFor(() -> text(reserve, R.id.orderStatusTv).equals("已支付"));
    }

    @Test
    public void cancellingAWorkOrderEndsIt() {
        login("13800000001", "abc123456");
        JSONObject order = newOrder("1001", 3, 520);
        WaitPayActivity screen = waitPay(order);
        tap(screen, R.id.cancel);
        waitForToast("订单已取消");
        assertEquals(2, order.getIntValue("status"));
        // After cancelling, a payment attempt is refused with the same cancelled message.
        assertEquals("订单已取消", api().pay(order.getString("id"), "0", "0", "123456").blockingFirst().getMessage());
    }

    @Test
    public void myOrdersListByStatusAndPage() {
        login("13800000003", "abc123456");
        // Eleven new orders plus the seeded one make twelve, more than one first page of ten.
        for (int i = 0; i < 11; i++) newOrder("1003", 1, 199);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Fragment 0 is the all-orders tab and fragment 1 the unpaid tab, in the order the pager
        // adds them.
        OrderFragment all = (OrderFragment) screen.getSupportFragmentManager().getFragments().get(0);
        OrderFragment waiting = (OrderFragment) screen.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        RecyclerView waitingList = waiting.getView().findViewById(R.id.recyclerView);
        // Both tabs load a first page of ten when the screen starts.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && waitingList.getAdapter().getItemCount() == 10);
        // Loading more fetches the second page, which holds the two remaining orders.
        all.onLoadMore(null);
        // The seeded order, made long ago, has lapsed: it is listed last, cancelled.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Every tab's page stays alive, so a visit two tabs away does not load the page again.
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Jumping to tab 3 and back would rebuild tab 0's page if the pager kept only neighbouring
        // pages alive.
        pager.setCurrentItem(3, false);
        pager.setCurrentItem(0, false);
        // Getting the same RecyclerView back shows the page was kept, not rebuilt.
        assertSame(list, all.getView().findViewById(R.id.recyclerView));
        // A measure and a layout 20000 pixels tall bind a holder for every row, so rows 0 and 11
        // can both be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        assertEquals("已取消", ((TextView) list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.statusTv)).getText().toString());
        assertEquals("待支付", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statusTv)).getText().toString());
        // Tapping an unpaid order opens its pay screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(WaitPayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderScreenShowsItsPayChoices() {
        // There is no login here: the pay choices and button text come from the layout alone.
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The WeChat row's first child holds its label.
        assertEquals("微信支付", ((TextView) ((ViewGroup) screen.findViewById(R.id.orderPayWxLayout)).getChildAt(0)).getText().toString());
        assertTrue(screen.findViewById(R.id.orderPayBalanceLayout).isShown());
        assertEquals("立即支付", text(screen, R.id.payNow));
    }

    /** Starts the pay screen of reservation 2's part due now, as the reservation list does after payBefore. */
    private static WaitReservePayActivity reservePay(int payStatus) {
        // payBefore returns the part of reservation 2 now due: payStatus 0 gives the deposit and 1
        // the rest, as the titles in payingAReservationByBalancePaysDepositThenBalance show.
        ReservationOrder order = api().payBefore(2L, payStatus).blockingFirst().getData();
        // The returned id becomes orderId and its orderId the payId, the same extras
        // PayRecordActivity passes (102 and 2).
        Intent intent = new Intent().putExtra("orderId", String.valueOf(order.getId()))
                .putExtra("payId", String.valueOf(order.getOrderId())).putExtra("isReserve", true);
        WaitReservePayActivity screen = Robolectric.buildActivity(WaitReservePayActivity.class, intent).setup().get();
        // The screen shows orderId only after the payment has loaded.
        waitFor(() -> !text(screen, R.id.orderId).isEmpty());
        return screen;
    }

    @Test
    public void payingAReservationByBalancePaysDepositThenBalance() {
        login("13800000003", "abc123456");
        member("13800000003").put("fundPassword", "123456");
        // 700 covers the 300 deposit and then the rest, and the final balance of 100 shows the
        // rest was 300 too (700 - 300 - 300).
        member("13800000003").put("balance", 700);
        WaitReservePayActivity screen = reservePay(0);
        assertEquals("预约订金", text(screen, R.id.titleTv));
        assertEquals("￥300", text(screen, R.id.orderPriceTv));
        payByBalance(screen, "123456");
        waitFor(() -> text(screen, R.id.orderStatusTv).equals("已支付"));
        JSONObject reservation = server.find("reservations", r -> r.getIntValue("id") == 2);
        // payStatus goes to 1 after the deposit and to 2 after the rest.
        assertEquals(1, reservation.getIntValue("payStatus"));
        // The countdown of the paid order must not later turn it to cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals("已支付", text(screen, R.id.orderStatusTv));
        WaitReservePayActivity rest = reservePay(1);
        assertEquals("预约尾款", text(rest, R.id.titleTv));
        payByBalance(rest, "123456");
        waitFor(() -> text(rest, R.id.orderStatusTv).equals("已支付"));
        assertEquals(2, reservation.getIntValue("payStatus"));
        assertEquals(100, member("13800000003").getIntValue("balance"));
        // Once the reservation is paid in full, payBefore refuses to make a further part.
        assertEquals("该预约已付清", api().payBefore(2L, 2).blockingFirst().getMessage());
    }

    @Test
    public void aWeChatSuccessReloadsTheReservationPayment() {
        login("13800000003", "abc123456");
        WaitReservePayActivity screen = reservePay(0);
        // With no row chosen, sure tries WeChat, which fails for lack of the app.
        tap(screen, R.id.sure);
        waitForToast("您还未安装微信客户端");
        // WeChat reports success only through WxPayEvent "0": the screen then reloads the payment.
        server.find("payments", p -> p.getIntValue("status") == 0).put("status", 1);
        EventBus.getDefault().post(new WxPayEvent("0"));
        waitFor(() -> text(screen, R.id.orderStatusTv).equals("已支付"));
    }

    @Test
    public void cancellingAndLapsedReservationPayments() {
        login("13800000003", "abc123456");
        WaitReservePayActivity screen = reservePay(0);
        tap(screen, R.id.cancel);
        waitForToast("订单已取消");
        // Payment 102 is the one that reservePay(0) made in this test.
        assertEquals(2, server.find("payments", p -> p.getIntValue("id") == 102).getIntValue("status"));
        // Once cancelled, the payment hides its pay buttons.
        assertEquals(View.GONE, screen.findViewById(R.id.payLayout).getVisibility());
        // Asking for the deposit again makes a new pending payment, 103, because 102 is cancelled.
        reservePay(0);
        assertEquals("103", String.valueOf(server.find("payments", p -> p.getIntValue("status") == 0).getIntValue("id")));
        // With an end-pay time the test expects to have passed, the details report the payment as
        // status 2, like a cancelled one.
        server.find("payments", p -> p.getIntValue("id") == 103).put("endPayTime", "2026-01-01 00:00:00");
        assertEquals(2, api().getPayDetails("103").blockingFirst().getData().getStatus().intValue());
    }

    @Test
    public void paymentRecordsListTheCallersPayments() {
        login("13800000003", "abc123456");
        // This makes pending payment 102, so the caller's records hold it and one cancelled
        // payment.
        api().payBefore(2L, 0).blockingFirst();
        PayRecordActivity screen = Robolectric.buildActivity(PayRecordActivity.class).setup().get();
        // The list sits in the screen's first fragment.
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // The tall layout binds both rows so their status views exist.
        list.layout(0, 0, 1080, 4000);
        assertEquals("待支付", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statusTv)).getText().toString());
        assertEquals("已取消", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.statusTv)).getText().toString());
        // Tapping the pending payment opens its pay screen with the payment and reservation ids as
        // string extras.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("102", next.getStringExtra("orderId"));
        assertEquals("2", next.getStringExtra("payId"));
    }

    @Test
    public void askingAnotherMemberToPay() {
        login("13800000003", "abc123456");
        // Reservation 2 and payStatus 0 ask for help with its deposit.
        Intent intent = new Intent().putExtra("id", 2L).putExtra("payStatus", 0);
        PayMeActivity screen = Robolectric.buildActivity(PayMeActivity.class, intent).setup().get();
        RecyclerView picks = screen.findViewById(R.id.recyclerView);
        // The amount shown is the 300 deposit, and the list offers one member to pick.
        waitFor(() -> text(screen, R.id.amountTv).equals("300.00") && picks.getAdapter().getItemCount() == 1);
        type(screen, R.id.phoneEdt, "13800000009");
        tap(screen, R.id.send);
        // An unregistered number is refused with a toast and no dialog.
        waitForToast("该手机号未注册");
        type(screen, R.id.phoneEdt, "13800000002");
        tap(screen, R.id.send);
        // A registered number opens QueryMobileDialog, which shows the number to confirm.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof QueryMobileDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000002", ((TextView) dialog.findViewById(R.id.phoneTv)).getText().toString());
        dialog.findViewById(R.id.sure).performClick();
        // Confirming sends the request and closes the screen.
        waitFor(screen::isFinishing);
        // The reservation then records who asked for help.
        assertEquals("周然", server.find("reservations", r -> r.getIntValue("id") == 2).getString("helpPayFromName"));
        assertEquals(2, api().helpPayUser("1", "100").blockingFirst().getData().getContent().size());
        // The caller, member 1003, cannot ask themself.
        assertEquals("不能选择自己", api().helpPayToMember(2L, 0, 1003L).blockingFirst().getMessage());
        login("13800000002", "abc123456");
        // Logged in as the member asked, the payment records list the one request.
        assertEquals(1, api().getPayRecord("0", "1", "10").blockingFirst().getData().getContent().size());
    }
}

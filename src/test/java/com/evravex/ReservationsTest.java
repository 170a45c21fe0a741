/*
 * Drives the reservation screens against the inherited server's JSON state: a model's cooperation
 * terms and bookable slots, the one-day schedule editor, the records screen with its status tabs,
 * a model agreeing to or rejecting a request, the details screen and the chats it opens. Tests
 * change seeded rows, such as slot days and times or reservation status and times, before a screen
 * loads them. They then act through the views and check both the screen and the changed rows.
 * Helpers open each screen with the extras its callers pass, find the shown tab's list by its
 * status argument, and set the wheels of a picker dialog.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evravex.bean.ConversationMessage;
import com.evravex.bean.ScheduleListBean;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.companyappointmentrecord.CompanyAppointmentRecordActivity;
import com.evravex.ui.cooperationconditions.CooperationConditionsActivity;
import com.evravex.ui.reservedetails.ReservationDetailsActivity;
import com.evravex.ui.setschedule.SetScheduleActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cooperation conditions and schedule, reservation records, a model's answer, details, contact.
 */
public class ReservationsTest extends AppTest {

    /**
     * ISO form, as in 2030-05-06, the date part of the server's times, so TODAY + " 22:00:00"
     * matches a slot starting today at 22:00.
     */
    private static final String TODAY = LocalDate.now().toString();

    @Test
    public void aModelSavesConditionsAddsASlotAndDeletesOne() {
        login("13800000001", "abc123456");
        // With two slots today, the screen puts the first in its own start and end fields and the
        // second in the one row.
        slotToday(1, "22:00", "23:59");
        slotToday(2, "23:00", "23:59");
        CooperationConditionsActivity screen = conditions("1001");
        RecyclerView fields = screen.findViewById(R.id.recyclerView);
        RecyclerView rows = screen.findViewById(R.id.recyclerView3);
        // Five fields to choose from and one extra slot row.
        waitFor(() -> fields.getAdapter().getItemCount() == 5 && rows.getAdapter().getItemCount() == 1);
        assertEquals("800", ((TextView) screen.findViewById(R.id.priceEdt)).getText().toString());
        assertEquals("22:00", ((TextView) screen.findViewById(R.id.startTimeTv)).getText().toString());
        type(screen, R.id.priceEdt, "900");
        // Toggling field row 1 makes the saved field ids "1-2-3".
        row(fields, 1).findViewById(R.id.characterTv).performClick();
        // Deleting the row removes slot 2 on save.
        row(rows, 0).findViewById(R.id.cancel).performClick();
        // A new row shows no times, and a refused save of it does not block the next save.
        tap(screen, R.id.addTv);
        assertEquals("", text(row(rows, 0), R.id.startTimeTv));
        // Saving with the empty row is refused with a toast asking for times.
        tap(screen, R.id.save);
        waitForToast("请选择可预约时间");
        // The empty row is dropped before adding another, so the save carries only the picked
        // times.
        row(rows, 0).findViewById(R.id.cancel).performClick();
        tap(screen, R.id.addTv);
        row(rows, 0).findViewById(R.id.startTimeTv).performClick();
        // Hour then minute, in the picker's wheel order.
        pick(20, 0);
        row(rows, 0).findViewById(R.id.endTimeTv).performClick();
        pick(21, 30);
        tap(screen, R.id.save);
        waitForToast("保存成功");
        assertTrue(screen.isFinishing());
        JSONObject terms = server.find("cooperations", c -> c.getString("memberId").equals("1001"));
        assertEquals("900", terms.getString("price"));
        assertEquals("1-2-3", terms.getString("fieldIds"));
        assertNull(server.find("slots", s -> s.getIntValue("id") == 2));
        assertEquals(TODAY + " 22:00:00", server.find("slots", s -> s.getIntValue("id") == 1).getString("startTime"));
        // The added slot gets id 11.
        JSONObject added = server.find("slots", s -> s.getIntValue("id") == 11);
        assertEquals("1001", added.getString("memberId"));
        assertEquals(TODAY + " 20:00:00", added.getString("startTime"));
        assertEquals(TODAY + " 21:30:00", added.getString("endTime"));
    }

    @Test
    public void aBookedSlotCannotBeDeletedAndNothingIsSaved() {
        login("13800000001", "abc123456");
        slotToday(1, "22:00", "23:59");
        // Slot 3 is the booked one, so the save that would delete it is refused.
        slotToday(3, "23:10", "23:59");
        CooperationConditionsActivity screen = conditions("1001");
        RecyclerView rows = screen.findViewById(R.id.recyclerView3);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        type(screen, R.id.priceEdt, "900");
        row(rows, 0).findViewById(R.id.cancel).performClick();
        tap(screen, R.id.save);
        waitForToast("该档期已预约，无法删除");
        assertFalse(screen.isFinishing());
        assertNotNull(server.find("slots", s -> s.getIntValue("id") == 3));
        // The price stays 800: the whole save is refused, not just the deletion.
        assertEquals("800", server.find("cooperations", c -> c.getString("memberId").equals("1001")).getString("price"));
        // Another day's list drops the refused deletion, so a save there goes through.
        LocalDate next = LocalDate.now().plusDays(1);
        // Handing the screen the next day's data, as if just loaded, replaces the rows and drops
        // the refused deletion.
        screen.getNowCooperationSuccess(api().getCooperation("1001", "" + next.getYear(), "" + next.getMonthValue(), "" + next.getDayOfMonth()).blockingFirst().getData());
        tap(screen, R.id.save);
        waitForToast("保存成功");
    }

    @Test
    public void theScheduleEditorEditsOneDaysSlots() {
        ArrayList<ScheduleListBean> list = new ArrayList<>();
        list.add(slot(5L, "2030-05-06", "09:00", "11:00"));
        list.add(slot(6L, "2030-05-06", "14:00", "16:00"));
        list.add(slot(7L, "2030-05-07", "10:00", "12:00"));
        // Two slots fall on the day named by dateStr and one on the next day; only the named day's
        // slots are edited.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetScheduleActivity.class).putExtra("scheduleList", list).putExtra("dateStr", "2030-05-06").putExtra("minTimeStr", "2");
        SetScheduleActivity screen = Robolectric.buildActivity(SetScheduleActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView2);
        // The day's first slot fills the fixed fields and its second is the one row; the other
        // day's slot is not shown.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("09:00", ((TextView) screen.findViewById(R.id.startTimeTv)).getText().toString());
        // Deleting the row marks slot 6 for removal.
        row(rows, 0).findViewById(R.id.cancel).performClick();
        // Moves the end of the first slot to 12:00.
        tap(screen, R.id.endTimeTv);
        pick(12, 0);
        tap(screen, R.id.save);
        assertTrue(screen.isFinishing());
        List<ScheduleListBean> saved = (List<ScheduleListBean>) shadowOf(screen).getResultIntent().getSerializableExtra("scheduleList");
        // The result keeps all three: the other day's slot first, then slot 5 with its new end,
        // then slot 6 last with its operate time cleared.
        assertEquals(3, saved.size());
        assertEquals("2030-05-07", saved.get(0).getOperateTime());
        assertEquals("2030-05-06 12:00:00", saved.get(1).getEndTime());
        assertEquals(Long.valueOf(6), saved.get(2).getId());
        assertNull(saved.get(2).getOperateTime());
    }

    @Test
    public void recordsListTheCallersReservationsByStatus() {
        login("13800000003", "abc123456");
        // Type 0 opens the customer's records.
        CompanyAppointmentRecordActivity customer = records(0);
        assertEquals("预约模特记录", ((TextView) customer.findViewById(R.id.titleTv)).getText().toString());
        // Tab 0 has status "", the list of every reservation.
        RecyclerView all = list(customer, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("已同意", ((TextView) row(all, 0).findViewById(R.id.statusTv)).getText().toString());
        assertEquals("Zhou Ran 周然", ((TextView) row(all, 0).findViewById(R.id.nftNameTv)).getText().toString());
        // An agreed reservation shows its pay button.
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.payMoneyTv).getVisibility());
        ((ViewPager) customer.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Tab 2 is made current first, since list only takes a resumed tab.
        RecyclerView waiting = list(customer, 2);
        waitFor(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals("待确认", ((TextView) row(waiting, 0).findViewById(R.id.statusTv)).getText().toString());
        // A reservation still awaiting the model shows no pay button.
        assertEquals(View.GONE, row(waiting, 0).findViewById(R.id.payMoneyTv).getVisibility());
    }

    @Test
    public void theModelAgreesToAReservation() {
        login("13800000001", "abc123456");
        // Type 1 opens the model's records.
        RecyclerView all = list(records(1), 0);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.userLayout).getVisibility());
        row(all, 0).findViewById(R.id.agree_apply).performClick();
        // The server's status is awaited before the row's new text.
        waitFor(() -> server.find("reservations", r -> r.getIntValue("id") == 1).getIntValue("status") == 1);
        waitFor(() -> "已同意，未支付订金".equals(((TextView) row(all, 0).findViewById(R.id.statusTv)).getText().toString()));
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.agree_apply).getVisibility());
    }

    @Test
    public void rejectingFreesTheBookedSlotAndAHandledReservationIsRefused() {
        String day = LocalDate.now().plusDays(1).toString();
        JSONObject reservation = server.find("reservations", r -> r.getIntValue("id") == 1);
        reservation.put("startTime", day + " 14:00:00");
        reservation.put("endTime", day + " 16:00:00");
        login("13800000001", "abc123456");
        RecyclerView all = list(records(1), 0);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        row(all, 0).findViewById(R.id.reject_application).performClick();
        // The server sets the status before it frees the slot, so the test waits for both.
        waitFor(() -> reservation.getIntValue("status") == -1 && !server.find("slots", s -> s.getIntValue("id") == 3).getBooleanValue("ifAppoint"));

        // Set back to pending so the reopened list offers reject again.
        reservation.put("status", 0);
        RecyclerView again = list(records(1), 0);
        waitFor(() -> again.getAdapter().getItemCount() == 1);
        // Marked handled on the server after the list loaded, so the row still offers reject but
        // the server refuses it.
        reservation.put("status", 1);
        row(again, 0).findViewById(R.id.reject_application).performClick();
        waitForToast("该预约已处理");
        // The refused reject leaves the status at 1.
        assertEquals(1, reservation.getIntValue("status"));
    }

    @Test
    public void detailsShowTheReservation() {
        login("13800000003", "abc123456");
        CompanyAppointmentRecordActivity customer = records(0);
        RecyclerView all = list(customer, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        row(all, 1).findViewById(R.id.viewDetails).performClick();
        // The details screen is started from the application context, so its intent is read from
        // the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReservationDetailsActivity.class.getName(), next.getComponent().getClassName());
        ReservationDetailsActivity details = Robolectric.buildActivity(ReservationDetailsActivity.class, next).setup().get();
        TextView deposit = details.findViewById(R.id.depositTv);
        // The deposit text is empty until the details have loaded.
        waitFor(() -> deposit.getText().length() > 0);
        assertEquals("300", deposit.getText().toString());
        // Day, start and end are shown joined, without seconds.
        assertEquals("2026-12-28 10:00 - 12:00", ((TextView) details.findViewById(R.id.signDayTv)).getText().toString());
        assertEquals("晨光工作室", ((TextView) details.findViewById(R.id.signLogoEt)).getText().toString());
    }

    @Test
    public void contactingTheOtherPartyOpensTheChat() {
        login("13800000003", "abc123456");
        RecyclerView mine = list(records(0), 0);
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        // Clearing earlier starts makes the wait below see only the chat start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(mine, 1).findViewById(R.id.contact_model).performClick();
        // A one-element array lets the lambda store the intent it finds.
        Intent[] chat = new Intent[1];
        waitFor(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat is opened with the model's id and name as extras.
        assertEquals("1001", chat[0].getStringExtra("memberId"));
        assertEquals("林晓", chat[0].getStringExtra("userName"));

        login("13800000001", "abc123456");
        RecyclerView theirs = list(records(1), 0);
        waitFor(() -> theirs.getAdapter().getItemCount() == 1);
        row(theirs, 0).findViewById(R.id.contact_user).performClick();
        Intent toUser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toUser.getComponent().getClassName());
        // The model's side passes the user inside a ConversationMessage extra instead of plain
        // strings.
        assertEquals("1003", ((ConversationMessage) toUser.getSerializableExtra("message")).getMemberId());
    }

    // ----- helpers -----

    /** Moves a seeded slot of member 1001 to today at the given times (before the server dates the seed rows). */
    private static void slotToday(int id, String from, String to) {
        JSONObject slot = server.find("slots", s -> s.getIntValue("id") == id);
        // days is counted from today, so 0 puts the slot on today.
        slot.put("days", 0);
        slot.put("from", from);
        slot.put("to", to);
    }

    private static ScheduleListBean slot(Long id, String day, String from, String to) {
        ScheduleListBean bean = new ScheduleListBean(id);
        bean.setOperateTime(day);
        // Seconds are added, so "09:00" becomes the day followed by " 09:00:00", the form the
        // editor hands back.
        bean.setStartTime(day + " " + from + ":00");
        bean.setEndTime(day + " " + to + ":00");
        return bean;
    }

    /** Opens the conditions screen as UserInfoActivity does. */
    private static CooperationConditionsActivity conditions(String memberId) {
        // The member id says whose terms and slots the screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationConditionsActivity.class).putExtra("memberId", memberId);
        return Robolectric.buildActivity(CooperationConditionsActivity.class, intent).setup().get();
    }

    /** Opens the records screen as MineFragment does (type 1 for a model, 0 for a customer). */
    private static CompanyAppointmentRecordActivity records(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyAppointmentRecordActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(CompanyAppointmentRecordActivity.class, intent).setup().get();
    }

    /** The list of the records tab at the given position. */
    private static RecyclerView list(FragmentActivity activity, int tab) {
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Tabs map to statuses as 0 "", 1 "2", 2 "0", 3 "1", 4 "-1", so tab 2 matches "0",
                // the waiting tab. Only a resumed fragment with a view counts, which skips pages
                // the pager keeps alive off screen. If several match, the last found wins.
                if (f.getArguments() != null && f.getView() != null && f.isResumed()
                        && f.getArguments().getString("status").equals(new String[]{"", "2", "0", "1", "-1"}[tab])) shown[0] = f;
            }
            return shown[0] != null;
        });
        return shown[0].getView().findViewById(R.id.recyclerView);
    }

    /** Sets the wheels of the open picker (in order) and submits it. */
    private static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // Views are gathered depth-first from the dialog's window.
        collect(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        Button submit = null;
        for (View view : views) {
            // Wheels are set in the order they are found, so values must follow the picker's wheel
            // order, as 20, 0 for 20:00.
            if (view instanceof NumberPicker) ((NumberPicker) view).setValue(values[wheel++]);
            // The last Button found is taken as the submit button.
            if (view instanceof Button) submit = (Button) view;
        }
        submit.performClick();
        // Idling runs the picker's callbacks, so the chosen time reaches the screen before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        // A NumberPicker's children are not collected, so its inner views are not counted as
        // wheels or taken as the submit button.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
        }
    }
}

/*
 * Exercises the messaging screens under Robolectric: the conversation list, one-to-one chat
 * through the EMClient chat client, the polled online customer-service chat, the customer-service
 * centre with its search and hotline, and the help and message-list screens. chatAs seeds chat
 * history by sending as one member and logging back in as the recipient. Before that, clearChats
 * empties the conversations the client keeps across tests. Service messages are seeded by adding
 * JSON entries to the server state. Each check reads rows laid out by the base class's row helper
 * once waitFor sees the expected adapter count.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evravex.bean.HelpParent;
import com.evravex.net.RetrofitClient;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.conversation.ConversationListActivity;
import com.evravex.ui.custom.HelpActivity;
import com.evravex.ui.custom.NewCustomServicesActivity;
import com.evravex.ui.custom.OnLineCustomServicesActivity;
import com.evravex.ui.edituser.ToReportActivity;
import com.evravex.ui.help.HelpDetailsActivity;
import com.evravex.ui.image_preview.ImagePreviewActivity;
import com.evravex.ui.message.MessageListActivity;
import com.evravex.ui.notice.NoticeActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Conversations, one-to-one chat, online customer service and the customer-service centre.
 */
public class ChatTest extends AppTest {

    @Test
    public void conversationListShowsNoticesAndChatsWithUnreadCounts() {
        login("13800000003", "abc123456");
        // The seeded notices are cleared, so the notices row counts only the one added here. That
        // notice's status 0 makes it unread.
        server.state.getJSONArray("notices").clear();
        JSONObject notice = new JSONObject();
        notice.put("memberId", "1003");
        notice.put("status", 0);
        server.state.getJSONArray("notices").add(notice);
        chatAs("1001", "1003", "明天的拍摄几点开始？");
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Expects two rows: the notices entry first, then the chat with member 1001. The test
        // waits for that row's name as well as for the count.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && text(row(rows, 1), R.id.userNameTv).contains("林晓"));
        assertEquals("通知", text(row(rows, 0), R.id.userNameTv));
        assertEquals("1", text(row(rows, 0), R.id.unReadNumberTv));
        assertEquals("明天的拍摄几点开始？", text(row(rows, 1), R.id.userContentTv));
        assertEquals("1", text(row(rows, 1), R.id.unReadNumberTv));
        // Tapping the first row opens NoticeActivity and the second opens the chat. Setting up the
        // chat must bring the conversation's unread count to zero.
        row(rows, 0).performClick();
        assertEquals(NoticeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        row(rows, 1).performClick();
        Intent chat = shadowOf(list).getNextStartedActivity();
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        waitFor(() -> EMClient.getInstance().chatManager().getConversation("1001").getUnreadMsgCount() == 0);
    }

    @Test
    public void chatSendsReceivesDeletesAndReports() {
        login("13800000003", "abc123456");
        chatAs("1001", "1003", "你好");
        // These extras feed the header row at position 0, above the messages.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("memberId", "1001").putExtra("enUserName", "Lin Xiao").putExtra("userName", "林晓")
                .putExtra("avatar", "").putExtra("cityJob", "上海 | 模特").putExtra("introduction", "平面模特")).setup().get();
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        // Two rows: the header and the one received message.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("上海 | 模特", text(row(rows, 0), R.id.jobCityTv));
        assertEquals("你好", text(row(rows, 1), R.id.contentTv));
        tap(chat, R.id.emojiIv);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.frameLayout).getVisibility());
        // The typed text is five characters long, so selection 5 puts the cursor at its end. The
        // click below on the first cell of the emoji panel inside frameLayout inserts a character
        // there, and that character is sent with the text.
        type(chat, R.id.inputEdit, "下午两点 ");
        ((EditText) chat.findViewById(R.id.inputEdit)).setSelection(5);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.frameLayout)).getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        tap(chat, R.id.sendTv);
        assertEquals("下午两点 \uD83D\uDE00", text(row(rows, 2), R.id.contentTv));
        EMConversation withModel = EMClient.getInstance().chatManager().getConversation("1001");
        // The conversation holds only the received and the sent message, because the header exists
        // only in the list.
        assertEquals(2, withModel.getAllMsgCount());
        // A reply from 1001 sent through the same client is expected to appear in the open chat as
        // the fourth row.
        EMMessage reply = EMMessage.createTxtSendMessage("好的", "1003");
        reply.setFrom("1001");
        EMClient.getInstance().chatManager().sendMessage(reply);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("好的", text(row(rows, 3), R.id.contentTv));

        // Refreshing asks for older history. Since none is left, the screen shows the toast for no
        // more records.
        chat.onRefresh(null);
        waitForToast("无更多记录");
        // Deleting the received message removes one row and one stored message, so the sent
        // message becomes the oldest one left.
        row(rows, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertEquals(3, rows.getAdapter().getItemCount());
        List<EMMessage> left = withModel.getAllMessages();
        assertEquals(2, left.size());
        assertEquals("下午两点 \uD83D\uDE00", ((EMTextMessageBody) left.get(0).getBody()).getMessage());

        tap(chat, R.id.toReportTv);
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(ToReportActivity.class.getName(), report.getComponent().getClassName());
        ToReportActivity toReport = Robolectric.buildActivity(ToReportActivity.class, report).setup().get();
        tap(toReport, R.id.sure);
        assertTrue(toReport.isFinishing());
    }

    @Test
    public void onlineServiceShowsHistoryAndPollsForTheSentMessage() {
        login("13800000003", "abc123456");
        OnLineCustomServicesActivity service = Robolectric.buildActivity(OnLineCustomServicesActivity.class).setup().get();
        RecyclerView rows = service.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("您好，欢迎来到在线客服，请问有什么可以帮您？", text(row(rows, 0), R.id.textMessageLeft));
        assertEquals("请问购买的作品在哪里查看？", text(row(rows, 1), R.id.textMessageRight));
        // The fourth history row is an image from the service, and tapping it passes the image
        // address to the preview screen.
        row(rows, 3).findViewById(R.id.imageMessageLeftLayout).performClick();
        Intent preview = shadowOf(service).getNextStartedActivity();
        assertEquals("https://img.example.com/service/my-collect.jpg", preview.getStringExtra("imageUrl"));
        Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();

        // Whitespace-only input is expected to send nothing. After the real message, the stored
        // list grows from six to seven entries and the rows grow from four to five.
        type(service, R.id.input_edit, "   ");
        tap(service, R.id.send_tv);
        type(service, R.id.input_edit, "转赠要多久到账？");
        tap(service, R.id.send_tv);
        waitFor(() -> server.state.getJSONArray("serviceMessages").size() == 7);
        // Index 6 is the newly added entry. Type 0 is the same value the paging test gives to the
        // member's own messages, which show on the right.
        JSONObject sent = server.state.getJSONArray("serviceMessages").getJSONObject(6);
        assertEquals("1003", sent.getString("memberId"));
        assertEquals(0, sent.getIntValue("type"));
        // Advancing the looper clock by five seconds lets the screen's scheduled poll run. After
        // that, the sent message is expected as the fifth row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("转赠要多久到账？", text(row(rows, 4), R.id.textMessageRight));
    }

    @Test
    public void onlineServicePagesOlderMessagesInOrder() {
        login("13800000001", "abc123456");
        // Adds ten messages for member 1001 with rising sequence values, on top of this member's
        // seeded messages.
        for (int i = 1; i <= 10; i++) {
            JSONObject message = new JSONObject();
            message.put("id", 100 + i);
            message.put("memberId", "1001");
            message.put("sequence", 1714600000000L + i);
            message.put("type", 0);
            message.put("content", "消息" + i);
            server.state.getJSONArray("serviceMessages").add(message);
        }
        OnLineCustomServicesActivity service = Robolectric.buildActivity(OnLineCustomServicesActivity.class).setup().get();
        RecyclerView rows = service.findViewById(R.id.recyclerView);
        // The first load shows ten rows, oldest first, starting at the first added message. This
        // member's three older seeded messages are not loaded yet.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("消息1", text(row(rows, 0), R.id.textMessageRight));
        // Loading older history prepends those three in order, so the first added message moves to
        // row 3.
        service.onRefresh(null);
        waitFor(() -> rows.getAdapter().getItemCount() == 13);
        assertEquals("您好，欢迎来到在线客服，请问有什么可以帮您？", text(row(rows, 0), R.id.textMessageLeft));
        assertEquals("怎样设置我的档期？", text(row(rows, 1), R.id.textMessageRight));
        assertEquals("消息1", text(row(rows, 3), R.id.textMessageRight));
    }

    @Test
    public void serviceCentreSearchesReadsArticlesAndDialsTheHotline() {
        NewCustomServicesActivity centre = Robolectric.buildActivity(NewCustomServicesActivity.class).setup().get();
        RecyclerView rows = centre.findViewById(R.id.recyclerView);
        // Waits for both the four article rows and a filled second service-hours field.
        waitFor(() -> rows.getAdapter().getItemCount() == 4 && !text(centre.getWindow().getDecorView(), R.id.time2).isEmpty());
        assertEquals("如何设置交易密码", text(row(rows, 0), R.id.titleTv));
        assertEquals("购买的作品在哪里查看", text(row(rows, 1), R.id.titleTv));
        assertEquals("如何修改登录密码", text(row(rows, 2), R.id.titleTv));
        assertEquals("周一至周五 9:00-18:00", text(centre.getWindow().getDecorView(), R.id.time1));
        EditText search = centre.findViewById(R.id.helpTitle);
        search.setText("密码");
        // The IME search action narrows the list to the two articles matching the search word.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("如何修改登录密码", text(row(rows, 1), R.id.titleTv));
        row(rows, 1).performClick();
        Intent details = shadowOf(centre).getNextStartedActivity();
        HelpDetailsActivity article = Robolectric.buildActivity(HelpDetailsActivity.class, details).setup().get();
        assertEquals("如何修改登录密码", ((TextView) article.findViewById(R.id.titleTv)).getText().toString());
        // The hotline row starts a dial intent carrying the service number.
        tap(centre, R.id.customPhoneLayout);
        Intent dial = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-1234", dial.getDataString());
    }

    @Test
    public void helpAndMessageListScreensOpen() {
        // Help parents come straight from the API. The second one is passed as the bean extra, and
        // its rows are checked without any wait.
        List<HelpParent> parents = RetrofitClient.getInstance().getApi().getHelpParent().blockingFirst().getData();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                new Intent().putExtra("bean", parents.get(1))).setup().get();
        RecyclerView rows = help.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("购买的作品在哪里查看", text(row(rows, 0), R.id.titleTv));
        assertEquals("作品可以退款吗", text(row(rows, 1), R.id.titleTv));
        // Without the extra, the screen shows the data-error toast and finishes.
        HelpActivity empty = Robolectric.buildActivity(HelpActivity.class).setup().get();
        waitForToast("数据错误");
        assertTrue(empty.isFinishing());
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        tap(messages, R.id.backIb);
        assertTrue(messages.isFinishing());
    }

    /** A message from one member to another in the in-memory chat, then back to the logged-in member. */
    private static void chatAs(String from, String to, String text) {
        clearChats(from, to);
        // Sending requires logging in as the sender. The final login as the recipient leaves the
        // message unread on the side the screens under test show.
        EMClient.getInstance().login(from, "", null);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to));
        EMClient.getInstance().login(to, "", null);
    }

    /** The chat client keeps its conversations for the whole run: empties those of the given members. */
    private static void clearChats(String... members) {
        for (String member : members) {
            // Each member is logged in before its conversations are read, so every listed member's
            // own conversations get emptied.
            EMClient.getInstance().login(member, "", null);
            for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                for (EMMessage message : conversation.getAllMessages()) conversation.removeMessage(message.getMsgId());
            }
        }
    }
}

package com.evravex.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evravex.R;
import com.evravex.adapter.ConversationListAdapter;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.ConversationMessage;
import com.evravex.bean.GetDividend;
import com.evravex.bean.MessagePage;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.contract.MyCompanyActivity;
import com.evravex.ui.notice.NoticeActivity;
import com.evravex.utils.DateUtils;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 消息列表: a system-notice row, an invitation row while there are invitations, then one row per
 * chat, newest first, each with its unread count. Chat rows take the partner's names and avatar
 * from getServerMessage.
 */
public class ConversationListActivity extends BaseMVPActivity<ConversationListPresenterImpl> implements ConversationListContract.ConversationListView, OnRefreshListener, ConversationListAdapter.onConversationListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Row types; ConversationListAdapter uses the notice layout for 1 and the chat layout for the
     * others.
     */
    private static final int TYPE_CHAT = 0, TYPE_NOTICE = 1, TYPE_INVITATION = 2;

    /**
     * The adapter holds this list, so it is refilled in place by refreshList.
     */
    private List<ConversationMessage> conversationMessages = new ArrayList<>();
    private List<ConversationMessage> chatMessages = new ArrayList<>();
    private List<EMConversation> conversations = new ArrayList<>();
    private ConversationMessage noticeMessage = new ConversationMessage();
    private ConversationMessage invitationMessage = new ConversationMessage();
    private ConversationListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ConversationListActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new ConversationListPresenterImpl();
        noticeMessage.setType(TYPE_NOTICE);
        noticeMessage.setUsername("达人");
        noticeMessage.setCreateTime("");
        invitationMessage.setType(TYPE_INVITATION);
        invitationMessage.setEnUsername("邀约消息");
        invitationMessage.setUsername("");
        invitationMessage.setCreateTime("");
        smartRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationListAdapter(this, conversationMessages);
        adapter.setOnConversationListener(this);
        recyclerView.setAdapter(adapter);
        refreshList();
    }

    @Override
    protected void loadData() {
        mPresenter.getNoticeCount();
        mPresenter.getMessagePage("1", "100");
        mPresenter.getAllEMConversations();
    }

    /**
     * Reading a chat or the notices changes the unread counts, so they are loaded again on return.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @OnClick({R.id.backIb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(ConversationMessage conversationMessage) {
        switch (conversationMessage.getType()) {
            case TYPE_NOTICE:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case TYPE_INVITATION:
                MyCompanyActivity.start(this, getUser_2().getId());
                break;
            default:
                ChatActivity.start(this, conversationMessage);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void getNoticeCountSuccess(JSONObject jsonObject) {
        noticeMessage.setUnReadCount(jsonObject == null ? 0 : jsonObject.getIntValue("count"));
        refreshList();
    }

    @Override
    public void getNoticeFailed(String errorMessage) {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Keeps the chats newest first and asks for their partners' profiles; the rows are built when
     * those arrive.
     */
    @Override
    public void getAllEMConversationSuccess(List<EMConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        Collections.sort(conversations, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        List<String> memberIds = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            memberIds.add(conversation.conversationId());
        }
        mPresenter.getServerMessage(TextUtils.join(",", memberIds));
    }

    /**
     * Also reached when there is no chat at all, which leaves only the notice and invitation rows.
     */
    @Override
    public void getAllEMConversationFailed(String errorMessage) {
        smartRefreshLayout.finishRefresh();
        conversations.clear();
        chatMessages.clear();
        refreshList();
    }

    @Override
    public void getServerMessageSuccess(List<ServerMessage> serverMessages) {
        showChats(serverMessages);
    }

    /**
     * The chats are still listed, named by member id.
     */
    @Override
    public void getServerMessageFailed(String errorMessage) {
        showChats(null);
        ToastUtils.show(errorMessage);
    }

    @Override
    public void getMessagePageSuccess(List<MessagePage> messagePages) {
        invitationMessage.setUnReadCount(messagePages == null ? 0 : messagePages.size());
        invitationMessage.setMessage("您有" + invitationMessage.getUnReadCount() + "条邀约消息");
        refreshList();
    }

    @Override
    public void getMessagePageFailed(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    /**
     * Not requested by this screen.
     */
    @Override
    public void getCurrentSuccess(GetDividend getDividend) {

    }

    @Override
    public void getCurrentFailed(String errorMessage) {

    }

    /**
     * Not requested by this screen.
     */
    @Override
    public void getAuthorInfoSuccess(AuthorInfo authorInfo) {

    }

    @Override
    public void getAuthorInfoFailed(String errorMessage) {

    }

    /**
     * Rebuilds the rows: notices first, then invitations while there are any, then the chats.
     */
    private void refreshList() {
        conversationMessages.clear();
        conversationMessages.add(noticeMessage);
        if (invitationMessage.getUnReadCount() > 0) {
            conversationMessages.add(invitationMessage);
        }
        conversationMessages.addAll(chatMessages);
        adapter.notifyDataSetChanged();
    }

    private void showChats(List<ServerMessage> serverMessages) {
        smartRefreshLayout.finishRefresh();
        chatMessages.clear();
        for (EMConversation conversation : conversations) {
            chatMessages.add(toConversationMessage(conversation, serverMessages));
        }
        refreshList();
    }

    /**
     * A chat row: the partner's profile when the server returned one (else the member id as the
     * name), the last message and the unread count.
     */
    private ConversationMessage toConversationMessage(EMConversation conversation, List<ServerMessage> serverMessages) {
        ConversationMessage message = new ConversationMessage();
        message.setType(TYPE_CHAT);
        message.setMemberId(conversation.conversationId());
        message.setUsername(conversation.conversationId());
        message.setEnUsername("");
        if (serverMessages != null) {
            for (ServerMessage serverMessage : serverMessages) {
                if (conversation.conversationId().equals(serverMessage.getMemberId())) {
                    message.setAvatar(serverMessage.getAvatar());
                    message.setUsername(serverMessage.getUsername() == null ? "" : serverMessage.getUsername());
                    message.setEnUsername(serverMessage.getEnUsername() == null ? "" : serverMessage.getEnUsername());
                }
            }
        }
        EMMessage last = conversation.getLastMessage();
        if (last != null) {
            message.setMessage(getContent(last));
            message.setCreateTime(DateUtils.getFormatTime("yyyy-MM-dd HH:mm", new Date(last.getMsgTime())));
        }
        message.setUnReadCount(conversation.getUnreadMsgCount());
        return message;
    }

    private String getContent(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            default:
                return "";
        }
    }

    private long lastTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }
}

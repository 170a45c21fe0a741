/*
 * Runs a one-to-one chat screen on the Hyphenate SDK: it loads history through the presenter,
 * shows it in a RecyclerView, sends text and emoji input, and appends messages that arrive for the
 * current partner. The start overloads pass either a whole ConversationMessage or loose extras,
 * and initViews turns the extras into a ConversationMessage plus optional card or invitation
 * fields. getEMMessageSuccess receives each history page, prepends older pages and inserts local
 * card and invitation messages, while onRefresh picks the paging cursor from the list head. The
 * emMessages list is shared with ChatAdapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.evravex.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseEmojiconMenu;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evravex.R;
import com.evravex.adapter.ChatAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.ConversationMessage;
import com.evravex.bean.InvitationStatusBean;
import com.evravex.ui.edituser.ToReportActivity;
import com.evravex.utils.ToastUtils;
import com.evravex.view.DeleteMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseMVPActivity<ChatPresenterImpl> implements ChatContract.ChatView, OnRefreshListener, TextWatcher {
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.inputEdit)
    EditText inputEdit;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.voiceIv)
    ImageView voiceIv;
    @BindView(R.id.keyboardIv)
    ImageView keyboardIv;
    @BindView(R.id.photoIv)
    ImageView photoIv;
    @BindView(R.id.voiceInputTv)
    TextView voiceInputTv;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Backing list handed to ChatAdapter by reference; the oldest messages sit at index 0 and new
     * ones are appended at the end, so each add or remove must be followed by an adapter notify.
     */
    private List<EMMessage> emMessages = new ArrayList<>();
    private ChatAdapter chatAdapter;
    /**
     * Empty until the first pull-to-refresh; getEMMessageSuccess treats an empty value as the
     * first load and a non-empty one as an older page to prepend.
     */
    private String startMsgId = "";
    /**
     * Set only on the type 0 extras path; when non-empty, the first load adds a card message built
     * from it and from introduction.
     */
    private String cityJob = "";
    private String memberId = "";
    private String toMemberId = "";
    private String introduction = "";
    private String name = "";
    private String fromAvatar = "";
    private String platRate = "";
    private String brokerageRate = "";
    private String modelRate = "";
    private String status = "";
    /**
     * Read only on the invitation path and sent with each invitation status change.
     */
    private Long appointId;
    private ConversationMessage conversationMessage;
    private int type = 0; //0普通聊天，1带邀请消息的聊天
    private boolean isCondition = false;
    private boolean isHave = false; //是否还需要添加邀请消息
    /**
     * The locally built card message, kept so onRefresh can recognise it at the list head and not
     * use its id as a paging cursor.
     */
    private EMMessage cardMessage;

    /**
     * Opens the chat from an existing conversation; initViews skips its extras path and type stays
     * 0.
     */
    public static void start(Context context, ConversationMessage conversationMessage) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("message", conversationMessage);
        context.startActivity(intent);
    }

    /**
     * Opens a plain chat (type 0) that also shows a card message from cityJob and introduction on
     * first load.
     */
    public static void start(Context context, String memberId, String enUserName, String userName, String avatar, String cityJob, String introduction) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("enUserName", enUserName);
        intent.putExtra("userName", userName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("cityJob", cityJob);
        intent.putExtra("introduction", introduction);
        context.startActivity(intent);
    }

    /**
     * Opens a chat that carries an invitation; any type other than 0 makes initViews read the
     * appointment and rate extras and set isHave.
     */
    public static void start(Context context, Long appointId, String memberId, String toMemberId, String enUserName, String userName, String avatar, String fromAvatar, String platRate, String brokerageRate, String modelRate, String status, int type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("appointId", appointId);
        intent.putExtra("memberId", memberId);
        intent.putExtra("toMemberId", toMemberId);
        intent.putExtra("enUserName", enUserName);
        intent.putExtra("userName", userName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("fromAvatar", fromAvatar);
        intent.putExtra("platRate", platRate);
        intent.putExtra("brokerageRate", brokerageRate);
        intent.putExtra("modelRate", modelRate);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 环信监听事件
     */
    private EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            for (EMMessage message : messages) {
                // Only messages sent by the open conversation's partner to the signed-in user are
                // shown; messages for other conversations are ignored here.
                if (message.getTo().equals(getUserOrEmpty().getId()) && message.getFrom().equals(conversationMessage.getMemberId())) {
                    // The list and adapter are changed inside runOnUiThread, so they are touched
                    // on the main thread whatever thread the SDK calls back on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            emMessages.add(message);
                            chatAdapter.notifyDataSetChanged();
                            recyclerView.scrollToPosition(emMessages.size() - 1);
                        }
                    });
                }
            }

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            //消息被撤回
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }
    };

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void loadData() {
        // First load: startMsgId is still empty and the size argument is the current list size.
        mPresenter.getConversation(startMsgId, conversationMessage.getMemberId(), emMessages.size());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // type is read first because it decides which extras are read below.
        type = getIntent().getIntExtra("type", 0);
        conversationMessage = (ConversationMessage) getIntent().getSerializableExtra("message");
        // A null message extra means one of the loose-extras start overloads was used; its values
        // are packed into a new ConversationMessage so the rest of the screen reads from one
        // source.
        if (conversationMessage == null) {
            conversationMessage = new ConversationMessage();
            conversationMessage.setMemberId(getIntent().getStringExtra("memberId"));
            conversationMessage.setAvatar(getIntent().getStringExtra("avatar"));
            conversationMessage.setEnUsername(getIntent().getStringExtra("enUserName"));
            conversationMessage.setUsername(getIntent().getStringExtra("userName"));
            if (type == 0) {
                memberId = getIntent().getStringExtra("memberId");
                introduction = getIntent().getStringExtra("introduction");
                cityJob = getIntent().getStringExtra("cityJob");
            } else {
                isHave = true;
                appointId = getIntent().getLongExtra("appointId", 0L);
                toMemberId = getIntent().getStringExtra("toMemberId");
                fromAvatar = getIntent().getStringExtra("fromAvatar");
                status = getIntent().getStringExtra("status");
                name = getIntent().getStringExtra("enUserName") + ' ' + getIntent().getStringExtra("userName");
                platRate = getIntent().getStringExtra("platRate");
                brokerageRate = getIntent().getStringExtra("brokerageRate");
                modelRate = getIntent().getStringExtra("modelRate");
            }
        }
        userNameTv.setText(conversationMessage.getEnUsername() + ' ' + conversationMessage.getUsername());
        mPresenter = new ChatPresenterImpl();
        // The adapter gets the same list instance, the partner and own avatars, the inviter
        // avatar, the current user id and the type.
        chatAdapter = new ChatAdapter(this, emMessages, conversationMessage.getAvatar(), getUserOrEmpty().getAvatar(), fromAvatar, getUserOrEmpty().getId(), type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(chatAdapter);
        smartRefreshLayout.setOnRefreshListener(this);
        // Added here and removed in onDestroy; the listener uses emMessages and chatAdapter, so
        // both must exist before it is added.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //发送消息监听
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled; on empty text, returning true consumes the
                // action without sending, and other actions return false so the default handling
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (v.getText().toString().isEmpty())
                        return true;
                    // The recipient is the partner's member id.
                    EMMessage message = EMMessage.createTxtSendMessage(v.getText().toString(), conversationMessage.getMemberId());
                    sendMessage(message);
                    inputEdit.setText("");
                    return true;
                }
                return false;
            }

        });
        inputEdit.addTextChangedListener(this);
        initChatMenu();
        //删除消息监听
        chatAdapter.setOnItemClickListener(new ChatAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int pos) {
                new DeleteMessageDialog.Builder(ChatActivity.this)
                        .setMessage("确认删除？")
                        .setOnSheetItemClickListener(new DeleteMessageDialog.OnSureClickListener() {
                            @Override
                            public void onClick(DeleteMessageDialog dialog, boolean isSure) {
                                dialog.dismiss();
                                if (isSure) {
                                    deleteMessage(pos);
                                }
                            }
                        }).build().show();
            }
        });
        //邀请状态监听
        chatAdapter.setOnInviteItemClickListener(new ChatAdapter.OnInviteItemClickListener() {
            @Override
            public void onInviteItemClick(int position, int status) {
                // The status chosen in the invitation row is sent with appointId; the result comes
                // back in setappointRecordStatusSuccess or setappointRecordStatusFail.
                mPresenter.setappointRecordStatus(appointId, status);
            }
        });
    }

    /**
     * Removes the message at pos from the SDK's local conversation, looked up by the message's
     * user name, then from the shown list; pos must be a valid index into emMessages at both
     * steps.
     */
    private void deleteMessage(int pos) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(emMessages.get(pos).getUserName());
        conversation.removeMessage(emMessages.get(pos).getMsgId());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                emMessages.remove(pos);
                chatAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(emMessages.size() - 1);
            }
        });
    }

    /**
     * 设置底部菜单
     */
    private void initChatMenu() {
        // The emoji menu lives inside frameLayout, which the emojiIv button makes visible.
        EaseEmojiconMenu chatMenu = new EaseEmojiconMenu(this);
        chatMenu.init();
        chatMenu.setEmojiconMenuListener(new EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object emojicon) {
                // Inserts the emoji text at the cursor instead of appending it.
                inputEdit.getText().insert(inputEdit.getSelectionStart(), emojicon.toString());
            }
        });
        frameLayout.addView(chatMenu);
    }

    private InputMethodManager imm;

    @OnClick({R.id.backIb, R.id.voiceIv, R.id.keyboardIv, R.id.sendTv, R.id.photoIv, R.id.emojiIv,R.id.toReportTv})
    public void chatClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                this.onBackPressed();
                break;
            // Switches to voice mode: hides the text box and the soft keyboard and shows the
            // keyboard toggle.
            case R.id.voiceIv:
                keyboardIv.setVisibility(View.VISIBLE);
                voiceIv.setVisibility(View.GONE);
                voiceInputTv.setVisibility(View.VISIBLE);
                inputEdit.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            // Back to text mode; the box is focused before the keyboard is requested because
            // showSoftInput acts on that view.
            case R.id.keyboardIv:
                keyboardIv.setVisibility(View.GONE);
                voiceIv.setVisibility(View.VISIBLE);
                voiceInputTv.setVisibility(View.GONE);
                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.requestFocus();
                imm.showSoftInput(inputEdit, 0);
                break;
            case R.id.sendTv:
                // Uses the same empty-text guard and send path as the keyboard send action.
                if (inputEdit.getText().toString().isEmpty())
                    return;
                EMMessage message = EMMessage.createTxtSendMessage(inputEdit.getText().toString(), conversationMessage.getMemberId());
                sendMessage(message);
                inputEdit.setText("");
                break;
            case R.id.emojiIv:
                frameLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.toReportTv: //前往举报页面
                ToReportActivity.start(this);
                break;

        }
    }

    /**
     * Hands the message to the SDK, appends it to the list, and posts the string REFRESH_MESSAGE
     * on the default EventBus for other subscribers.
     */
    private void sendMessage(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        emMessages.add(message);
        recyclerView.scrollToPosition(emMessages.size() - 1);
        chatAdapter.notifyDataSetChanged();
        EventBus.getDefault().post("REFRESH_MESSAGE");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the SDK from calling back into this destroyed screen.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    @Override
    public void onError(String msg) {
        // The text "unauthorized" sends the user to login; any other error is shown as a toast.
        if (msg.equals("unauthorized"))
            startLogin();
        else
            ToastUtils.show(msg);
    }

    @Override
    public void getEMMessageSuccess(List<EMMessage> emMessages) {
        // The spinner is stopped before any branch runs, so the early return below still ends the
        // refresh.
        smartRefreshLayout.finishRefresh();
        // First load; for example, history [m1, m2] with cityJob set becomes [card, m1, m2].
        if (startMsgId.isEmpty()) {
            this.emMessages.addAll(emMessages);
            if (!cityJob.isEmpty()) {
                EMMessage emMessage = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
                EMCustomMessageBody messageBody = new EMCustomMessageBody("名片消息");
                emMessage.setFrom(memberId);
                Map<String, String> params = new HashMap<>();
                params.put("cityJob", cityJob);
                params.put("introduction", introduction);
                messageBody.setParams(params);
                emMessage.addBody(messageBody);
                this.emMessages.add(0, emMessage);
                cardMessage = emMessage;
            }

        } else {
            // An empty older page means the start of history is reached; returning here skips the
            // notify and the invitation step.
            if (emMessages.size() == 0) {
                ToastUtils.show("无更多记录");
                return;
            }
            // The older page goes before what is already loaded; for example, [o1, o2] added to
            // [m1] gives [o1, o2, m1].
            this.emMessages.addAll(0, emMessages);
        }
        // The invitation message is appended only once, on the first response that reaches this
        // point, because isHave is cleared here.
        if (type == 1 && isHave) {
            isHave = false;
            EMMessage inviteMessage = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody messageBody = new EMCustomMessageBody("邀请消息");
            inviteMessage.setFrom(toMemberId);
            Map<String, String> params1 = new HashMap<>();
            params1.put("name", name);
            params1.put("status", status);
            params1.put("platRate", platRate);
            params1.put("brokerageRate", brokerageRate);
            params1.put("modelRate", modelRate);
            messageBody.setParams(params1);
            inviteMessage.addBody(messageBody);
            this.emMessages.add(inviteMessage);
        }
        chatAdapter.notifyDataSetChanged();

    }

    @Override
    public void setappointRecordStatusSuccess(InvitationStatusBean statusBean) {
        // Stores the new status on the invitation shown, then redraws the loaded list.
        status = String.valueOf(statusBean.getStatus());
        // Each loaded message with a custom body gets the new status written into its params.
        for (EMMessage message : emMessages) {
            if (message.getBody() instanceof EMCustomMessageBody) ((EMCustomMessageBody) message.getBody()).getParams().put("status", status);
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void setappointRecordStatusFail(String msg) {
        // Handled the same way as onError.
        if (msg.equals("unauthorized")) {
            startLogin();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The oldest loaded message id becomes the paging cursor, skipping the local card message.
        // With no such message there is nothing to page from, so only the spinner is stopped.
        int first = (emMessages.size() > 0 && emMessages.get(0) == cardMessage) ? 1 : 0;
        // For example, [card, m1, m2] gives first = 1 and cursor m1; [card] alone gives first = 1
        // and size 1, so the else branch runs.
        if (emMessages.size() > first) {
            startMsgId = emMessages.get(first).getMsgId();
            // The current list size is passed as the size argument, as in loadData.
            mPresenter.getConversation(startMsgId, conversationMessage.getMemberId(), emMessages.size());
        } else {
            ToastUtils.show("无更多记录");
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}

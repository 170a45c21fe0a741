/*
 * Online chat with customer service. The first request loads the newest page, pulling down loads
 * the page before the first shown message, and a handler-driven poll fetches the newest page and
 * appends messages past the last shown one. Polls run 5 s after loading, 200 ms after each
 * successful poll and 5 s after any failed request. Sent text is never added to the list here; it
 * appears only when a fetch returns it.
 */
package com.evravex.ui.custom;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evravex.R;
import com.evravex.adapter.ChatMessageAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.ChatMessage;
import com.evravex.utils.ToastUtils;
import com.evravex.utils.UIHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 在线客服
 */
public class OnLineCustomServicesActivity extends BaseMVPActivity<OnLineCustomerServicePresenterImp>
        implements OnLineCustomerServiceContract.CustomerServiceView, OnRefreshListener {

    @BindView(R.id.input_layout)
    LinearLayout input_layout;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChatMessageAdapter chatMessageAdapter;
    private List<ChatMessage> chatMessages = new ArrayList<>();
    /**
     * History cursor: 0 until the first pull-down, then the sequence of the oldest shown message;
     * requestChattingRecordSuccess uses 0 to tell the first load from older pages.
     */
    private Long sequence = 0L;
    private int limit = 10;



    /**
     * Needs mPresenter and queryHandler, both created in initViews.
     */
    @Override
    protected void loadData() {
        mPresenter.requestChattingRecord(sequence, limit, false);
        queryHandler.sendEmptyMessageDelayed(1,5000);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

        mPresenter = new OnLineCustomerServicePresenterImp();
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);
        chatMessageAdapter = new ChatMessageAdapter(chatMessages, this);
        layoutManager=new LinearLayoutManager(this);
        // Starts the layout from the bottom so the newest messages, kept at the end of the list,
        // show first.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(chatMessageAdapter);
        queryHandler = new QueryHandler(this);
    }
    LinearLayoutManager layoutManager;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_onlinecustomservices;
    }


    @OnClick({R.id.backIb, R.id.send_tv})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;

            case R.id.send_tv:
                // Blank or whitespace-only input is ignored; the field is cleared as soon as the
                // request is sent, not after it succeeds.
                String text = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) return;
                mPresenter.sendMessage(text, "");
                inputEdit.setText("");
                break;
        }
    }

    /**
     * Index 0 is the oldest shown message, so its sequence is the cursor for the previous page;
     * with nothing shown the refresh just ends.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if(chatMessages.size()>0){
            sequence=chatMessages.get(0).getSequence();
            mPresenter.requestChattingRecord(sequence, limit, false);
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void requestChattingRecordSuccess(List<ChatMessage> data, boolean isLoop) {
        smartRefreshLayout.finishRefresh();
        // Poll path. The latest messages newer than the last shown message are appended, oldest
        // first. Another poll is always scheduled 200 ms later.
        if (isLoop) {
            // Example: with last shown id 5 and a response of ids [8, 7, 5, 4], the loop stops at
            // 5 and newer becomes [7, 8]. If that id is absent or the list is empty, the whole
            // page is reversed and appended.
            ChatMessage chatMessage=chatMessages.size()>0?chatMessages.get(chatMessages.size()-1):null;
            List<ChatMessage> newer=new ArrayList<>();
            for(ChatMessage item:data){
                if(chatMessage!=null&&item.getId()==chatMessage.getId()) break;
                newer.add(0,item);
            }
            if(newer.size()>0){
                chatMessages.addAll(newer);
                // Scrolls to the new last item only when older messages were already on screen.
                if(chatMessage!=null){
                    layoutManager.scrollToPositionWithOffset(chatMessageAdapter.getItemCount()-1,Integer.MIN_VALUE);
                }
            }
            queryHandler.removeMessages(1);
            queryHandler.sendEmptyMessageDelayed(1,200);
        } else {
            // First load stores the page reversed, e.g. a response [c, b, a] shows as [a, b, c].
            // Older pages are reversed the same way and put in front of the current list.
            if (sequence == 0)
            {
                chatMessages.addAll(data);
                Collections.reverse(chatMessages);
            }
            else {
                Collections.reverse(data);
                chatMessages.addAll(0,data);
        }
        }
        chatMessageAdapter.notifyDataSetChanged();
    }

    public void requestLastMessage() {
        // The current time as cursor with the page size fetches the newest messages. isLoop true
        // routes them to the append path.
        mPresenter.requestChattingRecord(System.currentTimeMillis(), limit, true);
    }

    @Override
    public void requestChattingRecordFailed(String message) {
        smartRefreshLayout.finishRefresh();
        ToastUtils.show(message);
        // Clearing pending polls first keeps a single poll queued; any failure, from history or
        // polling, retries after 5 s instead of 200 ms.
        queryHandler.removeMessages(1);
        queryHandler.sendEmptyMessageDelayed(1,5000);
    }

    @Override
    public void sendMessageSuccess(String message) {

    }

    @Override
    public void sendMessageFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void uploadImageSuccess(String message) {

    }

    @Override
    public void uploadImageFailed(String message) {

    }

    /**
     * Created in initViews; every queued message uses what 1, which removeMessages(1) cancels.
     */
    private Handler queryHandler;

    /**
     * Sends each poll message to requestLastMessage. When getRef yields no activity or a destroyed
     * one it does nothing, and since rescheduling happens only in the request callbacks, polling
     * ends there.
     */
    private static class QueryHandler extends UIHandler<OnLineCustomServicesActivity> {

        public QueryHandler(OnLineCustomServicesActivity object) {
            super(object);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getRef() == null || getRef().isDestroyed()) return;
            getRef().requestLastMessage();
        }
    }

}

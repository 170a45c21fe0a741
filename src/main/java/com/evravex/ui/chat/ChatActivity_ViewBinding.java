/*
 * Binds ChatActivity's annotated fields to views in its layout and routes their clicks to
 * chatClick. The constructor looks up each view by id, casts it to the field type and stores it on
 * the activity. It also keeps seven click views here so unbind can detach their listeners. unbind
 * then clears every field and listener, and can run only once.
 */
package com.evravex.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View voiceIvView;
  private View keyboardIvView;
  private View photoIvView;
  private View sendTvView;
  private View emojiIvView;
  private View backIbView;
  private View toReportTvView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must be set
   * before this runs.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view that has both a field and a click method is found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.voiceIv, "field 'voiceIv' and method 'chatClick'");
    target.voiceIv = Utils.castView(view, R.id.voiceIv, "field 'voiceIv'", ImageView.class);
    voiceIvView = view;
    // DebouncingOnClickListener drops a click delivered right after another one, so a quick double
    // tap reaches chatClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboardIv, "field 'keyboardIv' and method 'chatClick'");
    target.keyboardIv = Utils.castView(view, R.id.keyboardIv, "field 'keyboardIv'", ImageView.class);
    keyboardIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoIv, "field 'photoIv' and method 'chatClick'");
    target.photoIv = Utils.castView(view, R.id.photoIv, "field 'photoIv'", ImageView.class);
    photoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatClick(v);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.inputEdit, "field 'inputEdit'", EditText.class);
    target.voiceInputTv = Utils.findRequiredViewAsType(source, R.id.voiceInputTv, "field 'voiceInputTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'chatClick'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatClick(v);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // emojiIv, backIb and toReportTv have no field, so only the view kept here refers to them.
    view = Utils.findRequiredView(source, R.id.emojiIv, "method 'chatClick'");
    emojiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backIb, "method 'chatClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toReportTv, "method 'chatClick'");
    toReportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.userNameTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.voiceIv = null;
    target.keyboardIv = null;
    target.photoIv = null;
    target.inputEdit = null;
    target.voiceInputTv = null;
    target.sendTv = null;
    target.frameLayout = null;

    // Listeners are removed so the views no longer hold the click callbacks that reference the
    // activity.
    voiceIvView.setOnClickListener(null);
    voiceIvView = null;
    keyboardIvView.setOnClickListener(null);
    keyboardIvView = null;
    photoIvView.setOnClickListener(null);
    photoIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    emojiIvView.setOnClickListener(null);
    emojiIvView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    toReportTvView.setOnClickListener(null);
    toReportTvView = null;
  }
}

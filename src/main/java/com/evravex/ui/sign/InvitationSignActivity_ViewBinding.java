/*
 * All lookups run against the source root in the constructor, which fails at once if any of the
 * thirteen ids is missing. The four clickable views are kept so unbind can detach their listeners.
 * The one-argument constructor uses the activity's decor view as the root. Both constructors and
 * unbind are marked for the UI thread, and unbind may run only once.
 */
package com.evravex.ui.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

/**
 * Binds the nine form fields and routes the four buttons to InvitationSignActivity.click; unbind
 * nulls every one of them.
 */
public class InvitationSignActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private InvitationSignActivity target;

  /**
   * These four references exist only so unbind can remove the listeners; the activity has no
   * fields for these views.
   */
  private View backIbView;

  private View selectSignDayLayoutView;

  private View selectAreaLayoutView;

  private View sendInvitationView;

  @UiThread
  public InvitationSignActivity_ViewBinding(InvitationSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationSignActivity_ViewBinding(final InvitationSignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not the expected type.
    target.signDayTv = Utils.findRequiredViewAsType(source, R.id.signDayTv, "field 'signDayTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.durationTv, "field 'durationTv'", TextView.class);
    target.signAreaTv = Utils.findRequiredViewAsType(source, R.id.signAreaTv, "field 'signAreaTv'", TextView.class);
    target.totalUseTv = Utils.findRequiredViewAsType(source, R.id.totalUseTv, "field 'totalUseTv'", TextView.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'depositTv'", TextView.class);
    target.minTimeTv = Utils.findRequiredViewAsType(source, R.id.minTimeTv, "field 'minTimeTv'", TextView.class);
    target.signLogoEt = Utils.findRequiredViewAsType(source, R.id.signLogoEt, "field 'signLogoEt'", EditText.class);
    target.signContentEt = Utils.findRequiredViewAsType(source, R.id.signContentEt, "field 'signContentEt'", EditText.class);
    target.signRequirementEt = Utils.findRequiredViewAsType(source, R.id.signRequirementEt, "field 'signRequirementEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    backIbView = view;
    // The debouncing listener drops repeat clicks arriving in quick succession before forwarding
    // the view to the activity's click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectSignDayLayout, "method 'click'");
    selectSignDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectAreaLayout, "method 'click'");
    selectAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendInvitation, "method 'click'");
    sendInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationSignActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signDayTv = null;
    target.durationTv = null;
    target.signAreaTv = null;
    target.totalUseTv = null;
    target.depositTv = null;
    target.minTimeTv = null;
    target.signLogoEt = null;
    target.signContentEt = null;
    target.signRequirementEt = null;

    // Removing each listener drops the anonymous object that holds the activity.
    backIbView.setOnClickListener(null);
    backIbView = null;
    selectSignDayLayoutView.setOnClickListener(null);
    selectSignDayLayoutView = null;
    selectAreaLayoutView.setOnClickListener(null);
    selectAreaLayoutView = null;
    sendInvitationView.setOnClickListener(null);
    sendInvitationView = null;
  }
}

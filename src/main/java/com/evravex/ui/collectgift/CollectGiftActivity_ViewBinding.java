/*
 * Connects CollectGiftActivity's annotated fields and its click handler to views found by id under
 * a source view, and releases them again in unbind. Both clickable views, backIb and giftTv, call
 * the same authorClick, which switches on the view id.
 */
package com.evravex.ui.collectgift;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class CollectGiftActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings are already released.
   */
  private CollectGiftActivity target;

  private View backIbView;

  private View giftTvView;

  public CollectGiftActivity_ViewBinding(CollectGiftActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollectGiftActivity_ViewBinding(final CollectGiftActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.collectImg, "field 'collectImg'", RadiusImageView.class);
    target.collectName = Utils.findRequiredViewAsType(source, R.id.collectName, "field 'collectName'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introductionTv, "field 'introductionTv'", TextView.class);
    target.holdTimeTv = Utils.findRequiredViewAsType(source, R.id.holdTimeTv, "field 'holdTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'authorClick'");
    backIbView = view;
    // The debouncing listener ignores clicks that follow in quick succession, so a fast double tap
    // on giftTv does not start two lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.giftTv, "method 'authorClick'");
    giftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectGiftActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.collectImg = null;
    target.collectName = null;
    target.introductionTv = null;
    target.holdTimeTv = null;

    // Clearing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    backIbView.setOnClickListener(null);
    backIbView = null;
    giftTvView.setOnClickListener(null);
    giftTvView = null;
  }
}

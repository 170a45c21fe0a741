/*
 * Connects ApplyCreatorActivity's five text fields and its back and submit buttons to views in the
 * activity layout. Each required field is looked up and cast, both buttons get a debouncing
 * listener that forwards to bindPayClick, and unbind clears the fields and removes the listeners
 * exactly once.
 */
package com.evravex.ui.apply;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ApplyCreatorActivity_ViewBinding implements Unbinder {
  private ApplyCreatorActivity target;

  private View backIbClick;
  private View commitTvClick;

  @UiThread
  public ApplyCreatorActivity_ViewBinding(ApplyCreatorActivity target) {
    // The decor view serves as the lookup root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCreatorActivity_ViewBinding(final ApplyCreatorActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not an EditText, so every one of
    // these five views must exist in the layout.
    target.insEdit = Utils.findRequiredViewAsType(source, R.id.insEdit, "field 'insEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    target.socialAccountsEdit = Utils.findRequiredViewAsType(source, R.id.socialAccountsEdit, "field 'socialAccountsEdit'", EditText.class);
    target.webSiteEdit = Utils.findRequiredViewAsType(source, R.id.webSiteEdit, "field 'webSiteEdit'", EditText.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", EditText.class);
    // The back and submit buttons have no fields on the activity; only their listeners are kept
    // here so unbind can remove them.
    View view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    backIbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPayClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'bindPayClick'");
    commitTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPayClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCreatorActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insEdit = null;
    target.emailEdit = null;
    target.socialAccountsEdit = null;
    target.webSiteEdit = null;
    target.nameTv = null;

    backIbClick.setOnClickListener(null);
    backIbClick = null;
    commitTvClick.setOnClickListener(null);
    commitTvClick = null;
  }
}

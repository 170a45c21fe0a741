/*
 * Attaches EditUserInfoActivity's two EditText fields and its title TextView from the layout. It
 * routes both the back and confirm buttons to setPassClick, which tells them apart by view id.
 * unbind() reverses this only once: it nulls the fields, removes both listeners, and throws if
 * called again.
 */
package com.evravex.ui.edituser;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View view7f090088;

  private View view7f0903b9;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every bound id, because a missing one makes the lookup throw; the
   * activity's layout must already be set when this runs.
   */
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.valueEdit = Utils.findRequiredViewAsType(source, R.id.valueEdit, "field 'valueEdit'", EditText.class);
    target.textAreaEdit = Utils.findRequiredViewAsType(source, R.id.textAreaEdit, "field 'textAreaEdit'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'setPassClick'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    // The local view variable is reused; the field copy keeps the confirm button reachable for
    // unbind().
    view = Utils.findRequiredView(source, R.id.sure, "method 'setPassClick'");
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueEdit = null;
    target.textAreaEdit = null;
    target.titleTv = null;

    // Both listeners are removed before their fields are nulled, since these fields are the only
    // handles to those buttons here.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
  }
}

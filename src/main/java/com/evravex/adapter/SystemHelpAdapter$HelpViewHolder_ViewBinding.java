/*
 * Connects a SystemHelpAdapter.HelpViewHolder to its title text and row layout. The constructor
 * looks each view up by id and casts it, and unbind() clears both fields, once only.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class SystemHelpAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private SystemHelpAdapter.HelpViewHolder target;

  @UiThread
  public SystemHelpAdapter$HelpViewHolder_ViewBinding(SystemHelpAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // A missing view or the wrong type makes ButterKnife throw, naming the quoted field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SystemHelpAdapter.HelpViewHolder target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.layout = null;
  }
}

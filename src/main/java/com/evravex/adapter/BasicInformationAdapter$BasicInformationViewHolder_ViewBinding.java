/*
 * Connects a BasicInformationViewHolder to its row view: the constructor requires layout and
 * characterTv in source, each found by id and checked against its type, and unbind releases the
 * holder and nulls both fields.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class BasicInformationAdapter$BasicInformationViewHolder_ViewBinding implements Unbinder {
  private BasicInformationAdapter.BasicInformationViewHolder target;

  public BasicInformationAdapter$BasicInformationViewHolder_ViewBinding(
      BasicInformationAdapter.BasicInformationViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.characterTv = Utils.findRequiredViewAsType(source, R.id.characterTv, "field 'characterTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicInformationAdapter.BasicInformationViewHolder target = this.target;
    // Only one unbind is allowed; the next call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.characterTv = null;
  }
}

package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class AreaSelectAdapter$AreaSelectViewHolder_ViewBinding implements Unbinder {
  private AreaSelectAdapter.AreaSelectViewHolder target;

  public AreaSelectAdapter$AreaSelectViewHolder_ViewBinding(
      AreaSelectAdapter.AreaSelectViewHolder target, View source) {
    this.target = target;

    // Both views are required. If the layout lacks itemLayout or valueTv, or either has another
    // type, binding fails straight away.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaSelectAdapter.AreaSelectViewHolder target = this.target;
    // Unbind is single use: a second call throws. After it runs, the holder's fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.valueTv = null;
  }
}

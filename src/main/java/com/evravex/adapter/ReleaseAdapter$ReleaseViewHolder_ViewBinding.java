/*
 * Connects a ReleaseAdapter.ReleaseViewHolder to the six views of its item layout and lets them be
 * let go again. ButterKnife.bind in the holder's constructor reaches this class by its name and
 * runs the constructor, which fills the holder's fields. unbind() then clears them, and it may be
 * called only once.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class ReleaseAdapter$ReleaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind() sets this to null, which is how a second call is
   * detected.
   */
  private ReleaseAdapter.ReleaseViewHolder target;

  @UiThread
  public ReleaseAdapter$ReleaseViewHolder_ViewBinding(ReleaseAdapter.ReleaseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the view
    // is missing, ButterKnife throws, and the quoted field name goes into that error.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.enNameTv = Utils.findRequiredViewAsType(source, R.id.enNameTv, "field 'enNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseAdapter.ReleaseViewHolder target = this.target;
    // The holder is copied to a local first, so its fields can still be nulled after this.target
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.statusTv = null;
    target.enNameTv = null;
    target.nameTv = null;
    target.workIv = null;
    target.layout = null;
  }
}

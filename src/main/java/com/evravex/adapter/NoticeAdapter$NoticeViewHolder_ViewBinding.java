/*
 * Copies the six views that NoticeAdapter.NoticeViewHolder annotates out of its item view and
 * nulls them on unbind. The constructor and unbind cover the same six fields, and the one-shot
 * guard makes any second unbind fail.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class NoticeAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind. A null value here means the bindings are already released.
   */
  private NoticeAdapter.NoticeViewHolder target;

  @UiThread
  public NoticeAdapter$NoticeViewHolder_ViewBinding(NoticeAdapter.NoticeViewHolder target,
      View source) {
    this.target = target;

    // Each required view is looked up by id and cast to its class. The quoted name appears only in
    // the failure when that lookup fails.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productNameTv, "field 'productNameTv'", TextView.class);
    target.productStatusTv = Utils.findRequiredViewAsType(source, R.id.productStatusTv, "field 'productStatusTv'", TextView.class);
    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.productImgIv, "field 'productImgIv'", RadiusImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.NoticeViewHolder target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.productNameTv = null;
    target.productStatusTv = null;
    target.productImgIv = null;
    target.itemLayout = null;
  }
}

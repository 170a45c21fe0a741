/*
 * Connects each CollectViewHolder field to its view in an inflated item layout and later clears
 * those references. The constructor looks up five required views by id and type and stores them on
 * the holder. Unbind may run only once; after it, the holder's fields are null.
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

public class CollectAdapter$CollectViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.CollectViewHolder target;

  @UiThread
  public CollectAdapter$CollectViewHolder_ViewBinding(CollectAdapter.CollectViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.creatorNameTv = Utils.findRequiredViewAsType(source, R.id.creatorNameTv, "field 'creatorNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectAdapter.CollectViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.statusTv = null;
    target.workIv = null;
    target.layout = null;
    target.creatorNameTv = null;
  }
}

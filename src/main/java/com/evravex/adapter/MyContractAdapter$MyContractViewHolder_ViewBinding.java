/*
 * Copies the eleven views that MyContractViewHolder marks with @BindView out of an item view into
 * the holder's fields, and clears the same fields again on unbind. The constructor looks up each
 * view by resource id and expected class. unbind nulls exactly the same set. Both lists therefore
 * have to change together whenever a field is added to or removed from the holder.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class MyContractAdapter$MyContractViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by the first unbind call, which is how a later call
   * detects that the bindings are already gone.
   */
  private MyContractAdapter.MyContractViewHolder target;

  @UiThread
  public MyContractAdapter$MyContractViewHolder_ViewBinding(MyContractAdapter.MyContractViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to be present and of the given class. The quoted field name
    // only serves to identify the field in the error raised when that fails.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.nftNameTv = Utils.findRequiredViewAsType(source, R.id.nftNameTv, "field 'nftNameTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.ins = Utils.findRequiredViewAsType(source, R.id.ins, "field 'ins'", TextView.class);
    target.totalWorks = Utils.findRequiredViewAsType(source, R.id.totalWorks, "field 'totalWorks'", TextView.class);
    target.contact_model = Utils.findRequiredViewAsType(source, R.id.contact_model, "field 'contact_model'", TextView.class);
    target.cancel_contract = Utils.findRequiredViewAsType(source, R.id.cancel_contract, "field 'cancel_contract'", TextView.class);
    target.modelLayout = Utils.findRequiredViewAsType(source, R.id.modelLayout, "field 'modelLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContractAdapter.MyContractViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder once
    // the method returns.
    this.target = null;

    target.statusTv = null;
    target.layout = null;
    target.avatarIv = null;
    target.timeTv = null;
    target.nftNameTv = null;
    target.location = null;
    target.ins = null;
    target.totalWorks = null;
    target.contact_model = null;
    target.cancel_contract = null;
    target.modelLayout = null;
  }
}

/*
 * Attaches a MyCompanyAdapter.MyCompanyViewHolder to its row view. The constructor finds nine
 * views by id: the status label, two layouts, the avatar, time, name, introduction, and the
 * contact and cancel buttons. It assigns each one to the holder field of the matching type. unbind
 * detaches the holder and resets all nine fields to null.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class MyCompanyAdapter$MyCompanyViewHolder_ViewBinding implements Unbinder {
  private MyCompanyAdapter.MyCompanyViewHolder target;

  public MyCompanyAdapter$MyCompanyViewHolder_ViewBinding(MyCompanyAdapter.MyCompanyViewHolder target,
      View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    // layout is looked up as a LinearLayout and modelLayout as a RelativeLayout. The inflated
    // views must be of those classes or the typed lookup throws.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.nftNameTv = Utils.findRequiredViewAsType(source, R.id.nftNameTv, "field 'nftNameTv'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    // The contact and cancel views keep their underscore names here because they must match the
    // holder's field names.
    target.contact_company = Utils.findRequiredViewAsType(source, R.id.contact_company, "field 'contact_company'", TextView.class);
    target.cancel_contract = Utils.findRequiredViewAsType(source, R.id.cancel_contract, "field 'cancel_contract'", TextView.class);
    target.modelLayout = Utils.findRequiredViewAsType(source, R.id.modelLayout, "field 'modelLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCompanyAdapter.MyCompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding is spent, and a second unbind throws at the check above.
    this.target = null;

    target.statusTv = null;
    target.layout = null;
    target.avatarIv = null;
    target.timeTv = null;
    target.nftNameTv = null;
    target.introduction = null;
    target.contact_company = null;
    target.cancel_contract = null;
    target.modelLayout = null;
  }
}

/*
 * Binds the nineteen views of an AppointmentRecordAdapter.AppointmentRecordViewHolder. The
 * constructor finds each view by id in the row view and stores it in the holder field of the same
 * name, and unbind sets every field back to null. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name plus _ViewBinding, so the class name must keep that
 * form. Fourteen of the fields are TextViews, four are LinearLayouts and one is an ImageView.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class AppointmentRecordAdapter$AppointmentRecordViewHolder_ViewBinding implements Unbinder {
  private AppointmentRecordAdapter.AppointmentRecordViewHolder target;

  /**
   * Every lookup is required. If the row layout lacks one of these ids, construction fails at once
   * instead of leaving a null field for onBindViewHolder to hit. The class passed with each id
   * must fit the declared field type.
   */
  public AppointmentRecordAdapter$AppointmentRecordViewHolder_ViewBinding(AppointmentRecordAdapter.AppointmentRecordViewHolder target,
      View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.orderNftIv = Utils.findRequiredViewAsType(source, R.id.orderNftIv, "field 'orderNftIv'", ImageView.class);
    target.nftNameTv = Utils.findRequiredViewAsType(source, R.id.nftNameTv, "field 'nftNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'orderTimeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.viewDetails, "field 'viewDetails'", TextView.class);
    target.contact_model = Utils.findRequiredViewAsType(source, R.id.contact_model, "field 'contact_model'", TextView.class);
    target.find_friend = Utils.findRequiredViewAsType(source, R.id.find_friend, "field 'find_friend'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.payMoneyTv, "field 'payMoneyTv'", TextView.class);
    target.contact_user = Utils.findRequiredViewAsType(source, R.id.contact_user, "field 'contact_user'", TextView.class);
    target.reject_application = Utils.findRequiredViewAsType(source, R.id.reject_application, "field 'reject_application'", TextView.class);
    target.agree_apply = Utils.findRequiredViewAsType(source, R.id.agree_apply, "field 'agree_apply'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.userLayout, "field 'userLayout'", LinearLayout.class);
    target.modelLayout = Utils.findRequiredViewAsType(source, R.id.modelLayout, "field 'modelLayout'", LinearLayout.class);
    target.instructionsLayout = Utils.findRequiredViewAsType(source, R.id.instructionsLayout, "field 'instructionsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentRecordAdapter.AppointmentRecordViewHolder target = this.target;
    // target is cleared before any field, so a second call to unbind throws instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.layout = null;
    target.orderNftIv = null;
    target.nftNameTv = null;
    target.priceTv = null;
    target.orderTimeTv = null;
    target.timeTv = null;
    target.addressTv = null;
    target.viewDetails = null;
    target.contact_model = null;
    target.find_friend = null;
    target.payMoneyTv = null;
    target.contact_user = null;
    target.reject_application = null;
    target.agree_apply = null;
    target.userNameTv = null;
    target.userLayout = null;
    target.modelLayout = null;
    // A field added to the holder needs a lookup in the constructor and a matching null here.
    target.instructionsLayout = null;
  }
}

/*
 * Attaches a ModelAdapter.ModelViewHolder to its card view. The constructor finds seven views by
 * id: the layout, the name, the avatar, location, work count, introduction and the invitation
 * button. It casts each one to its field's type and stores it in the holder. unbind detaches the
 * holder and nulls every one of those fields.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class ModelAdapter$ModelViewHolder_ViewBinding implements Unbinder {
  private ModelAdapter.ModelViewHolder target;

  public ModelAdapter$ModelViewHolder_ViewBinding(ModelAdapter.ModelViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // The avatar must be the app's RadiusImageView. A view of another class under this id makes
    // the typed lookup throw instead of returning it.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.totalWorks = Utils.findRequiredViewAsType(source, R.id.totalWorks, "field 'totalWorks'", TextView.class);
    target.ins = Utils.findRequiredViewAsType(source, R.id.ins, "field 'ins'", TextView.class);
    // sendInvitation is bound as a plain TextView. Its click handling is installed by the adapter,
    // not here.
    target.sendInvitation = Utils.findRequiredViewAsType(source, R.id.sendInvitation, "field 'sendInvitation'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelAdapter.ModelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws at the check above.
    this.target = null;

    target.layout = null;
    target.nameTv = null;
    target.avatarIv = null;
    target.location = null;
    target.totalWorks = null;
    target.ins = null;
    target.sendInvitation = null;
  }
}

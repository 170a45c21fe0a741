/*
 * Connects WorksDetailsActivity's view fields to the views in its layout, and routes taps on the
 * buy button, the back button and the creator link to authorClick. unbind undoes both. Every
 * lookup is required, so a layout that lacks one of these ids, or holds a view of the wrong type,
 * fails when binding and reports the quoted field description.
 */
package com.evravex.ui.works;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class WorksDetailsActivity_ViewBinding implements Unbinder {
  private WorksDetailsActivity target;

  private View buyView;
  private View backIbView;
  private View creatorIndexTvView;

  public WorksDetailsActivity_ViewBinding(WorksDetailsActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public WorksDetailsActivity_ViewBinding(final WorksDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", ImageView.class);
    target.worksNameTv = Utils.findRequiredViewAsType(source, R.id.worksNameTv, "field 'worksNameTv'", TextView.class);
    target.totalIssueTv = Utils.findRequiredViewAsType(source, R.id.totalIssueTv, "field 'totalIssueTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.creatorNameTopTv = Utils.findRequiredViewAsType(source, R.id.creatorNameTopTv, "field 'creatorNameTopTv'", TextView.class);
    target.creatorTimeTv = Utils.findRequiredViewAsType(source, R.id.creatorTimeTv, "field 'creatorTimeTv'", TextView.class);
    target.workHashTv = Utils.findRequiredViewAsType(source, R.id.workHashTv, "field 'workHashTv'", TextView.class);
    target.creatorNameTv = Utils.findRequiredViewAsType(source, R.id.creatorNameTv, "field 'creatorNameTv'", TextView.class);
    target.creatorAddressTv = Utils.findRequiredViewAsType(source, R.id.creatorAddressTv, "field 'creatorAddressTv'", TextView.class);
    target.creatorAvatarIv = Utils.findRequiredViewAsType(source, R.id.creatorAvatarIv, "field 'creatorAvatarIv'", RadiusImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buyRemarkTv = Utils.findRequiredViewAsType(source, R.id.buyRemarkTv, "field 'buyRemarkTv'", TextView.class);
    // buyTv is both a field and a click target, so it is looked up once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.buyTv, "field 'buyTv' and method 'authorClick'");
    target.buyTv = Utils.castView(view, R.id.buyTv, "field 'buyTv'", TextView.class);
    // The clickable views are kept in their own fields so that unbind can remove their listeners
    // after the activity's fields are nulled.
    buyView = view;
    // DebouncingOnClickListener drops further taps until the main thread has finished handling the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backIb, "method 'authorClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creatorIndexTv, "method 'authorClick'");
    creatorIndexTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorksDetailsActivity target = this.target;
    // A second unbind throws rather than clearing twice. target is nulled right after this check
    // so that the check catches the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workIv = null;
    target.worksNameTv = null;
    target.totalIssueTv = null;
    target.priceTv = null;
    target.creatorNameTopTv = null;
    target.creatorTimeTv = null;
    target.workHashTv = null;
    target.creatorNameTv = null;
    target.creatorAddressTv = null;
    target.creatorAvatarIv = null;
    target.recyclerView = null;
    target.buyRemarkTv = null;
    target.buyTv = null;

    // Removing the listeners releases the anonymous listeners, each of which refers to the
    // activity.
    buyView.setOnClickListener(null);
    buyView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    creatorIndexTvView.setOnClickListener(null);
    creatorIndexTvView = null;
  }
}

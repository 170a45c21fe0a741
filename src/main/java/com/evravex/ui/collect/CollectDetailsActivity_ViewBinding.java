/*
 * Connects CollectDetailsActivity's annotated fields and click handler to views in its layout, and
 * undoes that link. The constructor finds each view by id with a type check, assigns it to the
 * activity's field, and attaches debouncing listeners on the gift, back and creator-page views
 * that all forward to authorClick. unbind clears the activity's fields and those listeners and may
 * run once per binding.
 */
package com.evravex.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class CollectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CollectDetailsActivity target;

  /**
   * Views that get listeners are kept so unbind can detach those listeners.
   */
  private View giftTvView;

  private View backIbView;

  private View creatorIndexTvView;

  public CollectDetailsActivity_ViewBinding(CollectDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CollectDetailsActivity_ViewBinding(final CollectDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", ImageView.class);
    target.worksNameTv = Utils.findRequiredViewAsType(source, R.id.worksNameTv, "field 'worksNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.totalIssueTv = Utils.findRequiredViewAsType(source, R.id.totalIssueTv, "field 'totalIssueTv'", TextView.class);
    target.creatorNameTopTv = Utils.findRequiredViewAsType(source, R.id.creatorNameTopTv, "field 'creatorNameTopTv'", TextView.class);
    target.creatorTimeTv = Utils.findRequiredViewAsType(source, R.id.creatorTimeTv, "field 'creatorTimeTv'", TextView.class);
    target.workHashTv = Utils.findRequiredViewAsType(source, R.id.workHashTv, "field 'workHashTv'", TextView.class);
    target.creatorNameTv = Utils.findRequiredViewAsType(source, R.id.creatorNameTv, "field 'creatorNameTv'", TextView.class);
    target.creatorAddressTv = Utils.findRequiredViewAsType(source, R.id.creatorAddressTv, "field 'creatorAddressTv'", TextView.class);
    target.creatorAvatarIv = Utils.findRequiredViewAsType(source, R.id.creatorAvatarIv, "field 'creatorAvatarIv'", RadiusImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // giftTv is both a bound field and a click source, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.giftTv, "field 'giftTv' and method 'authorClick'");
    target.giftTv = Utils.castView(view, R.id.giftTv, "field 'giftTv'", TextView.class);
    giftTvView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorClick(p0);
      }
    });
    // backIb and creatorIndexTv have no field in the activity; only the view is kept, for
    // unbinding.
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
    CollectDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to each bound view.
    target.workIv = null;
    target.worksNameTv = null;
    target.priceTv = null;
    target.totalIssueTv = null;
    target.creatorNameTopTv = null;
    target.creatorTimeTv = null;
    target.workHashTv = null;
    target.creatorNameTv = null;
    target.creatorAddressTv = null;
    target.creatorAvatarIv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.giftTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    giftTvView.setOnClickListener(null);
    giftTvView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    creatorIndexTvView.setOnClickListener(null);
    creatorIndexTvView = null;
  }
}

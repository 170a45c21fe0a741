/*
 * Binds WalletActivity's views. The constructor looks up six views by id, each required and
 * type-checked, and stores them in the activity's fields. It then attaches a debounced listener to
 * backIb and to withdraw and keeps those two views in fields of this class. The local view
 * variable is reused between the two click lookups.
 */
package com.evravex.ui.mywallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

/**
 * Binds WalletActivity's fields and sends clicks on backIb and withdraw to walletClick. unbind
 * undoes both and may run once.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View backIbView;

  private View withdrawView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.totalBalanceTv = Utils.findRequiredViewAsType(source, R.id.totalBalanceTv, "field 'totalBalanceTv'", TextView.class);
    target.frozenBalanceTv = Utils.findRequiredViewAsType(source, R.id.frozenBalanceTv, "field 'frozenBalanceTv'", TextView.class);
    target.waitCalculateTv = Utils.findRequiredViewAsType(source, R.id.waitCalculateTv, "field 'waitCalculateTv'", TextView.class);
    target.withdrawCountTv = Utils.findRequiredViewAsType(source, R.id.withdrawCountTv, "field 'withdrawCountTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both listeners call walletClick, which tells the two apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'walletClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.walletClick(v);
      }
    });
    // Reassigning the local is safe because backIbView already holds the first view.
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'walletClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.walletClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Once target is null, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBalanceTv = null;
    target.frozenBalanceTv = null;
    target.waitCalculateTv = null;
    target.withdrawCountTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops their captured target, so backIb and withdraw no longer
    // reference the activity.
    backIbView.setOnClickListener(null);
    backIbView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}

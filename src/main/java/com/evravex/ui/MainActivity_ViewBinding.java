/*
 * Connects MainActivity's annotated fields and click handler to the views of its layout.
 * Construction looks up each required view, assigns it to the activity's field and, for clickable
 * views, installs a debouncing listener that forwards the clicked view to mainClick, keeping a
 * reference to every clicked view. unbind later reverses all of this once, nulling the activity's
 * fields and removing each listener.
 */
package com.evravex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.ScrollViewPager;

/**
 * Holds the activity plus one reference per clickable view so unbind can remove exactly the
 * listeners installed here.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View findTvClick;
  private View followTvClick;
  private View tradeTvClick;
  private View mineTvClick;
  private View homeIvClick;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ScrollViewPager.class);
    // The required-view lookup fails with an exception naming the field when the id is absent from
    // the layout, so a layout change that drops a view shows up at bind time rather than as a
    // later null.
    View view = Utils.findRequiredView(source, R.id.findTv, "field 'findTv' and method 'mainClick'");
    target.findTv = Utils.castView(view, R.id.findTv, "field 'findTv'", TextView.class);
    findTvClick = view;
    // The debouncing listener drops further clicks arriving before the current one is handled;
    // every clickable view routes to the same mainClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.followTv, "field 'followTv' and method 'mainClick'");
    target.followTv = Utils.castView(view, R.id.followTv, "field 'followTv'", TextView.class);
    followTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeTv, "field 'tradeTv' and method 'mainClick'");
    target.tradeTv = Utils.castView(view, R.id.tradeTv, "field 'tradeTv'", TextView.class);
    tradeTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mainClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineTv, "field 'mineTv' and method 'mainClick'");
    target.mineTv = Utils.castView(view, R.id.mineTv, "field 'mineTv'", TextView.class);
    mineTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mainClick(clicked);
      }
    });
    target.unReadNumberTv = Utils.findRequiredViewAsType(source, R.id.unReadNumberTv, "field 'unReadNumberTv'", ImageView.class);
    // homeIv has no field on the activity; only its click listener is bound and remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.homeIv, "method 'mainClick'");
    homeIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mainClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.findTv = null;
    target.followTv = null;
    target.tradeTv = null;
    target.mineTv = null;
    target.unReadNumberTv = null;

    // Removing each listener drops the inner class's reference to the activity, so the views no
    // longer keep it reachable.
    findTvClick.setOnClickListener(null);
    findTvClick = null;
    followTvClick.setOnClickListener(null);
    followTvClick = null;
    tradeTvClick.setOnClickListener(null);
    tradeTvClick = null;
    mineTvClick.setOnClickListener(null);
    mineTvClick = null;
    homeIvClick.setOnClickListener(null);
    homeIvClick = null;
  }
}

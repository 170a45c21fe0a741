/*
 * Binds NoticeActivity's views with ButterKnife. It looks up the refresh layout and recycler view
 * into the activity's fields, and routes clicks on the back and notice buttons to the activity's
 * onClick. unbind reverses all of this once. It clears the activity's fields and detaches the
 * listeners, so the views stop referring to the activity.
 */
package com.evravex.ui.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View backIbView;

  private View noticeIbView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast if the id is absent or the view has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'onClick'");
    backIbView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its reset, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeIb, "method 'onClick'");
    noticeIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // target doubles as a bound flag, so a second unbind throws instead of running on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops their hidden reference to the activity.
    backIbView.setOnClickListener(null);
    backIbView = null;
    noticeIbView.setOnClickListener(null);
    noticeIbView = null;
  }
}

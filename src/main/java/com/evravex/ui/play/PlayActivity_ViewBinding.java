/*
 * Looks up the views of a PlayActivity layout, stores them into the activity's fields and routes
 * clicks on five of them to the activity's playClick method; unbind later reverses all of it.
 * Every lookup is required, so the constructor has to run once the activity's content view holds
 * these ids, and unbind may be called only once per binding.
 */
package com.evravex.ui.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;
import com.evravex.view.PlayRecyclerView;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  /**
   * The five View fields keep the clickable views so that unbind can detach their listeners after
   * the activity's own fields have been nulled.
   */
  private View view2131296241;

  private View view2131296418;

  private View view2131296534;

  private View view2131296485;

  private View view2131296337;

  /**
   * Uses the window's decor view as the search root, so any view in the whole window hierarchy can
   * be found.
   */
  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.palyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.palyRelativeLayout, "field 'palyRelativeLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PlayRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.findTv, "field 'findTv' and method 'playClick'");
    target.findTv = Utils.castView(view, R.id.findTv, "field 'findTv'", TextView.class);
    view2131296241 = view;
    // All five clickable views share playClick, so the activity tells them apart by the clicked
    // view's id; the debouncing listener drops a repeat click that arrives before the previous one
    // has been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.followTv, "field 'followTv' and method 'playClick'");
    target.followTv = Utils.castView(view, R.id.followTv, "field 'followTv'", TextView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeTv, "field 'tradeTv' and method 'playClick'");
    target.tradeTv = Utils.castView(view, R.id.tradeTv, "field 'tradeTv'", TextView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineTv, "field 'mineTv' and method 'playClick'");
    target.mineTv = Utils.castView(view, R.id.mineTv, "field 'mineTv'", TextView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeIv, "field 'homeIv' and method 'playClick'");
    target.homeIv = Utils.castView(view, R.id.homeIv, "field 'homeIv'", ImageView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playClick(v);
      }
    });
    // Bound as an ImageView with no listener, so no saved View field is needed for it in unbind.
    target.unReadNumberTv = Utils.findRequiredViewAsType(source, R.id.unReadNumberTv, "field 'unReadNumberTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind call hit this check and throw
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.palyRelativeLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.topLayout = null;
    target.statusBarView = null;
    target.findTv = null;
    target.followTv = null;
    target.tradeTv = null;
    target.mineTv = null;
    target.homeIv = null;
    target.unReadNumberTv = null;

    // Listeners are removed through the saved views rather than through the activity's fields,
    // which were nulled above.
    view2131296241.setOnClickListener(null);
    view2131296241 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}

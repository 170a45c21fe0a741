/*
 * Connects PlayWebviewActivity to its layout. The constructor looks up sixteen field views and one
 * click-only view from a root view, stores them in the activity's fields and hangs a debounced
 * listener on each clickable one. Each clicked view is also kept in a view7f… field of this class,
 * because unbind needs it to remove the listener after the activity's fields are gone. Views with
 * both a field and a click are found once with findRequiredView and then narrowed with castView,
 * while field-only views use findRequiredViewAsType. Every lookup is required, so a layout lacking
 * any of these ids makes the constructor throw.
 */
package com.evravex.ui.play;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.CircleImageView;
import com.evravex.view.MyWebView;

/**
 * Butter Knife binding for PlayWebviewActivity: fills its view fields, routes close to onClick
 * and the ten other clickable views to playClick. unbind() clears the fields and detaches every
 * listener; it may be called once.
 */
public class PlayWebviewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * spent.
   */
  private PlayWebviewActivity target;

  /**
   * The eleven view7f… fields each keep one clicked view, set beside its listener and cleared in
   * unbind right after the listener is removed.
   */
  private View view7f090186;

  private View view7f090193;

  private View view7f090406;

  private View view7f09024f;

  private View view7f090086;

  private View view7f09028f;

  private View view7f0900e7;

  private View view7f090191;

  private View view7f090379;

  private View view7f090132;

  private View view7f0901be;

  @UiThread
  public PlayWebviewActivity_ViewBinding(PlayWebviewActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayWebviewActivity_ViewBinding(final PlayWebviewActivity target, View source) {
    this.target = target;

    View view;
    target.palyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.palyRelativeLayout, "field 'palyRelativeLayout'", RelativeLayout.class);
    // The description naming both the field and the method ends up in the exception if findTv is
    // missing.
    view = Utils.findRequiredView(source, R.id.findTv, "field 'findTv' and method 'playClick'");
    // castView checks the view against TextView and throws, naming the field, on a mismatch.
    target.findTv = Utils.castView(view, R.id.findTv, "field 'findTv'", TextView.class);
    view7f090186 = view;
    // DebouncingOnClickListener ignores a click that comes right after another debounced one, so a
    // quick double tap reaches playClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followTv, "field 'followTv' and method 'playClick'");
    target.followTv = Utils.castView(view, R.id.followTv, "field 'followTv'", TextView.class);
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeTv, "field 'tradeTv' and method 'playClick'");
    target.tradeTv = Utils.castView(view, R.id.tradeTv, "field 'tradeTv'", TextView.class);
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineTv, "field 'mineTv' and method 'playClick'");
    target.mineTv = Utils.castView(view, R.id.mineTv, "field 'mineTv'", TextView.class);
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    // Bound as an ImageView; findRequiredViewAsType throws if the layout's view is of another
    // type.
    target.unReadNumberTv = Utils.findRequiredViewAsType(source, R.id.unReadNumberTv, "field 'unReadNumberTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.avatarIv, "field 'avatarIv' and method 'playClick'");
    target.avatarIv = Utils.castView(view, R.id.avatarIv, "field 'avatarIv'", CircleImageView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    target.nameCnTv = Utils.findRequiredViewAsType(source, R.id.nameCnTv, "field 'nameCnTv'", TextView.class);
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", ImageView.class);
    // The layout id is webview while the field is webView, so a rename on either side must update
    // this lookup to match.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    target.nameEnTv = Utils.findRequiredViewAsType(source, R.id.nameEnTv, "field 'nameEnTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nftIv, "field 'nftIv' and method 'playClick'");
    // nftIv is cast to TextView, so the layout must use a TextView or a subclass there.
    target.nftIv = Utils.castView(view, R.id.nftIv, "field 'nftIv'", TextView.class);
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    // The description string names onClick, so a missing close view is reported against that
    // method.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followIv, "field 'followIv' and method 'playClick'");
    target.followIv = Utils.castView(view, R.id.followIv, "field 'followIv'", ImageView.class);
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingCartIv, "field 'shoppingCartIv' and method 'playClick'");
    target.shoppingCartIv = Utils.castView(view, R.id.shoppingCartIv, "field 'shoppingCartIv'", ImageView.class);
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.definitionIv, "field 'definitionIv' and method 'playClick'");
    target.definitionIv = Utils.castView(view, R.id.definitionIv, "field 'definitionIv'", ImageView.class);
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
    // homeIv only gets a listener: no activity field receives it, so unbind touches view7f0901be
    // but no target field for it.
    view = Utils.findRequiredView(source, R.id.homeIv, "method 'playClick'");
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayWebviewActivity target = this.target;
    // A second call throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.palyRelativeLayout = null;
    target.findTv = null;
    target.followTv = null;
    target.tradeTv = null;
    target.mineTv = null;
    target.unReadNumberTv = null;
    target.avatarIv = null;
    target.nameCnTv = null;
    target.workIv = null;
    target.webView = null;
    target.nameEnTv = null;
    target.nftIv = null;
    target.close = null;
    target.followIv = null;
    target.shoppingCartIv = null;
    target.definitionIv = null;

    // Removing each listener also drops the anonymous class's captured target, so these views no
    // longer reference the activity.
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
  }
}

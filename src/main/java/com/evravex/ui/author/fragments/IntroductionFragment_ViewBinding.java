/*
 * Wires IntroductionFragment's views in the constructor and undoes that wiring in unbind. The
 * constructor looks up each view in the given root and throws if a required one is missing. It
 * keeps playIv's view so that unbind can detach the click listener from it later.
 */
package com.evravex.ui.author.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

/**
 * Butter Knife binding for IntroductionFragment: fills its view fields against the fragment's root
 * view and routes playIv's click to playVideo(). unbind() clears the fields and detaches the
 * listener; it may be called once.
 */
public class IntroductionFragment_ViewBinding implements Unbinder {
  private IntroductionFragment target;

  private View view7f0902eb;

  @UiThread
  public IntroductionFragment_ViewBinding(final IntroductionFragment target, View source) {
    this.target = target;

    View view;
    target.insDetails = Utils.findRequiredViewAsType(source, R.id.insDetails, "field 'insDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playIv, "field 'playIv' and method 'playVideo'");
    target.playIv = Utils.castView(view, R.id.playIv, "field 'playIv'", RadiusImageView.class);
    // Kept because unbind needs this view to remove the listener after the target's fields are
    // cleared.
    view7f0902eb = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls playVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    target.videoInsTv = Utils.findRequiredViewAsType(source, R.id.videoInsTv, "field 'videoInsTv'", TextView.class);
    target.releaseTimeTv = Utils.findRequiredViewAsType(source, R.id.releaseTimeTv, "field 'releaseTimeTv'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insDetails = null;
    target.playIv = null;
    target.videoInsTv = null;
    target.releaseTimeTv = null;
    target.videoLayout = null;

    // The listener is removed from the held view, not through target.playIv, which was already
    // nulled above.
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
  }
}

package com.evravex.ui.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View forgetPassEyeIvView;

  private View forgetPassAgainIvView;

  private View sendCodeTvView;

  private View forgetBackIbView;

  private View forgetTvView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    target.forgetPhoneEt = Utils.findRequiredViewAsType(source, R.id.forgetPhoneEt, "field 'forgetPhoneEt'", EditText.class);
    target.forgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forgetCodeEt, "field 'forgetCodeEt'", EditText.class);
    target.forgetPassEt = Utils.findRequiredViewAsType(source, R.id.forgetPassEt, "field 'forgetPassEt'", EditText.class);
    target.forgetPassAgainEt = Utils.findRequiredViewAsType(source, R.id.forgetPassAgainEt, "field 'forgetPassAgainEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.forgetPassEyeIv, "field 'forgetPassEyeIv' and method 'click'");
    target.forgetPassEyeIv = Utils.castView(view, R.id.forgetPassEyeIv, "field 'forgetPassEyeIv'", ImageView.class);
    forgetPassEyeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassAgainIv, "field 'forgetPassAgainIv' and method 'click'");
    target.forgetPassAgainIv = Utils.castView(view, R.id.forgetPassAgainIv, "field 'forgetPassAgainIv'", ImageView.class);
    forgetPassAgainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendCodeTv, "field 'sendCodeTv' and method 'click'");
    target.sendCodeTv = Utils.castView(view, R.id.sendCodeTv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetBackIb, "method 'click'");
    forgetBackIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetTv, "method 'click'");
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPhoneEt = null;
    target.forgetCodeEt = null;
    target.forgetPassEt = null;
    target.forgetPassAgainEt = null;
    target.forgetPassEyeIv = null;
    target.forgetPassAgainIv = null;
    target.sendCodeTv = null;

    forgetPassEyeIvView.setOnClickListener(null);
    forgetPassEyeIvView = null;
    forgetPassAgainIvView.setOnClickListener(null);
    forgetPassAgainIvView = null;
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    forgetBackIbView.setOnClickListener(null);
    forgetBackIbView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
  }
}

/*
 * Connects BindPayActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id in the source view, assigns it to the target's field, and gives four
 * clickable views a debounced listener that forwards to bindPayClick. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once per binding.
 */
package com.evravex.ui.bindpay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class BindPayActivity_ViewBinding implements Unbinder {
  private BindPayActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View platformInnerView;
  private View codeView;
  private View backView;
  private View sureView;

  public BindPayActivity_ViewBinding(BindPayActivity target) {
    // Binding to the activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPayActivity_ViewBinding(final BindPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.accountEt, "field 'accountEt'", TextView.class);
    target.platformTv = Utils.findRequiredViewAsType(source, R.id.platformTv, "field 'platformTv'", TextView.class);
    target.platformCodeTv = Utils.findRequiredViewAsType(source, R.id.platformCodeTv, "field 'platformCodeTv'", TextView.class);
    // The description string names the field and method in the error raised if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.platformInnerTv, "field 'platformInnerTv' and method 'bindPayClick'");
    target.platformInnerTv = Utils.castView(view, R.id.platformInnerTv, "field 'platformInnerTv'", TextView.class);
    platformInnerView = view;
    // The debounced listener drops rapid repeat clicks before forwarding the view to the shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPayClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeIv, "field 'codeIv' and method 'bindPayClick'");
    target.codeIv = Utils.castView(view, R.id.codeIv, "field 'codeIv'", ImageView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPayClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPayClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'bindPayClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPayClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPayActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.nameEt = null;
    target.accountEt = null;
    target.platformTv = null;
    target.platformCodeTv = null;
    target.platformInnerTv = null;
    target.codeIv = null;

    platformInnerView.setOnClickListener(null);
    platformInnerView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

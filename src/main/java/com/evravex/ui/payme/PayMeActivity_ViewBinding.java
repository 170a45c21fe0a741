/*
 * Connects PayMeActivity's annotated fields and its click method to views in the layout. The
 * constructor looks each view up by id under source, failing if one is missing or of the wrong
 * type, and attaches debounced click listeners that forward to target.click for send and backIb.
 * unbind later clears the fields and both listeners.
 */
package com.evravex.ui.payme;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class PayMeActivity_ViewBinding implements Unbinder {
  private PayMeActivity target;

  private View view7f090367;

  private View view7f090088;

  public PayMeActivity_ViewBinding(PayMeActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PayMeActivity_ViewBinding(final PayMeActivity target, View source) {
    this.target = target;

    View view;
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'click'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    // Kept so unbind can remove the listener; send is both a field and a click target, while
    // backIb is only a click target.
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayMeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
    target.statusIv = null;
    target.phoneEdt = null;
    target.send = null;
    target.recyclerView = null;

    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}

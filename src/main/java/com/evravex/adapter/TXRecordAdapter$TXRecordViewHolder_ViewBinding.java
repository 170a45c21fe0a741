/*
 * Connects a TXRecordAdapter.TXRecordViewHolder to its time, amount and status text views. The
 * constructor looks each up by id and casts it, and unbind() clears all three fields; a second
 * call throws.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class TXRecordAdapter$TXRecordViewHolder_ViewBinding implements Unbinder {
  private TXRecordAdapter.TXRecordViewHolder target;

  @UiThread
  public TXRecordAdapter$TXRecordViewHolder_ViewBinding(TXRecordAdapter.TXRecordViewHolder target,
      View source) {
    this.target = target;

    // A missing view or the wrong type makes ButterKnife throw, naming the quoted field.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    TXRecordAdapter.TXRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.amount = null;
    target.status = null;
  }
}

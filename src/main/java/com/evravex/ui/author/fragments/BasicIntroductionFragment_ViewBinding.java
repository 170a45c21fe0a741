/*
 * Connects BasicIntroductionFragment's annotated view fields to views found in an inflated layout,
 * and later clears them. The constructor looks up each id in source and casts the view to its
 * field's type; unbind nulls every field and the target, and it works only once.
 */
package com.evravex.ui.author.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class BasicIntroductionFragment_ViewBinding implements Unbinder {
  private BasicIntroductionFragment target;

  public BasicIntroductionFragment_ViewBinding(BasicIntroductionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is of another
    // type; the quoted text names the field in that error.
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.countryTv, "field 'countryTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.heightTv, "field 'heightTv'", TextView.class);
    target.shoeSizeTv = Utils.findRequiredViewAsType(source, R.id.shoeSizeTv, "field 'shoeSizeTv'", TextView.class);
    target.bustSizeTv = Utils.findRequiredViewAsType(source, R.id.bustSizeTv, "field 'bustSizeTv'", TextView.class);
    target.waistlineTv = Utils.findRequiredViewAsType(source, R.id.waistlineTv, "field 'waistlineTv'", TextView.class);
    target.hipCircumferenceTv = Utils.findRequiredViewAsType(source, R.id.hipCircumferenceTv, "field 'hipCircumferenceTv'", TextView.class);
    target.styleRecyclerview = Utils.findRequiredViewAsType(source, R.id.styleRecyclerview, "field 'styleRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BasicIntroductionFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is being
    // released.
    target.countryTv = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.heightTv = null;
    target.shoeSizeTv = null;
    target.bustSizeTv = null;
    target.waistlineTv = null;
    target.hipCircumferenceTv = null;
    target.styleRecyclerview = null;
  }
}

/*
 * Wires the views of BasicInformationActivity's layout into its fields and sends clicks on five of
 * them to the activity's single click(View) handler. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each id in the given source, casts
 * the view, stores it on the target, and keeps its own reference to every view that gets a
 * listener. unbind may run only once: it nulls the activity's fields and detaches the listeners,
 * and a second call throws.
 */
package com.evravex.ui.basicinformation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class BasicInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null also marks the bindings as
   * released.
   */
  private BasicInformationActivity target;

  /**
   * These views are kept only so unbind can remove the listeners installed in the constructor;
   * backIbView has no matching field on the activity.
   */
  private View countryCitizenshipTvView;
  private View genderTvView;
  private View birthdayTvView;
  private View saveView;
  private View backIbView;

  public BasicInformationActivity_ViewBinding(BasicInformationActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public BasicInformationActivity_ViewBinding(final BasicInformationActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.countryCitizenshipTv, "field 'countryCitizenshipTv' and method 'click'");
    target.countryCitizenshipTv = Utils.castView(view, R.id.countryCitizenshipTv, "field 'countryCitizenshipTv'", TextView.class);
    countryCitizenshipTvView = view;
    // All five clickable views share target.click, which must tell them apart by the view's id;
    // the debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.genderTv, "field 'genderTv' and method 'click'");
    target.genderTv = Utils.castView(view, R.id.genderTv, "field 'genderTv'", TextView.class);
    genderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayTv, "field 'birthdayTv' and method 'click'");
    target.birthdayTv = Utils.castView(view, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    birthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'click'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These fields get no listeners; findRequiredViewAsType does the lookup and the type check in
    // one step.
    target.shoeSizeEdt = Utils.findRequiredViewAsType(source, R.id.shoeSizeEdt, "field 'shoeSizeEdt'", EditText.class);
    target.heightEdt = Utils.findRequiredViewAsType(source, R.id.heightEdt, "field 'heightEdt'", EditText.class);
    target.weightEdt = Utils.findRequiredViewAsType(source, R.id.weightEdt, "field 'weightEdt'", EditText.class);
    target.chestCircumferenceEdt = Utils.findRequiredViewAsType(source, R.id.chestCircumferenceEdt, "field 'chestCircumferenceEdt'", EditText.class);
    target.waistlineEdt = Utils.findRequiredViewAsType(source, R.id.waistlineEdt, "field 'waistlineEdt'", EditText.class);
    target.hipCircumferenceEdt = Utils.findRequiredViewAsType(source, R.id.hipCircumferenceEdt, "field 'hipCircumferenceEdt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
    // backIb is looked up only for its click listener and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first means a repeated unbind hits the exception below instead
    // of touching views that are already null.
    BasicInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCitizenshipTv = null;
    target.genderTv = null;
    target.birthdayTv = null;
    target.save = null;
    target.shoeSizeEdt = null;
    target.heightEdt = null;
    target.weightEdt = null;
    target.chestCircumferenceEdt = null;
    target.waistlineEdt = null;
    target.hipCircumferenceEdt = null;
    target.recyclerView = null;
    target.layout_time = null;

    // Removing the listeners stops the views from keeping the activity reachable, since each
    // anonymous listener captures target.
    countryCitizenshipTvView.setOnClickListener(null);
    countryCitizenshipTvView = null;
    genderTvView.setOnClickListener(null);
    genderTvView = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}

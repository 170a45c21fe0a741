/*
 * Connects CooperationConditionsActivity to its layout: it looks up each required view by id,
 * stores it in the activity's fields, and sends clicks on ten of them to the activity's single
 * click(View) method. The clickable views are also kept in fields of this class so unbind() can
 * detach their listeners later. unbind() is meant to run once. After it, the activity's view
 * fields are null and this binding holds no reference to the activity; a second call throws.
 */
package com.evravex.ui.cooperationconditions;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class CooperationConditionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that is how a second unbind() is detected.
   */
  private CooperationConditionsActivity target;

  /**
   * Views that received a click listener, kept so unbind() can clear each listener and drop the
   * reference.
   */
  private View countryTvClickView;
  private View provinceTvClickView;
  private View cityTvClickView;
  private View dateTvClickView;
  private View saveClickView;
  private View timeTvClickView;
  private View startTimeTvClickView;
  private View endTimeTvClickView;
  private View backIbClickView;
  private View addTvClickView;

  public CooperationConditionsActivity_ViewBinding(CooperationConditionsActivity target) {
    // Binds against the window's decor view, so every id must already be present in the activity's
    // content; call this after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationConditionsActivity_ViewBinding(final CooperationConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing, and the description string names the
    // field and method for that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.countryTv, "field 'countryTv' and method 'click'");
    target.countryTv = Utils.castView(view, R.id.countryTv, "field 'countryTv'", TextView.class);
    countryTvClickView = view;
    // Every listener forwards to the same target.click, which must tell the views apart by id;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.provinceTv, "field 'provinceTv' and method 'click'");
    target.provinceTv = Utils.castView(view, R.id.provinceTv, "field 'provinceTv'", TextView.class);
    provinceTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'click'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    cityTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateTv, "field 'dateTv' and method 'click'");
    target.dateTv = Utils.castView(view, R.id.dateTv, "field 'dateTv'", TextView.class);
    dateTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'click'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Plain field bindings like this one get no listener, so unbind only nulls the activity field
    // for them.
    target.priceEdt = Utils.findRequiredViewAsType(source, R.id.priceEdt, "field 'priceEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timeTv, "field 'timeTv' and method 'click'");
    target.timeTv = Utils.castView(view, R.id.timeTv, "field 'timeTv'", TextView.class);
    timeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.overseasCountryEdt = Utils.findRequiredViewAsType(source, R.id.overseasCountryEdt, "field 'overseasCountryEdt'", EditText.class);
    target.overseasProvinceEdt = Utils.findRequiredViewAsType(source, R.id.overseasProvinceEdt, "field 'overseasProvinceEdt'", EditText.class);
    target.overseasCityEdt = Utils.findRequiredViewAsType(source, R.id.overseasCityEdt, "field 'overseasCityEdt'", EditText.class);
    // The field name differs from the layout id: gridView is bound from wgvCalendar.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.wgvCalendar, "field 'gridView'", GridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", RelativeLayout.class);
    target.overseasLayout = Utils.findRequiredViewAsType(source, R.id.overseasLayout, "field 'overseasLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.noTimeTv = Utils.findRequiredViewAsType(source, R.id.noTimeTv, "field 'noTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'click'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    startTimeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'click'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    endTimeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // backIb and addTv are bound only for clicks; the activity has no field for them, so unbind
    // only clears their listeners.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    backIbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTv, "method 'click'");
    addTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationConditionsActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops referring to the activity while the
    // local copy is still used below.
    this.target = null;

    // Nulls every view field set in the constructor, so the activity must not touch these views
    // after unbind.
    target.countryTv = null;
    target.provinceTv = null;
    target.cityTv = null;
    target.dateTv = null;
    target.save = null;
    target.priceEdt = null;
    target.timeTv = null;
    target.overseasCountryEdt = null;
    target.overseasProvinceEdt = null;
    target.overseasCityEdt = null;
    target.gridView = null;
    target.recyclerView = null;
    target.layout_time = null;
    target.overseasLayout = null;
    target.timeLayout = null;
    target.noTimeTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    // Removing the listeners breaks the link from each view back to the activity through
    // target.click.
    countryTvClickView.setOnClickListener(null);
    countryTvClickView = null;
    provinceTvClickView.setOnClickListener(null);
    provinceTvClickView = null;
    cityTvClickView.setOnClickListener(null);
    cityTvClickView = null;
    dateTvClickView.setOnClickListener(null);
    dateTvClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    timeTvClickView.setOnClickListener(null);
    timeTvClickView = null;
    startTimeTvClickView.setOnClickListener(null);
    startTimeTvClickView = null;
    endTimeTvClickView.setOnClickListener(null);
    endTimeTvClickView = null;
    backIbClickView.setOnClickListener(null);
    backIbClickView = null;
    addTvClickView.setOnClickListener(null);
    addTvClickView = null;
  }
}

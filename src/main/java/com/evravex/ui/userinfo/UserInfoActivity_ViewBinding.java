/*
 * Connects UserInfoActivity's layout to its fields and its one click handler. The constructor
 * finds each required view under the source root and stores fifteen of them in the activity's
 * fields. It gives thirteen views a debounced listener that calls setPassClick with the clicked
 * view, so that handler must tell the views apart itself, for example by id. The clickable views
 * are also kept here so unbind can remove their listeners. unbind then clears the activity's
 * fields and may run only once.
 */
package com.evravex.ui.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null afterwards is what marks the
   * bindings as cleared.
   */
  private UserInfoActivity target;

  /**
   * This and each View field below keep one view that received a click listener, only so unbind
   * can detach it; some of these views have no field on the activity at all.
   */
  private View avatarIvView;

  private View basicInformationLayoutView;

  private View cooperationConditionsLayoutView;

  private View portfolioLayoutView;

  private View backIbView;

  private View enNameLayoutView;

  private View cnNameLayoutView;

  private View introductionLayoutView;

  private View verifiedLayoutView;

  private View numberVerifiedLayoutView;

  private View saveView;

  private View cityLayoutView;

  private View jobLayoutView;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched; the
   * content view must already be set, or the first required lookup fails.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is absent from source, or the view there has another
   * type, construction throws with the quoted description, so the layout must contain all 24 ids.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both looked up and given a listener.
    View view;
    // The description names both the field and the method, so a missing avatarIv reports both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.avatarIv, "field 'avatarIv' and method 'setPassClick'");
    // castView checks the found view against RadiusImageView; a different widget type at this id
    // fails here rather than later.
    target.avatarIv = Utils.castView(view, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    avatarIvView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself after a
    // handled click, so rapid taps do not reach setPassClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    // Views with no listener are found and cast in one step and are not kept in this object, since
    // unbind only needs to null the activity's field.
    target.enNameTv = Utils.findRequiredViewAsType(source, R.id.enNameTv, "field 'enNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.realNameCertificationStatusTv = Utils.findRequiredViewAsType(source, R.id.realNameCertificationStatusTv, "field 'realNameCertificationStatusTv'", TextView.class);
    target.numberCertificationStatusTv = Utils.findRequiredViewAsType(source, R.id.numberCertificationStatusTv, "field 'numberCertificationStatusTv'", TextView.class);
    target.realNameCertificationStatusIv = Utils.findRequiredViewAsType(source, R.id.realNameCertificationStatusIv, "field 'realNameCertificationStatusIv'", ImageView.class);
    target.numberCertificationStatusIv = Utils.findRequiredViewAsType(source, R.id.numberCertificationStatusIv, "field 'numberCertificationStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.basicInformationLayout, "field 'basicInformationLayout' and method 'setPassClick'");
    target.basicInformationLayout = Utils.castView(view, R.id.basicInformationLayout, "field 'basicInformationLayout'", RelativeLayout.class);
    basicInformationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperationConditionsLayout, "field 'cooperationConditionsLayout' and method 'setPassClick'");
    target.cooperationConditionsLayout = Utils.castView(view, R.id.cooperationConditionsLayout, "field 'cooperationConditionsLayout'", RelativeLayout.class);
    cooperationConditionsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.portfolioLayout, "field 'portfolioLayout' and method 'setPassClick'");
    target.portfolioLayout = Utils.castView(view, R.id.portfolioLayout, "field 'portfolioLayout'", RelativeLayout.class);
    portfolioLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    target.modelLayout = Utils.findRequiredViewAsType(source, R.id.modelLayout, "field 'modelLayout'", LinearLayout.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.jobTv, "field 'jobTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introductionTv, "field 'introductionTv'", TextView.class);
    // From here on the views only get listeners: the activity has no field for them, so the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'setPassClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enNameLayout, "method 'setPassClick'");
    enNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cnNameLayout, "method 'setPassClick'");
    cnNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introductionLayout, "method 'setPassClick'");
    introductionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verifiedLayout, "method 'setPassClick'");
    verifiedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.numberVerifiedLayout, "method 'setPassClick'");
    numberVerifiedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    // The save button goes to the same handler as the layouts, so what saving does is decided
    // inside setPassClick from the passed view.
    view = Utils.findRequiredView(source, R.id.save, "method 'setPassClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityLayout, "method 'setPassClick'");
    cityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobLayout, "method 'setPassClick'");
    jobLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first marks the binding cleared before any
    // field is touched.
    UserInfoActivity target = this.target;
    // A second call to unbind throws here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbind; code that reads
    // them later sees null.
    target.avatarIv = null;
    target.enNameTv = null;
    target.nameTv = null;
    target.realNameCertificationStatusTv = null;
    target.numberCertificationStatusTv = null;
    target.realNameCertificationStatusIv = null;
    target.numberCertificationStatusIv = null;
    target.basicInformationLayout = null;
    target.cooperationConditionsLayout = null;
    target.portfolioLayout = null;
    target.modelLayout = null;
    target.cityTv = null;
    target.jobTv = null;
    target.phoneTv = null;
    target.introductionTv = null;

    // Each listener captures target, so removing the listeners before dropping the views keeps a
    // view that outlives the binding from still reaching the activity.
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    basicInformationLayoutView.setOnClickListener(null);
    basicInformationLayoutView = null;
    cooperationConditionsLayoutView.setOnClickListener(null);
    cooperationConditionsLayoutView = null;
    portfolioLayoutView.setOnClickListener(null);
    portfolioLayoutView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    enNameLayoutView.setOnClickListener(null);
    enNameLayoutView = null;
    cnNameLayoutView.setOnClickListener(null);
    cnNameLayoutView = null;
    introductionLayoutView.setOnClickListener(null);
    introductionLayoutView = null;
    verifiedLayoutView.setOnClickListener(null);
    verifiedLayoutView = null;
    numberVerifiedLayoutView.setOnClickListener(null);
    numberVerifiedLayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cityLayoutView.setOnClickListener(null);
    cityLayoutView = null;
    jobLayoutView.setOnClickListener(null);
    jobLayoutView = null;
  }
}

/*
 * Binds the views of an AuthorDetailsActivity layout into the activity's fields and routes taps on
 * nine views to its single authorClick handler. The constructor looks up every view it needs from
 * a root view, casts it where a type is declared, and attaches a DebouncingOnClickListener to each
 * click target. It keeps each click target in one of the view7f… fields so that unbind can later
 * remove those listeners. unbind clears the activity's fields and the listeners, and may run only
 * once per binding.
 */
package com.evravex.ui.author;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evravex.R;
import com.evravex.view.MyViewPager;
import com.evravex.view.RadiusImageView;

public class AuthorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private AuthorDetailsActivity target;

  /**
   * This field and the eight like it below each hold a view that gets a click listener in the
   * constructor. They are kept only so unbind can remove those listeners.
   */
  private View view7f090086;

  private View view7f090088;

  private View view7f090191;

  private View view7f0900f0;

  private View view7f09042c;

  private View view7f090470;

  private View view7f09035a;

  private View view7f09022c;

  private View view7f090165;

  public AuthorDetailsActivity_ViewBinding(AuthorDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required, so a layout missing any of these ids stops construction with an
   * exception that carries the quoted field or method text.
   */
  public AuthorDetailsActivity_ViewBinding(final AuthorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or if the view is not an instance of the
    // given class.
    target.worksRecyclerView = Utils.findRequiredViewAsType(source, R.id.worksRecyclerView, "field 'worksRecyclerView'", RecyclerView.class);
    target.collectRecyclerView = Utils.findRequiredViewAsType(source, R.id.collectRecyclerView, "field 'collectRecyclerView'", RecyclerView.class);
    target.numberPeopleWorkTv = Utils.findRequiredViewAsType(source, R.id.numberPeopleWorkTv, "field 'numberPeopleWorkTv'", TextView.class);
    // Bound as a plain View with no cast, because the field only needs View methods.
    target.workLine = Utils.findRequiredView(source, R.id.workLine, "field 'workLine'");
    target.numberPeopleCollectTv = Utils.findRequiredViewAsType(source, R.id.numberPeopleCollectTv, "field 'numberPeopleCollectTv'", TextView.class);
    target.collectLine = Utils.findRequiredView(source, R.id.collectLine, "field 'collectLine'");
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, stored
    // for unbind, and then given its listener. The description names both the field and the method
    // so that an error points at both.
    view = Utils.findRequiredView(source, R.id.avatarIv, "field 'avatarIv' and method 'authorClick'");
    target.avatarIv = Utils.castView(view, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    view7f090086 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. doClick
    // passes the clicked view on, so authorClick must tell the targets apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uidTv, "field 'uidTv' and method 'authorClick'");
    target.uidTv = Utils.castView(view, R.id.uidTv, "field 'uidTv'", TextView.class);
    view7f09042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.followIv, "field 'followIv' and method 'authorClick'");
    target.followIv = Utils.castView(view, R.id.followIv, "field 'followIv'", ImageView.class);
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    target.followCountTv = Utils.findRequiredViewAsType(source, R.id.followCountTv, "field 'followCountTv'", TextView.class);
    target.userCountTv = Utils.findRequiredViewAsType(source, R.id.userCountTv, "field 'userCountTv'", TextView.class);
    target.saleCountTv = Utils.findRequiredViewAsType(source, R.id.saleCountTv, "field 'saleCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seeAllTtv, "field 'seeAllTtv' and method 'authorClick'");
    target.seeAllTtv = Utils.castView(view, R.id.seeAllTtv, "field 'seeAllTtv'", TextView.class);
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.noSeeAllTtv = Utils.findRequiredViewAsType(source, R.id.noSeeAllTtv, "field 'noSeeAllTtv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    // From here the views are click targets only. No activity field is set for them, so the stored
    // view7f… field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'authorClick'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.workLayout, "method 'authorClick'");
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectLayout, "method 'authorClick'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeCooperationIv, "method 'authorClick'");
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailIb, "method 'authorClick'");
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and clearing this.target before any other work means a
    // repeated call reaches the exception instead of clearing fields twice.
    AuthorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the activity holds no views from this
    // layout after unbinding.
    target.worksRecyclerView = null;
    target.collectRecyclerView = null;
    target.numberPeopleWorkTv = null;
    target.workLine = null;
    target.numberPeopleCollectTv = null;
    target.collectLine = null;
    target.nameTv = null;
    target.location = null;
    target.avatarIv = null;
    target.uidTv = null;
    target.followIv = null;
    target.followCountTv = null;
    target.userCountTv = null;
    target.saleCountTv = null;
    target.seeAllTtv = null;
    target.viewLine = null;
    target.noSeeAllTtv = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener is detached before its field is cleared, so none of these views can call
    // authorClick on an unbound activity.
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
  }
}

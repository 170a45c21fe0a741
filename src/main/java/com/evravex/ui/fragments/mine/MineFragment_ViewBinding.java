/*
 * Connects MineFragment's layout to its fields and click handling. The constructor looks up each
 * view by resource id under the source view and stores fourteen of them on the fragment. It gives
 * eighteen views a debouncing click listener, and every one of those listeners calls
 * target.mineClick. Each view that gets a listener is also kept in one of this object's own View
 * fields, because unbind needs those references to detach the listeners after the fragment's
 * fields are cleared. unbind may run only once; a second call throws.
 */
package com.evravex.ui.fragments.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

/**
 * Holds the fragment and the clickable views from binding until unbind, and uses target as the
 * marker of whether unbind has already run.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a non-null value means the
   * bindings are still live.
   */
  private MineFragment target;

  /**
   * Each View field below keeps one view that was given a click listener, so unbind can remove
   * that listener later; views bound only as fragment fields are not kept here.
   */
  private View view7f0a0439;

  private View view7f0a06e2;

  private View view7f0a05cf;

  private View view7f0a062a;

  private View view7f0a0573;

  private View view7f0a04e8;

  private View view7f0a018b;

  private View view7f0a0269;

  private View view7f0a0403;

  private View view7f0a02ee;

  private View view7f0a038a;

  private View view7f0a04c0;

  private View view7f0a033b;

  private View view7f0a0220;

  private View view7f0a00fc;

  private View view7f0a0218;

  private View view7f0a03da;

  private View view7f090153;

  /**
   * Binds against source, the already inflated root. Every lookup is required, so a layout that
   * lacks one of these ids, or has it on a view of the wrong type, makes the constructor throw,
   * and nothing after that lookup is bound.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment field if
    // it has one, saved in the matching View field and given a listener.
    View view;
    // The description string is used only in the exception message when the lookup fails, where it
    // names the field that could not be bound.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    target.enNameTv = Utils.findRequiredViewAsType(source, R.id.enNameTv, "field 'enNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.locationJobTv = Utils.findRequiredViewAsType(source, R.id.locationJobTv, "field 'locationJobTv'", TextView.class);
    // Fetched as a plain View first, so the same reference can serve the typed field, the saved
    // copy and the listener.
    view = Utils.findRequiredView(source, R.id.uidTv, "field 'uidTv' and method 'mineClick'");
    // castView checks that the view is a TextView before the assignment, so a mismatch throws here
    // rather than as a ClassCastException at some later use.
    target.uidTv = Utils.castView(view, R.id.uidTv, "field 'uidTv'", TextView.class);
    view7f0a0439 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread. Its enabled flag is shared by all such listeners, so a
    // fast tap on a second view is dropped as well, which keeps a double tap from calling
    // mineClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes the clicked view through unchanged, so mineClick has to tell the
        // eighteen views apart from the View it receives.
        target.mineClick(clickedView);
      }
    });
    target.insTv = Utils.findRequiredViewAsType(source, R.id.insTv, "field 'insTv'", TextView.class);
    target.unReadNumberTv = Utils.findRequiredViewAsType(source, R.id.unReadNumberTv, "field 'unReadNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noLoginLayout, "field 'noLoginLayout' and method 'mineClick'");
    target.noLoginLayout = Utils.castView(view, R.id.noLoginLayout, "field 'noLoginLayout'", LinearLayout.class);
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    // loginLayout, like the other fields filled by findRequiredViewAsType, is only stored and gets
    // no listener.
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.realNameCertificationLayout, "field 'realNameCertificationLayout' and method 'mineClick'");
    target.realNameCertificationLayout = Utils.castView(view, R.id.realNameCertificationLayout, "field 'realNameCertificationLayout'", RelativeLayout.class);
    view7f0a05cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reservationLayout, "field 'reservationLayout' and method 'mineClick'");
    target.reservationLayout = Utils.castView(view, R.id.reservationLayout, "field 'reservationLayout'", LinearLayout.class);
    view7f0a062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.payLayout, "field 'payLayout' and method 'mineClick'");
    target.payLayout = Utils.castView(view, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    view7f0a0573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contractModelLayout, "field 'contractModelLayout' and method 'mineClick'");
    target.contractModelLayout = Utils.castView(view, R.id.contractModelLayout, "field 'contractModelLayout'", LinearLayout.class);
    view7f0a04e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contractCompanyLayout, "field 'contractCompanyLayout' and method 'mineClick'");
    target.contractCompanyLayout = Utils.castView(view, R.id.contractCompanyLayout, "field 'contractCompanyLayout'", LinearLayout.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    // From here on the views get only a listener and no fragment field, so the saved View field is
    // this class's only reference to each of them.
    view = Utils.findRequiredView(source, R.id.settingIb, "method 'mineClick'");
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.userEditLayout, "method 'mineClick'");
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyCreatorLayout, "method 'mineClick'");
    view7f0a02ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectLayout, "method 'mineClick'");
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.releaseLayout, "method 'mineClick'");
    view7f0a04c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderLayout, "method 'mineClick'");
    view7f0a033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.followLayout, "method 'mineClick'");
    view7f0a0220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWalletLayout, "method 'mineClick'");
    view7f0a00fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.customLayout, "method 'mineClick'");
    view7f0a0218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.conversationLayout, "method 'mineClick'");
    view7f0a03da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.earningsLayout, "method 'mineClick'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the fragment fields can still be cleared after
    // this.target is nulled.
    MineFragment target = this.target;
    // A null target means unbind already ran, so a second call throws here before it reaches the
    // View fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fourteen fragment fields so the fragment no longer holds views from this layout.
    target.avatarIv = null;
    target.enNameTv = null;
    target.nameTv = null;
    target.locationJobTv = null;
    target.uidTv = null;
    target.insTv = null;
    target.unReadNumberTv = null;
    target.noLoginLayout = null;
    target.loginLayout = null;
    target.realNameCertificationLayout = null;
    target.reservationLayout = null;
    target.payLayout = null;
    target.contractModelLayout = null;
    target.contractCompanyLayout = null;

    // Each anonymous listener keeps a reference to the fragment through target, so removing it
    // from its view drops that link. The saved View is then nulled so this object holds no views
    // either.
    view7f0a0439.setOnClickListener(null);
    view7f0a0439 = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
    view7f0a05cf.setOnClickListener(null);
    view7f0a05cf = null;
    view7f0a062a.setOnClickListener(null);
    view7f0a062a = null;
    view7f0a0573.setOnClickListener(null);
    view7f0a0573 = null;
    view7f0a04e8.setOnClickListener(null);
    view7f0a04e8 = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a04c0.setOnClickListener(null);
    view7f0a04c0 = null;
    view7f0a033b.setOnClickListener(null);
    view7f0a033b = null;
    view7f0a0220.setOnClickListener(null);
    view7f0a0220 = null;
    view7f0a00fc.setOnClickListener(null);
    view7f0a00fc = null;
    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
    view7f0a03da.setOnClickListener(null);
    view7f0a03da = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}

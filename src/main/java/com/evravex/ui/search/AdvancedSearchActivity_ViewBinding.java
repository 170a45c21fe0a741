/*
 * Connects an AdvancedSearchActivity to the views in its layout with Butterknife: the constructor
 * looks up each view by resource ID, stores it in a field on the activity, and attaches a click
 * listener to eighteen of them. Every one of those listeners forwards the clicked view to the
 * activity's single searchClick method, so that method must tell the buttons apart by the view it
 * receives. The constructor also copies the pricesSearch string array onto the activity. unbind
 * undoes this: it clears the activity's view fields, removes the listeners and then refuses to run
 * a second time.
 */
package com.evravex.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;
import com.evravex.view.SeekProgress;

/**
 * The binding object holds the only references it needs to undo its work: the activity in target
 * and each clickable view in a viewSource field.
 */
public class AdvancedSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private AdvancedSearchActivity target;

  /**
   * viewSource through viewSource17 keep each view that received a click listener so that unbind
   * can detach it. The first fifteen are also stored on the activity, while the last three
   * (backIb, moreConditionLL and resetTv) exist only here.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  private View viewSource14;

  private View viewSource15;

  private View viewSource16;

  private View viewSource17;

  /**
   * Looks views up from the window's decor view, so the whole window is searched. The activity's
   * content view must already be set, or the first required lookup throws.
   */
  public AdvancedSearchActivity_ViewBinding(AdvancedSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. They call the captured
   * activity directly, not this.target, so clearing the field in unbind does not stop them; only
   * removing the listeners does.
   */
  public AdvancedSearchActivity_ViewBinding(final AdvancedSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the ID is missing from source or
    // the view is not of the given class. The quoted description string becomes part of that error
    // message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each clickable text view is bound in three steps: find it as a plain View, cast-check it
    // into the activity's field, then keep it in a viewSource field. The same pattern repeats for
    // all fifteen option text views down to price5000Tv.
    view = Utils.findRequiredView(source, R.id.countryNoLimitTv, "field 'countryNoLimitTv' and method 'searchClick'");
    target.countryNoLimitTv = Utils.castView(view, R.id.countryNoLimitTv, "field 'countryNoLimitTv'", TextView.class);
    viewSource = view;
    // Butterknife's debouncing listener drops a click that arrives while an earlier one from any
    // debouncing listener is still pending. A fast double tap, or taps on two options at once,
    // therefore reach searchClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.countryForeignTv, "field 'countryForeignTv' and method 'searchClick'");
    target.countryForeignTv = Utils.castView(view, R.id.countryForeignTv, "field 'countryForeignTv'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.countryChinaTv, "field 'countryChinaTv' and method 'searchClick'");
    target.countryChinaTv = Utils.castView(view, R.id.countryChinaTv, "field 'countryChinaTv'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexNoLimitTv, "field 'sexNoLimitTv' and method 'searchClick'");
    target.sexNoLimitTv = Utils.castView(view, R.id.sexNoLimitTv, "field 'sexNoLimitTv'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexManTv, "field 'sexManTv' and method 'searchClick'");
    target.sexManTv = Utils.castView(view, R.id.sexManTv, "field 'sexManTv'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexWoManTv, "field 'sexWoManTv' and method 'searchClick'");
    target.sexWoManTv = Utils.castView(view, R.id.sexWoManTv, "field 'sexWoManTv'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ageNoLimitTv, "field 'ageNoLimitTv' and method 'searchClick'");
    target.ageNoLimitTv = Utils.castView(view, R.id.ageNoLimitTv, "field 'ageNoLimitTv'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age18Tv, "field 'age18Tv' and method 'searchClick'");
    target.age18Tv = Utils.castView(view, R.id.age18Tv, "field 'age18Tv'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age18_25Tv, "field 'age18_25Tv' and method 'searchClick'");
    target.age18_25Tv = Utils.castView(view, R.id.age18_25Tv, "field 'age18_25Tv'", TextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age25_35Tv, "field 'age25_35Tv' and method 'searchClick'");
    target.age25_35Tv = Utils.castView(view, R.id.age25_35Tv, "field 'age25_35Tv'", TextView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age35Tv, "field 'age35Tv' and method 'searchClick'");
    target.age35Tv = Utils.castView(view, R.id.age35Tv, "field 'age35Tv'", TextView.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    // priceSeek and priceTv get no click listener, so any reaction to them must be wired in the
    // activity itself.
    target.priceSeek = Utils.findRequiredViewAsType(source, R.id.priceSeek, "field 'priceSeek'", SeekProgress.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price1000Tv, "field 'price1000Tv' and method 'searchClick'");
    target.price1000Tv = Utils.castView(view, R.id.price1000Tv, "field 'price1000Tv'", TextView.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price1000_3000Tv, "field 'price1000_3000Tv' and method 'searchClick'");
    target.price1000_3000Tv = Utils.castView(view, R.id.price1000_3000Tv, "field 'price1000_3000Tv'", TextView.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price3000_5000Tv, "field 'price3000_5000Tv' and method 'searchClick'");
    target.price3000_5000Tv = Utils.castView(view, R.id.price3000_5000Tv, "field 'price3000_5000Tv'", TextView.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price5000Tv, "field 'price5000Tv' and method 'searchClick'");
    target.price5000Tv = Utils.castView(view, R.id.price5000Tv, "field 'price5000Tv'", TextView.class);
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    // backIb, moreConditionLL and resetTv get no activity field, only a listener. The activity can
    // reach them solely through the View passed to searchClick.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'searchClick'");
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreConditionLL, "method 'searchClick'");
    viewSource16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetTv, "method 'searchClick'");
    viewSource17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    // Runs after every view lookup has succeeded. A missing view throws earlier, so pricesArray is
    // never filled for a partially bound activity.
    target.pricesArray = source.getContext().getResources().getStringArray(R.array.pricesSearch);
  }

  /**
   * Must be called at most once, after the constructor. A second call throws instead of failing on
   * the already-null viewSource fields.
   */
  @Override
  public void unbind() {
    AdvancedSearchActivity target = this.target;
    // Reads the field into a local first so that the rest of the method can still reach the
    // activity after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the other work means that if anything below throws, a retry still
    // fails fast with the same message instead of repeating partial work.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.countryNoLimitTv = null;
    target.countryForeignTv = null;
    target.countryChinaTv = null;
    target.sexNoLimitTv = null;
    target.sexManTv = null;
    target.sexWoManTv = null;
    target.ageNoLimitTv = null;
    target.age18Tv = null;
    target.age18_25Tv = null;
    target.age25_35Tv = null;
    target.age35Tv = null;
    target.priceSeek = null;
    target.priceTv = null;
    target.price1000Tv = null;
    target.price1000_3000Tv = null;
    target.price3000_5000Tv = null;
    target.price5000Tv = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep the activity reachable. Setting the field to null then releases the view from
    // this binding.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
    viewSource16.setOnClickListener(null);
    viewSource16 = null;
    viewSource17.setOnClickListener(null);
    viewSource17 = null;
  }
}

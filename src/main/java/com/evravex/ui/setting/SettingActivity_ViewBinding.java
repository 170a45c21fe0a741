/*
 * Connects SettingActivity's three TextView fields to views under a root view and sends clicks on
 * ten row views to target.settingClick, then undoes both in unbind. The constructor assigns the
 * fields first and then attaches a DebouncingOnClickListener to each clickable view. Each of those
 * views is kept in its own field so unbind can detach it. After the first unbind the target is
 * cleared, and a second call throws.
 */
package com.evravex.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class SettingActivity_ViewBinding implements Unbinder {

    /**
     * Cleared at the start of unbind; null means the bindings are already gone.
     */
    private SettingActivity target;

    /**
     * Holds the ten click-bound views so unbind can remove their listeners; the activity keeps no
     * field for any of them.
     */
    private View view7f090088;
    private View view7f09036c;
    private View view7f0903e6;
    private View view7f090222;
    private View view7f0900c4;
    private View view7f090438;
    private View view7f0902f9;
    private View view7f0903ba;
    private View view7f09017f;
    private View view7f090448;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set
     * before this runs.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // These three views are only assigned to fields and get no listener; each lookup fails if
        // the id is missing or the view is not a TextView.
        target.setPassTv = Utils.findRequiredViewAsType(source, R.id.setPassTv, "field 'setPassTv'", TextView.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
        target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
        // Looking up a required view throws when the id is absent, so each of the ten clickable
        // ids must exist in the layout.
        View view = Utils.findRequiredView(source, R.id.backIb, "method 'settingClick'");
        view7f090088 = view;
        // Every listener forwards to the same settingClick, which switches on the view id; the
        // debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setPassLayout, "method 'settingClick'");
        view7f09036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.thirdPartyLayout, "method 'settingClick'");
        view7f0903e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginOutLayout, "method 'settingClick'");
        view7f090222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancellationAccountLayout, "method 'settingClick'");
        view7f0900c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userAgreementLayout, "method 'settingClick'");
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyLayout, "method 'settingClick'");
        view7f0902f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchAccountLayout, "method 'settingClick'");
        view7f0903ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.faceBackLayout, "method 'settingClick'");
        view7f09017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.version_rl, "method 'settingClick'");
        view7f090448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Stops a second unbind from clearing fields on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to the three views.
        target.setPassTv = null;
        target.versionTv = null;
        target.version_name = null;

        // The listeners capture the activity as a final local, so detaching them stops the views
        // from keeping it reachable.
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
        view7f0903e6.setOnClickListener(null);
        view7f0903e6 = null;
        view7f090222.setOnClickListener(null);
        view7f090222 = null;
        view7f0900c4.setOnClickListener(null);
        view7f0900c4 = null;
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
        view7f0903ba.setOnClickListener(null);
        view7f0903ba = null;
        view7f09017f.setOnClickListener(null);
        view7f09017f = null;
        view7f090448.setOnClickListener(null);
        view7f090448 = null;
    }
}

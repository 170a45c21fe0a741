/*
 * Connects VerifiedActivity's annotated fields and its click handler to views in a layout. The
 * constructor looks up each required view by id and stores the two clickable views. unbind later
 * releases them.
 */
package com.evravex.ui.verified;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
    private VerifiedActivity target;

    private View backIbView;
    private View commitTvView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set.
     */
    public VerifiedActivity_ViewBinding(VerifiedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call fails straight away if the id is missing or the view
        // has another type. The quoted label names the field in that error.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
        target.idCardNumberEdit = Utils.findRequiredViewAsType(source, R.id.idCardNumberEdit, "field 'idCardNumberEdit'", EditText.class);
        // Back and commit share one handler, setPassClick, which tells them apart by view id.
        // DebouncingOnClickListener filters rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.backIb, "method 'setPassClick'");
        backIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setPassClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.commitTv, "method 'setPassClick'");
        commitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setPassClick(clicked);
            }
        });
    }

    /**
     * Can run only once, because target is cleared first and a second call throws. It clears the
     * activity's fields and removes both listeners, so neither side keeps a reference to the
     * other.
     */
    @Override
    public void unbind() {
        VerifiedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTv = null;
        target.nameEdit = null;
        target.idCardNumberEdit = null;

        backIbView.setOnClickListener(null);
        backIbView = null;
        commitTvView.setOnClickListener(null);
        commitTvView = null;
    }
}

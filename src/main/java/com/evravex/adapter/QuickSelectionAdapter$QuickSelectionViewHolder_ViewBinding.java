/*
 * Fills the four view fields of a QuickSelectionAdapter row holder from the row view, checking
 * each against its field type, and clears them in unbind. All lookups run in the constructor, and
 * a second unbind throws because the target is already gone.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.CircleImageView;

public class QuickSelectionAdapter$QuickSelectionViewHolder_ViewBinding implements Unbinder {
    private QuickSelectionAdapter.QuickSelectionViewHolder target;

    public QuickSelectionAdapter$QuickSelectionViewHolder_ViewBinding(
            QuickSelectionAdapter.QuickSelectionViewHolder target, View source) {
        this.target = target;

        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        // payMeTv must exist in the row layout, since the adapter attaches its only click handler
        // to it.
        target.payMeTv = Utils.findRequiredViewAsType(source, R.id.payMeTv, "field 'payMeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        QuickSelectionAdapter.QuickSelectionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the exception above.
        this.target = null;

        target.avatarIv = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.payMeTv = null;
    }
}

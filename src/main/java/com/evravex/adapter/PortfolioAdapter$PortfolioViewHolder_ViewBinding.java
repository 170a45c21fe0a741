/*
 * Fills the three view fields of a PortfolioAdapter tile holder from the tile view, checking each
 * against its field type, and nulls them in unbind. The lookups all happen in the constructor, and
 * unbind may be called only once.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class PortfolioAdapter$PortfolioViewHolder_ViewBinding implements Unbinder {
    private PortfolioAdapter.PortfolioViewHolder target;

    public PortfolioAdapter$PortfolioViewHolder_ViewBinding(PortfolioAdapter.PortfolioViewHolder target,
                                                            View source) {
        this.target = target;

        // Throws if the tile layout lacks this id or the view is not a RadiusImageView.
        target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", RadiusImageView.class);
        target.edutLayout = Utils.findRequiredViewAsType(source, R.id.edutLayout, "field 'edutLayout'", RelativeLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PortfolioAdapter.PortfolioViewHolder target = this.target;
        // Repeating unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.workIv = null;
        target.edutLayout = null;
        target.layout = null;
    }
}

/*
 * Fills the eleven view fields of a PlayAdapter row holder by looking up each resource id in the
 * row view and checking it against the field's type, and clears them again in unbind. The
 * constructor does all the lookups at once. unbind nulls every field and may run only once per
 * binding.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.CircleImageView;
import com.evravex.view.MyWebView;

public class PlayAdapter$PlayViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private PlayAdapter.PlayViewHolder target;

    public PlayAdapter$PlayViewHolder_ViewBinding(PlayAdapter.PlayViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the row layout or
        // the view has another type, and names the field in the message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
        target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", RelativeLayout.class);
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", CircleImageView.class);
        target.followIv = Utils.findRequiredViewAsType(source, R.id.followIv, "field 'followIv'", ImageView.class);
        target.nftIv = Utils.findRequiredViewAsType(source, R.id.nftIv, "field 'nftIv'", TextView.class);
        target.shoppingCartIv = Utils.findRequiredViewAsType(source, R.id.shoppingCartIv, "field 'shoppingCartIv'", ImageView.class);
        target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", ImageView.class);
        target.playIv = Utils.findRequiredViewAsType(source, R.id.playIv, "field 'playIv'", ImageView.class);
        target.nameEnTv = Utils.findRequiredViewAsType(source, R.id.nameEnTv, "field 'nameEnTv'", TextView.class);
        target.nameCnTv = Utils.findRequiredViewAsType(source, R.id.nameCnTv, "field 'nameCnTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayAdapter.PlayViewHolder target = this.target;
        // A second unbind on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a later unbind sees null even
        // though this one is still running.
        this.target = null;

        target.webView = null;
        target.avatarLayout = null;
        target.nameLayout = null;
        target.avatarIv = null;
        target.followIv = null;
        target.nftIv = null;
        target.shoppingCartIv = null;
        target.workIv = null;
        target.playIv = null;
        target.nameEnTv = null;
        target.nameCnTv = null;
    }
}

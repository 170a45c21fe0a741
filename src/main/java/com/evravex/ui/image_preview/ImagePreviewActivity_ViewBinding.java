/*
 * Connects the preview screen's image view and back button to the activity, and sends back-button
 * taps to back(). unbind detaches the listener, clears both references and may be called only
 * once.
 */
package com.evravex.ui.image_preview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  private View ibBackView;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    // Throws if the layout has no imageView or if that view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    // Kept so unbind can remove the listener from this exact view.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so any later unbind call fails the
    // check above.
    this.target = null;

    target.imageView = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

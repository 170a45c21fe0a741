/*
 * Builds a centered dialog from the dialog_gesture layout with a close button and a confirm
 * button, and both buttons report to one listener instead of dismissing the dialog themselves. The
 * Builder inflates the layout, wires the clicks and passes the view to setContentView, which
 * stores it in mView. onCreate runs on the first show and reads mView to size the window, so
 * content must be set before the dialog is shown.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;

public class GestureDialog extends Dialog {

    private View mView;


    public GestureDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height= WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // Width is the screen width less 40dp. For example, 1080px at density 3 gives 1080 − 120 =
        // 960px, and centering leaves 20dp on each side.
        p.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(mView.getContext(), 40);
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView( int layoutResID) {
        mView = LayoutInflater.from(getContext()).inflate(layoutResID, null);

        super.setContentView(mView);
    }

    @Override
    public void setContentView(View view) {
        mView = view;
        super.setContentView(view);
    }


    public interface OnSureClickListener {
        /**
         * isSure is true for the sure button and false for close. Dismissing is left to the
         * implementer.
         */
        void onClick(GestureDialog dialog, boolean isSure);
    }

    public static class Builder {

        private GestureDialog mDialog;
        private Context mContext;
        private TextView mSure;
        private OnSureClickListener mOnSureClickListener;
        private ImageButton mClose;

        public Builder(Context context) {
            mContext = context;
        }


        public Builder setOnSheetItemClickListener(OnSureClickListener onSheetItemClickListener) {
            mOnSureClickListener = onSheetItemClickListener;
            return this;
        }

        public GestureDialog build() {
            mDialog = new GestureDialog(mContext);
            View inflate = View.inflate(mContext, R.layout.dialog_gesture, null);

            mClose = inflate.findViewById(R.id.close);
            mSure = inflate.findViewById(R.id.sure);

            // The listener must be set before either button is tapped, because both handlers call
            // it without a null check.
            mClose.setOnClickListener(v ->
                    mOnSureClickListener.onClick(mDialog, false)
            );
            mSure.setOnClickListener(v ->

                    mOnSureClickListener.onClick(mDialog, true)
            );

            mDialog.setContentView(inflate);

            return mDialog;
        }

    }
}

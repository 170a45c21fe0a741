/*
 * Shows a centered confirmation dialog from the dialog_release layout with a close button and a
 * sure button. Builder inflates the layout, sends both buttons to one OnSureClickListener and
 * hands the view to setContentView, which stores it in mView. onCreate reads mView when sizing the
 * window, so content must be set before the dialog is first shown.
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

public class ReleaseDialog extends Dialog {

    /**
     * Set by both setContentView overloads; onCreate takes its Context from it.
     */
    private View mView;

    public ReleaseDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    public void setContentView(int layoutResID) {
        mView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mView);
    }

    @Override
    public void setContentView(View view) {
        mView = view;
        super.setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Width is the screen width less dp2px(40); with center gravity this leaves an equal
        // margin on each side.
        params.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(mView.getContext(), 40);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    public static class Builder {
        private Context mContext;
        private ImageButton mClose;
        private TextView mSure;
        private ReleaseDialog mDialog;
        private OnSureClickListener mOnSureClickListener;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setOnSheetItemClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        /**
         * The listener must be set before a button is tapped, since the lambdas call it without a
         * check. Neither click dismisses the dialog; the listener receives the dialog so it can do
         * that itself.
         */
        public ReleaseDialog build() {
            mDialog = new ReleaseDialog(mContext);
            View view = View.inflate(mContext, R.layout.dialog_release, null);
            mClose = (ImageButton) view.findViewById(R.id.close);
            mSure = (TextView) view.findViewById(R.id.sure);
            mClose.setOnClickListener((View v) -> {
                mOnSureClickListener.onClick(mDialog, false);
            });
            mSure.setOnClickListener((View v) -> {
                mOnSureClickListener.onClick(mDialog, true);
            });
            mDialog.setContentView(view);
            return mDialog;
        }

    }

    public interface OnSureClickListener {
        /**
         * which is false for the close button and true for the sure button.
         */
        void onClick(ReleaseDialog dialog, boolean which);
    }

}

/*
 * Shows a centered confirmation dialog from the dialog_reset layout with close, cancel and sure
 * buttons. Builder inflates the layout, routes all three buttons to one OnSureClickListener and
 * passes the view to setContentView, which stores it in mView. onCreate reads mView when sizing
 * the window, so content has to be set before the dialog is first shown.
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

public class ResetDialog extends Dialog {

    /**
     * Set by either setContentView overload; onCreate takes its Context from it.
     */
    private View mView;

    public ResetDialog(Context context) {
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
        // Screen width minus dp2px(40), centered, so the window keeps an equal margin on both
        // sides.
        params.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(mView.getContext(), 40);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    public static class Builder {
        private Context mContext;
        private TextView mCancel, mSure;
        private ResetDialog mDialog;
        private OnSureClickListener mOnSureClickListener;
        private ImageButton mClose;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setOnSheetItemClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        /**
         * Close and cancel both report false, so the listener cannot tell them apart; sure reports
         * true. The listener must be set before any tap because it is called without a check, and
         * no button dismisses the dialog here.
         */
        public ResetDialog build() {
            mDialog = new ResetDialog(mContext);
            View view = View.inflate(mContext, R.layout.dialog_reset, null);
            mClose = (ImageButton) view.findViewById(R.id.close);
            mCancel = (TextView) view.findViewById(R.id.cancel);
            mSure = (TextView) view.findViewById(R.id.sure);
            mCancel.setOnClickListener((View v) -> {
                mOnSureClickListener.onClick(mDialog, false);
            });
            mClose.setOnClickListener((View v) -> {
                mOnSureClickListener.onClick(mDialog, false);
            });
            mSure.setOnClickListener(v -> mOnSureClickListener.onClick(mDialog, true));
            mDialog.setContentView(view);
            return mDialog;
        }

    }

    public interface OnSureClickListener {
        /**
         * which is true only for the sure button.
         */
        void onClick(ResetDialog dialog, boolean which);
    }
}

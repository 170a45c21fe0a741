/*
 * Builds a centered dialog from the dialog_login layout with cancel, close and sure buttons that
 * all report to one listener, and none of them dismisses the dialog itself. The Builder inflates
 * the layout, wires the clicks and passes the view to setContentView, which records it in mView.
 * onCreate runs on the first show and reads mView to size the window, so content must be set
 * before showing.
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

public class LoginDialog extends Dialog {

    private View mView;


    public LoginDialog(Context context) {
        super(context,R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height= WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // Width is the screen width minus 40dp. For example, 720px at density 2 gives 720 − 80 =
        // 640px.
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
    public void setContentView( View view) {
        mView = view;
        super.setContentView(view);
    }


    public interface OnSureClickListener {
        /**
         * isSure is true only for the sure button. Both cancel and close report false.
         */
        void onClick(LoginDialog dialog, boolean isSure);
    }

    public static class Builder {

        private LoginDialog mDialog;
        private Context mContext;
        private TextView mCancel;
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

        public LoginDialog build() {
            mDialog = new LoginDialog(mContext);
            View inflate = View.inflate(mContext, R.layout.dialog_login, null);

            mClose = inflate.findViewById(R.id.close);
            mCancel = inflate.findViewById(R.id.cancel);
            mSure = inflate.findViewById(R.id.sure);

            // Cancel and close give the listener the same false result, so it cannot tell them
            // apart. The listener must be set before any tap.
            mCancel.setOnClickListener(v ->
                    mOnSureClickListener.onClick(mDialog, false));
            mClose.setOnClickListener(v ->
                    mOnSureClickListener.onClick(mDialog, false));
            mSure.setOnClickListener(v -> mOnSureClickListener.onClick(mDialog, true));

            mDialog.setContentView(inflate);

            return mDialog;
        }

    }
}

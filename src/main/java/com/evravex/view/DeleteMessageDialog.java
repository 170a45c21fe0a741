/*
 * Builds a centered delete confirmation and sizes it on first show. build() inflates
 * dialog_delete_message, sets the message, routes the delete and cancel buttons to one listener
 * and passes the view to setContentView, which stores it in mView. onCreate reads mView's context,
 * so content has to be set before show().
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;

/**
 * Centered delete confirmation with a message, and delete and cancel buttons. Its width leaves a
 * margin of dp2px(40) from the screen width.
 */
public class DeleteMessageDialog extends Dialog {

    private View mView;

    public DeleteMessageDialog(Context context) {
        super(context, R.style.DeleteMessageStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // For example, a 720 px wide screen at density 2 gives dp2px(40) = (int)(80 + 0.5) = 80,
        // so the window is 640 px wide.
        p.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(mView.getContext(), 40);
        getWindow().setAttributes(p);
        // Tapping outside cancels the dialog; the listener is not called.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload records the content view in mView for the width calculation in onCreate.
        mView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mView);
    }

    @Override
    public void setContentView(View view) {
        mView = view;
        super.setContentView(view);
    }

    public interface OnSureClickListener {
        void onClick(DeleteMessageDialog dialog, boolean isSure);
    }

    public static class Builder {

        private Context mContext;
        private String mMessage;
        private OnSureClickListener mOnSureClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setOnSheetItemClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        /**
         * Each call makes a new dialog. Cancel reports false and delete reports true; neither
         * dismisses, so the listener has to, and it must be set before any tap.
         */
        public DeleteMessageDialog build() {
            DeleteMessageDialog dialog = new DeleteMessageDialog(mContext);
            View view = View.inflate(mContext, R.layout.dialog_delete_message, null);
            TextView message = view.findViewById(R.id.message);
            TextView delete = view.findViewById(R.id.delete);
            TextView cancel = view.findViewById(R.id.cancel);
            // A message that was never set reaches setText as null and shows as empty text.
            message.setText(mMessage);
            // The listener field is read at tap time, not at build time, so it can still be set
            // after build().
            cancel.setOnClickListener(v -> mOnSureClickListener.onClick(dialog, false));
            delete.setOnClickListener(v -> mOnSureClickListener.onClick(dialog, true));
            dialog.setContentView(view);
            return dialog;
        }
    }
}

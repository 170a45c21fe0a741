/*
 * Builds a centered confirmation dialog and sizes it when it is first shown. build() inflates
 * dialog_common_tips, fills in the title and message, wires both buttons to one listener and
 * passes the view to setContentView, which keeps it in mView. onCreate later takes a context from
 * mView, so content must be set before the dialog is shown.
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
 * Centered tips dialog with a title, a message, and cancel and sure buttons. Its width leaves a
 * margin of dp2px(40) from the screen width.
 */
public class CommonTipsDialog extends Dialog {

    private View mView;

    public CommonTipsDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // On a 1080 px wide screen at density 3, dp2px(40) is (int)(120 + 0.5) = 120, so the
        // window is 960 px wide.
        p.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(mView.getContext(), 40);
        getWindow().setAttributes(p);
        // A tap outside cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Both overrides keep mView in step with the shown content, which onCreate needs to size
        // the window.
        mView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mView);
    }

    @Override
    public void setContentView(View view) {
        mView = view;
        super.setContentView(view);
    }

    public interface OnSureClickListener {
        void onClick(CommonTipsDialog dialog, boolean isOk);
    }

    public static class Builder {

        private Context mContext;
        private String mTitle, mMessage;
        private OnSureClickListener mOnSureClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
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
         * Each call makes a new dialog. Cancel reports false and sure reports true; neither
         * dismisses, so the listener has to, and it must be set before any tap.
         */
        public CommonTipsDialog build() {
            CommonTipsDialog dialog = new CommonTipsDialog(mContext);
            View view = View.inflate(mContext, R.layout.dialog_common_tips, null);
            TextView title = view.findViewById(R.id.tvTitle);
            TextView message = view.findViewById(R.id.messageTv);
            TextView cancel = view.findViewById(R.id.cancel);
            TextView sure = view.findViewById(R.id.sure);
            // A title or message that was never set is passed as null, which TextView shows as
            // empty text.
            title.setText(mTitle);
            message.setText(mMessage);
            // The lambdas read the builder's listener field when tapped, so a listener set after
            // build() still reaches dialogs already built.
            cancel.setOnClickListener(v -> mOnSureClickListener.onClick(dialog, false));
            sure.setOnClickListener(v -> mOnSureClickListener.onClick(dialog, true));
            dialog.setContentView(view);
            return dialog;
        }
    }
}

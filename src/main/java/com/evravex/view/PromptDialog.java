/*
 * Shows a centred prompt whose window is sized in onCreate from the content view recorded by the
 * two setContentView overrides. Builder collects the title, the message, up to two button labels
 * with their listeners, and the outside-touch flag. Its show() then inflates the
 * fynn_prompt_dialog_normal layout, fills it and picks which of the left, right and center buttons
 * and the divider are visible. It sets that view as the content and shows the dialog. Each button
 * click goes through bind to the caller's OnClickListener, with 0 or 1 as which.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;

/**
 * Centered prompt with a title, a message and one or two buttons, built and shown through Builder.
 * Its width leaves a margin of dp2px(40) from the screen width.
 */
public class PromptDialog extends Dialog {

    /**
     * Content root recorded by setContentView. onCreate reads its context, so content must be set
     * before the dialog is first shown, as Builder.show does.
     */
    private View mView;

    public PromptDialog(Context context) {
        super(context, R.style.PromptDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // Example: if getScreenWidth returns 1080 and dp2px returns 120, the window is 960 wide,
        // while its height wraps the content.
        p.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(mView.getContext(), 40);
        getWindow().setAttributes(p);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated here rather than passed on by resource id, so that mView holds the root that
        // onCreate reads later.
        mView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mView);
    }

    @Override
    public void setContentView(View view) {
        mView = view;
        super.setContentView(view);
    }

    /**
     * which is 0 for button1 and 1 for button2. Buttons do not dismiss the dialog themselves.
     */
    public interface OnClickListener {
        void onClick(Dialog dialog, int which);
    }

    public static class Builder {

        private Context mContext;
        private String mTitle, mMessage, mButton1Text, mButton2Text;
        private OnClickListener mButton1Listener, mButton2Listener;
        /**
         * Defaults to false, so a dialog built without setCanceledOnTouchOutside ignores taps
         * outside it.
         */
        private boolean mCanceledOnTouchOutside = false;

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

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setButton1(String text, OnClickListener listener) {
            mButton1Text = text;
            mButton1Listener = listener;
            return this;
        }

        public Builder setButton2(String text, OnClickListener listener) {
            mButton2Text = text;
            mButton2Listener = listener;
            return this;
        }

        /**
         * Makes and shows a new dialog. With both buttons set, button1 goes left and button2
         * right; with one, it takes the center button. An empty title hides the title view.
         */
        public PromptDialog show() {
            PromptDialog dialog = new PromptDialog(mContext);
            View view = View.inflate(mContext, R.layout.fynn_prompt_dialog_normal, null);
            TextView title = view.findViewById(R.id.titleDialog);
            TextView message = view.findViewById(R.id.message);
            TextView left = view.findViewById(R.id.button_left);
            TextView center = view.findViewById(R.id.button_center);
            TextView right = view.findViewById(R.id.button_right);
            View divider = view.findViewById(R.id.btn_divider1);

            title.setText(mTitle);
            // TextUtils.isEmpty treats null and an empty string alike, so a title that was never
            // set hides the title view.
            title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            message.setText(mMessage);

            // A button counts as set when its text is non-null, so an empty label still counts.
            // Example: calling only setButton2 makes two false, so the center button shows
            // button2's text and reports which = 1.
            boolean two = mButton1Text != null && mButton2Text != null;
            left.setVisibility(two ? View.VISIBLE : View.GONE);
            right.setVisibility(two ? View.VISIBLE : View.GONE);
            divider.setVisibility(two ? View.VISIBLE : View.GONE);
            if (two) {
                bind(dialog, left, mButton1Text, mButton1Listener, 0);
                bind(dialog, right, mButton2Text, mButton2Listener, 1);
                center.setVisibility(View.GONE);
            } else if (mButton1Text != null) {
                bind(dialog, center, mButton1Text, mButton1Listener, 0);
            } else if (mButton2Text != null) {
                bind(dialog, center, mButton2Text, mButton2Listener, 1);
            } else {
                // With no button set, every button and the divider stay hidden.
                center.setVisibility(View.GONE);
            }

            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.show();
            return dialog;
        }

        private void bind(PromptDialog dialog, TextView button, String text, OnClickListener listener, int which) {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            // A null listener makes the click do nothing. The dialog stays open either way, so
            // callers dismiss it themselves.
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, which);
            });
        }
    }
}

/*
 * Centered password-entry dialog whose Builder sets a title and an input hint, then wires cancel
 * and confirm buttons to one listener that receives the typed text. Confirm trims the input, and
 * if nothing is left it shows a toast and skips the listener. Neither button closes the dialog, so
 * the listener decides when to dismiss. build passes the view through setContentView, which sets
 * mView before onCreate reads it to size the window.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;
import com.evravex.utils.ToastUtils;

public class PassWordInputDialog extends Dialog {

    private View mView;


    public PassWordInputDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height= WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // Screen width minus 40dp. On a 1080px screen at density 3 that is 1080 − 120 = 960px.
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
         * password is the trimmed input when isSure is true, and the empty string on cancel.
         */
        void onClick(PassWordInputDialog dialog, boolean isSure, String password);
    }

    public static class Builder {

        private PassWordInputDialog mDialog;
        private Context mContext;
        private TextView mCancel;
        private TextView mSure;
        private OnSureClickListener mOnSureClickListener;
        private EditText mEditText;
        private String mHints;
        private String mTitle;
        private TextView mTitleTv;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title){
            this.mTitle=title;
            return this;
        }
        public Builder setHints(String hints){
            this.mHints = hints;
            return this;
        }


        public Builder setOnSheetItemClickListener(OnSureClickListener onSheetItemClickListener) {
            mOnSureClickListener = onSheetItemClickListener;
            return this;
        }

        public PassWordInputDialog build() {
            mDialog = new PassWordInputDialog(mContext);
            View inflate = View.inflate(mContext, R.layout.dialog_input_pass, null);

            mEditText = inflate.findViewById(R.id.inputEt);
            mTitleTv =inflate.findViewById(R.id.titleTv);
            mCancel = inflate.findViewById(R.id.cancel);
            mSure = inflate.findViewById(R.id.sure);
            // setTitle and setHints are optional. An unset title or hint is passed as null, so the
            // field shows nothing.
            mEditText.setHint(mHints);

            mTitleTv.setText(mTitle);
            mCancel.setOnClickListener(v ->
                    mOnSureClickListener.onClick(mDialog, false, ""));
            mSure.setOnClickListener(v -> {
                // Input of only spaces counts as empty: "   " trims to "" and shows the
                // pleaseInputPayWord toast, while "ab 1 " reaches the listener as "ab 1".
                if (mEditText.getText().toString().trim().isEmpty()){
                    ToastUtils.show(mContext.getResources().getString(R.string.pleaseInputPayWord));
                    return;
                }
                mOnSureClickListener.onClick(mDialog, true, mEditText.getText().toString().trim());
            });

            mDialog.setContentView(inflate);

            return mDialog;
        }

    }
}

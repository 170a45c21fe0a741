/*
 * A centered confirmation dialog that shows an avatar, a name and a phone number, with cancel and
 * sure buttons that report the user's choice to one listener. The Builder inflates the layout,
 * fills its views, wires both buttons and sets the content view before returning the dialog.
 * onCreate runs only when the dialog is first shown, and it sizes the window using the stored
 * content view, so the content view must be set first.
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

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;

public class QueryMobileDialog extends Dialog {

    /**
     * Holds whichever view either setContentView override received; onCreate reads its Context, so
     * it has to be set before the dialog is shown.
     */
    private View mView;

    public QueryMobileDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Width is the screen width minus 40dp in pixels; for example, on a 1080px screen where
        // 40dp is 120px, the window is 960px wide.
        params.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(mView.getContext(), 40);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the dialog window supplies the layout params.
        mView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mView);
    }

    @Override
    public void setContentView(View view) {
        mView = view;
        super.setContentView(mView);
    }

    /**定义回调接口*/
    public interface OnSureClickListener {
        /**
         * isSure is false for the cancel button and true for the sure button.
         */
        void onClick(QueryMobileDialog dialog, boolean isSure);
    }

    /**
     * 对话框创建工具类
     */
    public static class Builder {
        private Context mContext;
        private QueryMobileDialog mDialog;
        private String mImgurl,mName,mPhone;
        private TextView nameTv, phoneTv, mCancel, mSure;
        private CircleImageView avatarIv;
        private OnSureClickListener mOnSureClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setImgurl(String url){
            mImgurl = url;
            return this;
        }

        public Builder setName(String name){
            mName = name;
            return this;
        }

        public Builder setPhone(String phone){
            mPhone = phone;
            return this;
        }

        public Builder setOnSheetItemClickListener(OnSureClickListener onSureClickListener){
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        /**
         * Each call makes a new dialog and rebinds the view fields to it, so the setters must be
         * called before build.
         */
        public QueryMobileDialog build() {
            mDialog = new QueryMobileDialog(mContext);
            View view = View.inflate(mContext, R.layout.dialog_query_mobile, null);
            avatarIv = view.findViewById(R.id.avatarIv);
            nameTv = view.findViewById(R.id.nameTv);
            phoneTv = view.findViewById(R.id.phoneTv);
            mCancel = view.findViewById(R.id.cancel);
            mSure = view.findViewById(R.id.sure);

            Glide.with(mContext).load(mImgurl)
                    .placeholder(R.mipmap.default_avatar)
                    .into(avatarIv);
            nameTv.setText(mName);
            phoneTv.setText(mPhone);

            // The buttons only notify the listener and do not dismiss the dialog, so closing it is
            // left to the listener.
            mCancel.setOnClickListener(view1 -> {
                mOnSureClickListener.onClick(mDialog, false);
            });
            mSure.setOnClickListener(view1 -> {
                mOnSureClickListener.onClick(mDialog, true);
            });
            // This stores mView, which onCreate later needs to size the window.
            mDialog.setContentView(view);
            return mDialog;
        }
    }
}

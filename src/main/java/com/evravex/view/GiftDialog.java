/*
 * Shows a full-width dialog with a gift name and user details, and its gift button acts only while
 * the agree toggle is on. show() and dismiss() are overridden so the content view slides in from
 * below, and slides out downward with a fade. mIsAnimating makes repeated dismiss calls return
 * early during the exit animation. The Builder fills the layout and keeps the agree state in its
 * own field. It passes the view through setContentView, so mView is set before the animations read
 * it.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.bean.UserInfoByPhone;
import com.evravex.utils.QMUIDisplayHelper;

public class GiftDialog extends Dialog {

    private View mView;
    /**
     * Set true only while the dismiss animation runs. The show animation never sets it, so a
     * dismiss during the entry animation starts the exit straight away.
     */
    private boolean mIsAnimating = false;

    public GiftDialog(Context context) {
        super(context,R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height= WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // Width is the full screen width, with no side margin.
        p.width = QMUIDisplayHelper.getScreenWidth(getContext());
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

    /**
     * super.show() first attaches the window and runs onCreate, and only then does animShow
     * animate mView inside it.
     */
    @Override
    public void show() {
        super.show();
        animShow();
    }

    /**
     * Outside taps also arrive here, since cancel() goes through dismiss(). The base
     * Dialog.dismiss() runs only from the end of animDismiss.
     */
    @Override
    public void dismiss() {
        if (mIsAnimating)
            return ;
        animDismiss();
    }


    private void animDismiss() {
        // Y moves from 0 to 1 times the view's own height, so the content slides down by its full
        // height. At the same time it fades from opaque to clear over 200ms with deceleration.
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(mHiddenAction);
        set.addAnimation(alphaAnimation);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);

        // fillAfter holds the content at its hidden end state until the posted dismiss removes the
        // window, so it does not jump back into view.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                // The real dismiss is posted to the view rather than run inside the animation
                // callback. It is wrapped so any exception is printed instead of propagating.
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The qualified super call reaches Dialog.dismiss() directly. Calling
                            // the overridden dismiss() here would start animDismiss again.
                            GiftDialog.super.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mView.startAnimation(set);
    }


    private void animShow() {
        // Starts one view-height below its place (Y from 1 to 0) and fades alpha from 0 to 1 over
        // 200ms.
        TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(mShowAction);
        set.addAnimation(alphaAnimation);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);
        mView.startAnimation(set);
    }

    public interface OnSheetItemClickListener {
        void onClick(GiftDialog dialog);
    }
    public static class Builder {

        private GiftDialog mDialog;
        private Context mContext;
        private OnSheetItemClickListener mOnSheetItemClickListener;
        /**
         * Starts false on every build and switches the look of the agree icon and gift
         * button. The gift click handler ignores taps while it is false.
         */
        private boolean isAgree = false;
        private UserInfoByPhone mUserInfo;
        private String name;
        private TextView giftNameTv;
        private TextView userNameTv;
        private TextView enUserNameTv;
        private TextView userPhoneTv;
        private TextView giftTv;
        private ImageView agreeIv;
        private ImageView closeIv;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Must be called before build, because build reads the getters of this object straight
         * away.
         */
        public Builder addUserInfo(UserInfoByPhone userInfoByPhone){
            this.mUserInfo = userInfoByPhone;
            return this;
        }
        public Builder addName(String name){

            this.name = name;
            return this;
        }


        public Builder setOnSheetItemClickListener(OnSheetItemClickListener onSheetItemClickListener) {
            mOnSheetItemClickListener = onSheetItemClickListener;
            return this;
        }

        public GiftDialog build() {
            mDialog = new GiftDialog(mContext);
            View inflate = View.inflate(mContext, R.layout.dialog_gift_layout, null);

            closeIv = inflate.findViewById(R.id.closeIv);
            agreeIv = inflate.findViewById(R.id.agreeIv);
            giftNameTv = inflate.findViewById(R.id.giftNameTv);
            userNameTv = inflate.findViewById(R.id.userNameTv);
            enUserNameTv = inflate.findViewById(R.id.enUserNameTv);
            userPhoneTv = inflate.findViewById(R.id.userPhoneTv);
            giftTv = inflate.findViewById(R.id.giftTv);


            giftNameTv.setText(name);
            userNameTv.setText(mUserInfo.getUsername());
            enUserNameTv.setText(mUserInfo.getEnUsername());
            userPhoneTv.setText(mUserInfo.getMobilePhone());
            // Each tap flips isAgree. True shows icon_selected with the btn_main style, and false
            // restores icon_unselected with btn_main_cancel.
            agreeIv.setOnClickListener(v -> {
                isAgree = !isAgree;
                if (isAgree) {
                    agreeIv.setImageResource(R.mipmap.icon_selected);
                    giftTv.setBackgroundResource(R.drawable.btn_main);
                    giftTv.setTextColor(mContext.getColor(R.color.colorText));
                }else {
                    agreeIv.setImageResource(R.mipmap.icon_unselected);
                    giftTv.setBackgroundResource(R.drawable.btn_main_cancel);
                    giftTv.setTextColor(mContext.getColor(R.color.colorWhiteText));

                }
            });

            closeIv.setOnClickListener(v -> {

                mDialog.dismiss();
            });
            // dismiss() starts the exit animation before the listener runs, so the listener
            // receives a dialog that is already closing. The listener must be set before an agreed
            // tap.
            giftTv.setOnClickListener(v -> {
                if (!isAgree) {
                    return;
                }
                mDialog.dismiss();
                mOnSheetItemClickListener.onClick(mDialog);
            });

            mDialog.setContentView(inflate);

            return mDialog;
        }

    }
}

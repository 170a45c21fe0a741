/*
 * Builds the whole dialog in its constructor: it centers the window, inflates the no-password
 * layout and wires two buttons. The set-password button dismisses the dialog, then starts
 * PassWordActivity from the context passed to the constructor. The close button only dismisses.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.ui.password.PassWordActivity;

public class NoSetPasswordDialog extends Dialog {

    private Context context;
    private View mView;
    private TextView setPassTv;
    private ImageButton closeIb;

    public NoSetPasswordDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        init();

    }

    private void init() {
        WindowManager.LayoutParams p = getWindow().getAttributes();


        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_noset_password_layout, null);

        setPassTv = mView.findViewById(R.id.setPassTv);
        closeIb = mView.findViewById(R.id.closeIb);


        setPassTv.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(context, PassWordActivity.class);
            // startActivity without a new-task flag needs an Activity context, so the
            // constructor's context must be an Activity.
            context.startActivity(intent);
        });
        closeIb.setOnClickListener(v -> {

            dismiss();
        });
        setContentView(mView);
    }

}

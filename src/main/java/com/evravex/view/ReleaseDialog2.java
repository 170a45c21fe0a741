/*
 * Shows a read-only centered dialog from the dialog_release2 layout that displays a given date
 * after a fixed label, and closes on its close button or an outside touch. All setup runs in the
 * constructor through init, so the text is fixed when the dialog is created.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evravex.R;

public class ReleaseDialog2 extends Dialog {
    private Context context;
    private String timeStr;
    private ImageButton close;
    private TextView timeTv;

    private View mView;

    public ReleaseDialog2(Context context, String time) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        this.timeStr = time;
        init();
    }

    private void init() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_release2, null);
        timeTv = mView.findViewById(R.id.time);
        // String concatenation prints a null time as the text null.
        timeTv.setText("申请日期：" + timeStr);
        close = mView.findViewById(R.id.close);
        close.setOnClickListener(view -> dismiss());
        setContentView(mView);

    }

}

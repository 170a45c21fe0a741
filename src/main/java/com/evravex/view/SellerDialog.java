/*
 * Shows a full-width dialog at the bottom of the screen for entering a sale price and choosing an
 * entry from a spinner. The overridden setContentView(View) finds the child views, shows a fee
 * line and wires the buttons, so content must be supplied through that overload. The layout-id
 * overload is not overridden and would leave the fields null. On sure, onClick checks both inputs
 * and passes them to the listener.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;
import com.evravex.utils.ToastUtils;

public class SellerDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageButton closeIv;
    private EditText sellPriceEt;
    private Spinner upCircleSpinner;
    private TextView artNameTv;
    private TextView feeTv;
    private TextView sure;
    private OnSureClickListener onSureClickListener;
    /**
     * Set from the circle array at the spinner's selected position, so that array must list
     * entries in the spinner's order. It stays null until a selection is reported.
     */
    private String circle;
    private TextView SalesTermsServiceTv;

    public SellerDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Full screen width and bottom gravity make the window span the bottom edge.
        params.width = QMUIDisplayHelper.getScreenWidth(getContext());
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(View view) {
        this.mView = view;
        sellPriceEt = (EditText) view.findViewById(R.id.sellPriceEt);
        upCircleSpinner = view.findViewById(R.id.upCircleSpinner);
        artNameTv = view.findViewById(R.id.artNameTv);
        feeTv = view.findViewById(R.id.feeTv);
        sure = view.findViewById(R.id.sure);
        // The fee string resource is formatted with a fixed 2.5.
        feeTv.setText(String.format(context.getString(R.string.feeS), "2.5"));
        SalesTermsServiceTv = view.findViewById(R.id.SalesTermsServiceTv);
        closeIv = view.findViewById(R.id.closeIv);

        upCircleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                circle = context.getResources().getStringArray(R.array.circle)[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        closeIv.setOnClickListener(this);
        sure.setOnClickListener(this);

        super.setContentView(view);
    }

    private View mView;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void onClick(SellerDialog dialog, boolean which, String salePrice, String circle);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeIv:
                dismiss();
                break;
            case R.id.sure:
                String price = sellPriceEt.getText().toString().trim();
                if (price.isEmpty()) {
                    ToastUtils.show(context.getString(R.string.pleaseInputUpPrice));
                    return;
                }
                if (circle == null || circle.isEmpty()) {
                    ToastUtils.show(context.getString(R.string.pleaseInputUpCircle));
                    return;
                }
                if (onSureClickListener != null) {
                    onSureClickListener.onClick(this, true, price, circle);
                }
                break;
            default:
                break;
        }
    }
}

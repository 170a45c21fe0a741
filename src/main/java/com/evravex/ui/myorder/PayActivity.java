package com.evravex.ui.myorder;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Alipay hand-off: takes the order string in extra "orderInfo" and returns RESULT_OK with extra
 * "resultStatus" ("9000" means paid).
 * <p>
 * Kept minimal on purpose: Alipay's SDK is not available to this build (the Maven registry does
 * not serve it) and there is no Alipay app or network here, so nothing is paid. The screen shows
 * no layout and finishes at once with "6001", Alipay's code for "cancelled by user", which callers
 * treat as unpaid.
 */
public class PayActivity extends AppCompatActivity {

    /**
     * Alipay's result code for a payment the user cancelled.
     */
    private static final String RESULT_CANCELLED = "6001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("resultStatus", RESULT_CANCELLED);
        setResult(RESULT_OK, data);
        finish();
    }
}

package com.evravex.ui.myorder;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay hand-off: passes the order string in extra "orderInfo" to Alipay's SDK and returns
 * RESULT_OK with the SDK's extra "resultStatus" ("9000" means paid). The screen shows no layout.
 */
public class PayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderInfo = getIntent().getStringExtra("orderInfo");
        // Alipay's SDK must not be called on the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(PayActivity.this).payV2(orderInfo, true);
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra("resultStatus", result.get("resultStatus")));
                finish();
            });
        }).start();
    }
}

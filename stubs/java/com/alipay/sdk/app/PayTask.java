// Stand-in for Alipay's SDK class PayTask (the registry does not serve Alipay's SDK): the one
// method the app calls. There is no Alipay app here, so every payment answers unpaid: resultStatus
// "6001", Alipay's code for a payment the user cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return Collections.singletonMap("resultStatus", "6001");
    }
}

/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served by the registry): the payment
 * sheet of the Alipay app, a billing service that is not rebuilt here. No money is ever taken, so every
 * order string is answered as not paid: resultStatus 6001 (the payer left without paying), or 4000 when
 * there is no order string at all. Never 9000 (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The result map of a payment: resultStatus, memo and result (empty: no payment was made). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean noOrder = orderInfo == null || orderInfo.isEmpty();
        result.put("resultStatus", noOrder ? "4000" : "6001");
        result.put("memo", noOrder ? "订单支付失败" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}

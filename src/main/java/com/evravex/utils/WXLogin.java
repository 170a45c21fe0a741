package com.evravex.utils;

import com.evravex.SmartApplication;
import com.evravex.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat open SDK calls.
 */
public class WXLogin {

    /**
     * Starts WeChat Pay with the prepay order the backend signed; without WeChat installed it only
     * tells the user. The result comes back through WxPayEvent.
     */
    public static void payWx(WxPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(SmartApplication.getApp(), bean.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}

package com.evravex.utils;

import com.evravex.SmartApplication;
import com.evravex.bean.WxPayBean;
import com.evravex.bean.WxPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat open SDK calls.
 */
public class WXLogin {

    /**
     * Starts WeChat Pay with the prepay order the backend signed; without WeChat installed it tells
     * the user and reports the payment as not made. The result comes back through WxPayEvent.
     */
    public static void payWx(WxPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(SmartApplication.getApp(), bean.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            EventBus.getDefault().post(new WxPayEvent(String.valueOf(BaseResp.ErrCode.ERR_COMM)));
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

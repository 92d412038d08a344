/*
 * Catches WeChat SDK responses for this package. An auth response's code is sent over EventBus in
 * a WxCodeBean. All other responses, null included, go to the Umeng parent handler.
 */
package com.daltato.gongyouquan.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.daltato.gongyou.wxapi.WxCodeBean;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        // type 1 is the response to a WeChat auth (SendAuth) request
        if (resp != null && resp.getType() == 1){
            String code = ((SendAuth.Resp) resp).code;
            WxCodeBean wxCodeBean = new WxCodeBean();
            wxCodeBean.code = code;
            EventBus.getDefault().post(wxCodeBean);
            // Closes as soon as the code has been posted, because the code now reaches listeners
            // through EventBus.
            finish();
        } else {
            super.onResp(resp);
        }
    }
}

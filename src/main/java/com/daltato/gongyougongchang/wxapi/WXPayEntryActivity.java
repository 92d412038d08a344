/*
 * Turns WeChat payment results into app feedback. onCreate hands its intent to the app-wide WeChat
 * API, which calls onResp here. Code 0 posts a success event, -2 shows a cancel toast and any
 * other code a failure toast, and every branch finishes the activity.
 */
package com.daltato.gongyougongchang.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.base.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers on demand while the app-wide API is still null, so that handleIntent below has
        // an instance.
        if (AppDroid.Companion.getInstance().getWxApi() == null) {
            AppDroid.Companion.getInstance().registerWeChat();
        }
        AppDroid.Companion.getInstance().getWxApi().handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode){
            case 0:
                // This is posted as a plain String, so receivers must subscribe to String events
                // to get it.
                EventBus.getDefault().post("EMP_VIP_WX_PAY_SUCCESS");
                finish();
                break;
            case -2:
                ToastUtils.showToast(this, "支付已取消");
                finish();
                break;
            default:
                ToastUtils.showToast(this, "支付失败");
                finish();
                break;
        }
    }
}

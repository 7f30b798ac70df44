package com.galnevo.night7.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnovia.app.social.sevennight.base.SNCommonAppLifecyclesImpl;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PaymentResultEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back with a payment's result; it reaches the waiting screen as
 * PaymentResultEventBus (1: paid, 2: not paid), as the Alipay result does.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that does not come from WeChat carries no result: nothing to wait for.
        if (!SNCommonAppLifecyclesImpl.mWXapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!SNCommonAppLifecyclesImpl.mWXapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        PaymentResultEventBus result = new PaymentResultEventBus();
        result.resultCode = resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 2;
        EventBus.getDefault().post(result);
        finish();
    }
}

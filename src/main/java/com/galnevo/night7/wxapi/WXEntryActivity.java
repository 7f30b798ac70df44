package com.galnevo.night7.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnovia.app.social.sevennight.base.SNCommonAppLifecyclesImpl;
import com.dalnovia.app.social.sevennight.base.customview.wxshare.WXShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls this screen back with the result of a login or a share; the result goes on to
 * WXShare's receiver as its broadcast.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        Intent intent = new Intent(WXShare.ACTION_SHARE_RESPONSE);
        intent.setPackage(getPackageName());
        intent.putExtra(WXShare.EXTRA_RESULT, new WXShare.Response(resp));
        sendBroadcast(intent);
        finish();
    }
}

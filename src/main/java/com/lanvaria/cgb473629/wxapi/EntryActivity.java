/*
 * Receives WeChat callbacks: the API object parses each incoming intent and calls back onReq or
 * onResp, and the activity then finishes at once. Only payment responses go on to
 * SuperPaymentPlugin; requests and all other responses are dropped.
 */
package com.lanvaria.cgb473629.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives what WeChat sends back to the app: a payment's answer goes on to the payment SDK;
 * every answer closes the screen.
 */
public class EntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes a null app id and false for signature checking; here the object only parses
        // intents.
        api = WXAPIFactory.createWXAPI(this, null, false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            SuperPaymentPlugin.handleWechatPayResp(resp);
        }
    }
}

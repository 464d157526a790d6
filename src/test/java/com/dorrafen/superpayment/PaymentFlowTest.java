package com.dorrafen.superpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorrafen.cache.DataCache;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.ui.activities.pmt.PaymentActivity;
import com.dorrafen.superpayment.ui.activities.spmt.SPaymentActivity;
import com.dorrafen.superpayment.ui.activities.upmp.UpmpPayActivity;
import com.dorrafen.superpayment.utils.TradeStatusUtil;
import com.lanvaria.cgb473629.JsBridge;
import com.lanvaria.cgb473629.wxapi.WXEntryActivity;
import com.lanvaria.cgb473629.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {

    private final JsBridge bridge = new JsBridge();

    @Before
    public void init() throws Exception {
        bridge.call("initEnvironment", "[\"snet\",\"P100\",\"A1\"]");
    }

    @After
    public void close() {
        bridge.close();
    }

    private String pay(String tradeNo, int payWay) throws Exception {
        return bridge.send("startPayment", "[\"" + tradeNo + "\",\"" + payWay + "\",\"U1001\",\"1\",\"wxd930ea5d5a258f4f\"]");
    }

    /** Opens the started PaymentActivity, as the OS would. */
    private PaymentActivity paymentActivity(ShadowActivity.IntentForResult started) {
        return Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
    }

    @Test
    public void cardPaymentOfASettledTradeSucceeds() throws Exception {
        bridge.gateway.settle("T000001");
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_CARD);
        ShadowActivity.IntentForResult started = JsBridge.startedBy(bridge.activity);
        PaymentActivity payment = paymentActivity(started);
        ListView choices = (ListView) ((FrameLayout) payment.findViewById(
                R.id.sp_pmt_payment_fragment_pmtTypeChooseContainer_fl)).getChildAt(0);
        // the balance first, then the two usable cards
        assertEquals(3, choices.getAdapter().getCount());
        shadowOf(choices).performItemClick(2);
        payment.findViewById(R.id.sp_pmt_payment_fragment_payNow_btn).performClick();
        JsBridge.deliverResult(bridge.activity, started, payment);
        assertEquals("S s交易成功", bridge.await(callbackId));
    }

    @Test
    public void backOnThePaymentScreenCancels() throws Exception {
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_CARD);
        ShadowActivity.IntentForResult started = JsBridge.startedBy(bridge.activity);
        PaymentActivity payment = paymentActivity(started);
        payment.onBackPressed();
        JsBridge.deliverResult(bridge.activity, started, payment);
        assertEquals("F s交易取消", bridge.await(callbackId));
    }

    @Test
    public void cashierPaysWithTheChosenChannel() throws Exception {
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_COMBINED);
        ShadowActivity.IntentForResult cashierStarted = JsBridge.startedBy(bridge.activity);
        SPaymentActivity cashier = Robolectric.buildActivity(SPaymentActivity.class, cashierStarted.intent).setup().get();
        ListView channels = (ListView) cashier.findViewById(R.id.sp_spmt_activity_choosepaytype_lv);
        assertEquals(3, channels.getAdapter().getCount());
        cashier.findViewById(R.id.sp_spmt_activity_next_btn).performClick();
        ShadowActivity.IntentForResult started = JsBridge.startedBy(cashier);
        PaymentActivity payment = paymentActivity(started);
        payment.findViewById(R.id.sp_pmt_payment_fragment_payNow_btn).performClick();
        JsBridge.deliverResult(cashier, started, payment);
        JsBridge.deliverResult(bridge.activity, cashierStarted, cashier);
        // the stand-in answers unpaid
        assertEquals("S s交易处理中", bridge.await(callbackId));
    }

    @Test
    public void unionPayAnswersThroughItsPaymentApp() throws Exception {
        String callbackId = pay("T000002", SuperPaymentPlugin.PAY_WAY_UNION);
        ShadowActivity.IntentForResult started = JsBridge.startedBy(bridge.activity);
        UpmpPayActivity upmp = Robolectric.buildActivity(UpmpPayActivity.class, started.intent).setup().get();
        // UnionPay's payment app, played here: it got the transaction and says paid
        ShadowActivity.IntentForResult unionPay = shadowOf(upmp).getNextStartedActivityForResult();
        assertTrue(unionPay.intent.getStringExtra("tn").startsWith("tn"));
        shadowOf(upmp).receiveResult(unionPay.intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        JsBridge.deliverResult(bridge.activity, started, upmp);
        assertEquals("S s交易成功", bridge.await(callbackId));
    }

    @Test
    public void weChatPaysThroughTheOpenSdk() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        installWeChat();
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_WECHAT);
        // WeChat, played here: it reads the PayReq and answers the app's pay entry as paid
        final Intent[] toWeChat = new Intent[1];
        JsBridge.waitUntil(() -> (toWeChat[0] = shadowOf(bridge.activity).getNextStartedActivity()) != null);
        PayReq req = new PayReq();
        req.fromBundle(toWeChat[0].getExtras());
        assertEquals("T000001", req.extData);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.prepayId = req.prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals("S s交易成功", bridge.await(callbackId));
    }

    @Test
    public void weChatEntryClosesOnAnyOtherIntent() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().isFinishing());
    }

    private void installWeChat() throws Exception {
        Field entry = Class.forName("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10").getDeclaredField("wxappPayEntryClassname");
        entry.setAccessible(true);
        entry.set(null, null);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void refusalsAndMissingDataAnswerTheirStatus() throws Exception {
        // the gateway refuses an unknown trade: handleQueryError answers its status
        assertEquals("F n" + TradeStatusUtil.GATEWAY_REFUSED, bridge.await(pay("T999999", SuperPaymentPlugin.PAY_WAY_CARD)));
        // a partner without card channels and no extra param
        bridge.call("initEnvironment", "[\"snet\",\"P300\",\"A1\"]");
        assertEquals("F n" + TradeStatusUtil.PARTNER_UNSUPPORTED, bridge.await(pay("T000001", SuperPaymentPlugin.PAY_WAY_CARD)));
        // no partner config, and a WeChat fast-pay answer without forwardInfo
        String callbackId = pay("T999999", SuperPaymentPlugin.PAY_WAY_CARD);
        DataCache.getInstance().put("partnerConfig", null);
        new PaymentCallback(bridge.activity, 11, null).onSuccess(null);
        assertEquals("F n" + TradeStatusUtil.QUERY_PARTNER_INVALID, bridge.await(callbackId));
        callbackId = pay("T999999", SuperPaymentPlugin.PAY_WAY_CARD);
        DataCache.getInstance().put("partnerConfig", new QueryPartnerConfig(
                new JSONObject().put("payChannel", "UNIONPLUGINPAY-WEIXIN")));
        DataCache.getInstance().put("FAST_PAY_SDK_PAY_RESULT", null);
        new WechatPayCallback(bridge.activity, 11).onSuccess(null);
        assertEquals("F n" + TradeStatusUtil.WEIXIN_INVALID, bridge.await(callbackId));
    }
}

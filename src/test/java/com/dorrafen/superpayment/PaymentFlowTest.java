/*
 * Drives payments from end to end through the Cordova bridge. Each test sends startPayment with a
 * trade number and a pay way, opens the screens the plugin starts as the OS would, acts on them,
 * hands each result back to the screen that started it, and then awaits the callback's answer.
 * Before each test the environment is initialised with partner P100, and after it the bridge and
 * gateway are closed. Answers read S or F followed by Cordova's encoded message, where a leading s
 * marks a string and n marks a number.
 */
package com.dorrafen.superpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorrafen.cache.DataCache;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.ui.activities.pmt.PaymentActivity;
import com.dorrafen.superpayment.ui.activities.spmt.SPaymentActivity;
import com.dorrafen.superpayment.ui.activities.upmp.UpmpPayActivity;
import com.dorrafen.superpayment.utils.TradeStatusUtil;
import com.lanvaria.cgb473629.JsBridge;
import com.lanvaria.cgb473629.PayApps;
import com.lanvaria.cgb473629.wxapi.WXEntryActivity;
import com.lanvaria.cgb473629.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {

    /**
     * JUnit builds a new test instance for each method, so every test gets its own MainActivity
     * and gateway.
     */
    private final JsBridge bridge = new JsBridge();

    @Before
    public void init() throws Exception {
        bridge.call("initEnvironment", "[\"snet\",\"P100\",\"A1\"]");
    }

    @After
    public void close() {
        bridge.close();
    }

    /**
     * Returns the callback id at once, without waiting, so the test can work the screens before
     * awaiting; the last three arguments are the same in every call.
     */
    private String pay(String tradeNo, int payWay) throws Exception {
        return bridge.send("startPayment", "[\"" + tradeNo + "\",\"" + payWay + "\",\"U1001\",\"1\",\"wxd930ea5d5a258f4f\"]");
    }

    /** Opens the started PaymentActivity, as the OS would. */
    private PaymentActivity paymentActivity(ShadowActivity.IntentForResult started) {
        return Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
    }

    @Test
    public void cardPaymentOfASettledTradeSucceeds() throws Exception {
        // Settles the trade at the gateway before paying; the assertion at the end expects success
        // for this trade.
        bridge.gateway.settle("T000001");
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_CARD);
        ShadowActivity.IntentForResult started = JsBridge.startedBy(bridge.activity);
        PaymentActivity payment = paymentActivity(started);
        // The payment-type list is the first child of the chooser container frame.
        ListView choices = (ListView) ((FrameLayout) payment.findViewById(
                R.id.sp_pmt_payment_fragment_pmtTypeChooseContainer_fl)).getChildAt(0);
        // the balance first, then the two usable cards
        assertEquals(3, choices.getAdapter().getCount());
        // Picks row 2, the second of the two cards that follow the balance row.
        shadowOf(choices).performItemClick(2);
        payment.findViewById(R.id.sp_pmt_payment_fragment_payNow_btn).performClick();
        // deliverResult waits until the screen has finished after pay now, then passes its result
        // code and intent to the bridge's activity, whose plugin answers the callback.
        JsBridge.deliverResult(bridge.activity, started, payment);
        assertEquals("S s交易成功", bridge.await(callbackId));
    }

    @Test
    public void backOnThePaymentScreenCancels() throws Exception {
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_CARD);
        ShadowActivity.IntentForResult started = JsBridge.startedBy(bridge.activity);
        PaymentActivity payment = paymentActivity(started);
        // another action while the screen is open leaves the payment's callback in place
        assertEquals("S sOK", bridge.call("changeEnvironment", "[\"snet\"]"));
        // Back finishes the payment screen, and its result is delivered like that of any other
        // finish.
        payment.onBackPressed();
        JsBridge.deliverResult(bridge.activity, started, payment);
        assertEquals("F s交易取消", bridge.await(callbackId));
        // a screen closed with the cancelled result code and no data cancels too
        callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_CARD);
        started = JsBridge.startedBy(bridge.activity);
        // No PaymentActivity is built here; the cancelled result goes straight to the bridge's
        // activity.
        shadowOf(bridge.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("F s交易取消", bridge.await(callbackId));
    }

    @Test
    public void cashierPaysWithTheChosenChannel() throws Exception {
        // The combined pay way opens SPaymentActivity, a cashier that lists the channels and then
        // starts PaymentActivity itself.
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_COMBINED);
        ShadowActivity.IntentForResult cashierStarted = JsBridge.startedBy(bridge.activity);
        SPaymentActivity cashier = Robolectric.buildActivity(SPaymentActivity.class, cashierStarted.intent).setup().get();
        ListView channels = cashier.findViewById(R.id.sp_spmt_activity_choosepaytype_lv);
        assertEquals(3, channels.getAdapter().getCount());
        // Next is pressed without picking a row, and the cashier's own started intent is read for
        // the payment screen.
        cashier.findViewById(R.id.sp_spmt_activity_next_btn).performClick();
        ShadowActivity.IntentForResult started = JsBridge.startedBy(cashier);
        PaymentActivity payment = paymentActivity(started);
        payment.findViewById(R.id.sp_pmt_payment_fragment_payNow_btn).performClick();
        // Results flow back in the reverse order of opening: first from payment to cashier, then
        // from cashier to the bridge's activity.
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
        // UnionPay's payment app got the transaction and says paid
        ShadowActivity.IntentForResult unionPay = shadowOf(upmp).getNextStartedActivityForResult();
        // The tn extra handed to UnionPay's app is only checked for its tn prefix.
        assertTrue(unionPay.intent.getStringExtra("tn").startsWith("tn"));
        // PayApps.unionPayAnswer builds the result intent for the given result word, here success.
        shadowOf(upmp).receiveResult(unionPay.intent, Activity.RESULT_OK, PayApps.unionPayAnswer("success"));
        JsBridge.deliverResult(bridge.activity, started, upmp);
        assertEquals("S s交易成功", bridge.await(callbackId));
    }

    @Test
    public void weChatPaysThroughTheOpenSdk() throws Exception {
        // Makes WeChat appear installed before the payment starts.
        PayApps.installWeChat();
        String callbackId = pay("T000001", SuperPaymentPlugin.PAY_WAY_WECHAT);
        final Intent[] toWeChat = new Intent[1];
        // The WeChat intent is started without a result request, so getNextStartedActivity is
        // polled for it; the one-element array carries the intent out of the lambda.
        JsBridge.waitUntil(() -> (toWeChat[0] = shadowOf(bridge.activity).getNextStartedActivity()) != null);
        // Errcode 0 answers as paid, and the value returned is compared with the trade number.
        assertEquals("T000001", PayApps.answerWeChat(toWeChat[0], 0));
        // The reply reaches WXPayEntryActivity through an intent started on the application; once
        // built, the activity is expected to finish at once.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals("S s交易成功", bridge.await(callbackId));
    }

    @Test
    public void weChatEntryClosesOnAnyOtherIntent() {
        // An empty intent carries no request, so the entry activity is expected to finish straight
        // away.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void refusalsAndMissingDataAnswerTheirStatus() throws Exception {
        // the gateway refuses an unknown trade: handleQueryError answers its status
        assertEquals("F n" + TradeStatusUtil.GATEWAY_REFUSED, bridge.await(pay("T999999", SuperPaymentPlugin.PAY_WAY_CARD)));
        // The combined pay way answers the same refusal for the unknown trade.
        assertEquals("F n" + TradeStatusUtil.GATEWAY_REFUSED, bridge.await(pay("T999999", SuperPaymentPlugin.PAY_WAY_COMBINED)));
        // a partner without card channels and no extra param
        bridge.call("initEnvironment", "[\"snet\",\"P300\",\"A1\"]");
        // Re-initialising with partner P300 mid-test makes the card payment fail with
        // PARTNER_UNSUPPORTED.
        assertEquals("F n" + TradeStatusUtil.PARTNER_UNSUPPORTED, bridge.await(pay("T000001", SuperPaymentPlugin.PAY_WAY_CARD)));
        // no partner config, and a WeChat fast-pay answer without forwardInfo
        String callbackId = pay("T999999", SuperPaymentPlugin.PAY_WAY_CARD);
        // Clearing partnerConfig and calling PaymentCallback.onSuccess directly reaches the
        // missing-config status without a gateway reply; the pending payment's callback receives
        // that status.
        DataCache.getInstance().put("partnerConfig", null);
        new PaymentCallback(bridge.activity, 11, null).onSuccess(null);
        assertEquals("F n" + TradeStatusUtil.QUERY_PARTNER_INVALID, bridge.await(callbackId));
        callbackId = pay("T999999", SuperPaymentPlugin.PAY_WAY_CARD);
        // A config with only a payChannel, together with a cleared FAST_PAY_SDK_PAY_RESULT, is the
        // state in which WechatPayCallback is expected to answer WEIXIN_INVALID.
        DataCache.getInstance().put("partnerConfig", new QueryPartnerConfig(
                new JSONObject().put("payChannel", "UNIONPLUGINPAY-WEIXIN")));
        DataCache.getInstance().put("FAST_PAY_SDK_PAY_RESULT", null);
        new WechatPayCallback(bridge.activity, 11).onSuccess(null);
        assertEquals("F n" + TradeStatusUtil.WEIXIN_INVALID, bridge.await(callbackId));
    }
}

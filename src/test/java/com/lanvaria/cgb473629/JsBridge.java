package com.lanvaria.cgb473629;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.dorrafen.gateway.GatewayStub;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.ExposedJsApi;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

/**
 * The host's part, as cordova.js plays it: starts MainActivity with the gateway stand-in behind
 * both environments, enables Cordova's bridge and calls plugin actions through it.
 */
public class JsBridge {

    public final GatewayStub gateway = GatewayStub.start();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final CordovaWebView webView;
    private final ExposedJsApi api;
    private final int secret;
    private int nextCallbackId = 1;
    private String pending = "";

    public JsBridge() {
        System.setProperty("dorrafen.production.url", gateway.url());
        System.setProperty("dorrafen.sandbox.url", gateway.url());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = ((CordovaWebViewEngine.EngineView) ((ViewGroup) activity
                .findViewById(android.R.id.content)).getChildAt(0)).getCordovaWebView();
        WebView view = (WebView) webView.getView();
        // the page loads, as the WebView would tell it (else Cordova's load timeout fires)
        shadowOf(view).getWebViewClient().onPageStarted(view, webView.getUrl(), null);
        shadowOf(view).getWebViewClient().onPageFinished(view, webView.getUrl());
        JsPromptResult prompt = new JsPromptResult(r -> { });
        shadowOf(view).getWebChromeClient().onJsPrompt(view, webView.getUrl(), "", "gap_init:0", prompt);
        secret = Integer.parseInt(prompt.getStringResult());
        api = (ExposedJsApi) shadowOf(view).getJavascriptInterface("_cordovaNative");
    }

    /**
     * Calls the action with its JSON arguments and waits up to 10 s for its callback; answers
     * "S " or "F " and the encoded message (e.g. "S s交易成功"), or null if none came.
     */
    public String call(String action, String jsonArgs) throws Exception {
        return await(send(action, jsonArgs));
    }

    /**
     * Calls the action and answers its callback id at once.
     */
    public String send(String action, String jsonArgs) throws Exception {
        String callbackId = "MerchantSDKPlugin" + nextCallbackId++;
        pending += nullToEmpty(api.exec(secret, "MerchantSDKPlugin", action, callbackId, jsonArgs));
        return callbackId;
    }

    /**
     * Waits up to 10 s for a message to the callback, running the main looper meanwhile.
     */
    public String await(String callbackId) throws Exception {
        for (int i = 0; i < 500; i++) {
            String answer = poll(callbackId);
            if (answer != null) {
                return answer;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Runs the main looper once and answers the callback's message, or null if none came yet.
     */
    public String poll(String callbackId) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        pending += nullToEmpty(api.retrieveJsMessages(secret, false));
        return take(callbackId);
    }

    /**
     * Runs the main looper until the condition holds, for up to 10 s.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Waits for the activity to start another one for a result, as the OS would see it.
     */
    public static ShadowActivity.IntentForResult startedBy(Activity activity) throws InterruptedException {
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /**
     * Hands the finished activity's result to the activity that started it, as the OS would.
     */
    public static void deliverResult(Activity caller, ShadowActivity.IntentForResult started, Activity finished)
            throws InterruptedException {
        waitUntil(finished::isFinishing);
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /**
     * Finds the callback's message in the queued "LENGTH PAYLOAD" frames, whose payload is
     * "S|F, keepCallback and status in one word, callbackId, message".
     */
    private String take(String callbackId) {
        int at = 0;
        while (at < pending.length()) {
            int space = pending.indexOf(' ', at);
            int length = Integer.parseInt(pending.substring(at, space));
            String frame = pending.substring(space + 1, space + 1 + length);
            String[] parts = frame.split(" ", 3);
            if (parts.length >= 2 && parts[1].equals(callbackId)) {
                pending = pending.substring(0, at) + pending.substring(space + 1 + length);
                return parts[0].charAt(0) + " " + (parts.length > 2 ? parts[2] : "");
            }
            at = space + 1 + length;
        }
        return null;
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public void close() {
        controller.pause().stop().destroy();
        gateway.stop();
    }
}

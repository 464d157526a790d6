package com.lanvaria.cgb473629;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrafen.superpayment.SuperPaymentPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the app with the gateway stand-in and runs the steps of the system property "calls",
 * separated by ";": a plugin call "action [json args]", e.g. "changeEnvironment [\"snet\"]", or,
 * on the SDK screen that is open, "pick N" (the list's row N), "tap NAME" (the view with that
 * R.id name), "type NAME TEXT" or "back", or the answer of the pay app last handed a payment: "unionpay RESULT"
 * (success, fail or cancel) or "wechat ERRCODE" (0 paid, -2 cancelled), or "withdraw USERID",
 * the SDK call that has no plugin action. It opens the screens the app starts, as the OS would,
 * and prints each screen's texts, its result, toasts, dialogs and each callback's answer. Run it as the README
 * says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private final List<Activity> screens = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> openedWith = new ArrayList<>();
    private final Map<String, String> waiting = new LinkedHashMap<>();
    private ShadowActivity.IntentForResult handedOff;
    private Toast toast;
    private AlertDialog dialog;

    @Test
    public void run() throws Exception {
        JsBridge bridge = new JsBridge();
        PayApps.installWeChat();
        screens.add(bridge.activity);
        System.out.println("started " + bridge.webView.getUrl() + ", gateway " + bridge.gateway.url());
        for (String line : System.getProperty("calls", "").split(";")) {
            String[] step = line.trim().split(" ", 2);
            Activity top = screens.get(screens.size() - 1);
            if (step[0].isEmpty()) {
                continue;
            } else if (step[0].equals("back")) {
                top.onBackPressed();
            } else if (step[0].equals("tap")) {
                top.findViewById(com.dorrafen.superpayment.R.id.class.getField(step[1]).getInt(null)).performClick();
            } else if (step[0].equals("unionpay")) {
                shadowOf(top).receiveResult(handedOff.intent, Activity.RESULT_OK, PayApps.unionPayAnswer(step[1]));
            } else if (step[0].equals("wechat")) {
                PayApps.answerWeChat(handedOff.intent, Integer.parseInt(step[1]));
            } else if (step[0].equals("type")) {
                String[] typed = step[1].split(" ", 2);
                ((TextView) top.findViewById(com.dorrafen.superpayment.R.id.class.getField(typed[0]).getInt(null))).setText(typed[1]);
            } else if (step[0].equals("withdraw")) {
                SuperPaymentPlugin.startWithdraw(bridge.activity, step[1], 1, 1);
            } else if (step[0].equals("pick")) {
                shadowOf(find(top.getWindow().getDecorView(), ListView.class)).performItemClick(Integer.parseInt(step[1]));
            } else {
                String args = step.length > 1 ? step[1] : "[]";
                waiting.put(bridge.send(step[0], args), step[0] + " " + args);
            }
            settle(bridge);
        }
        bridge.close();
    }

    /**
     * For up to 3 s: opens what the top screen starts, closes finished screens into the one below
     * and prints the answers that come.
     */
    private void settle(JsBridge bridge) throws Exception {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String callbackId : new ArrayList<>(waiting.keySet())) {
                String answer = bridge.poll(callbackId);
                if (answer != null) {
                    System.out.println(waiting.remove(callbackId) + " -> " + answer);
                }
            }
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
                dialog = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("dialog: " + shadowOf(dialog).getMessage());
            }
            Activity top = screens.get(screens.size() - 1);
            ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null
                    && started.intent.getComponent().getPackageName().equals(top.getPackageName())) {
                Class<? extends Activity> screen = Class.forName(started.intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                screens.add(Robolectric.buildActivity(screen, started.intent).setup().get());
                openedWith.add(started);
                System.out.println("opened " + screen.getSimpleName() + ": " + texts(screens.get(screens.size() - 1).getWindow().getDecorView()));
            } else if (started != null) {
                handedOff = started;
                System.out.println("handed to another app: " + started.intent);
            } else if (screens.size() > 1 && top.isFinishing()) {
                screens.remove(top);
                JsBridge.deliverResult(screens.get(screens.size() - 1), openedWith.remove(openedWith.size() - 1), top);
                Intent result = shadowOf(top).getResultIntent();
                System.out.println("closed " + top.getClass().getSimpleName()
                        + (result == null ? "" : ", resultCode " + result.getIntExtra("resultCode", -1)));
            }
            Thread.sleep(20);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}

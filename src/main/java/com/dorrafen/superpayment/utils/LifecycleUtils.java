/*
 * Keeps at most one loading dialog per context. onStart creates the dialog on first use, or reuses
 * the stored one, and shows it; onStop removes and dismisses it, and does nothing if none is
 * stored.
 */
package com.dorrafen.superpayment.utils;

import android.content.Context;

import com.dorrafen.widget.LoadingDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows one loading dialog per context while a request bound to it runs.
 */
public class LifecycleUtils {

    /**
     * Weak keys let a context be collected even if onStop never runs for it.
     */
    private static final Map<Context, LoadingDialog> dialogs = new WeakHashMap<>();

    public static void onStart(Context context) {
        LoadingDialog dialog = dialogs.get(context);
        if (dialog == null) {
            dialog = new LoadingDialog(context);
            dialogs.put(context, dialog);
        }
        dialog.show();
    }

    public static void onStop(Context context) {
        LoadingDialog dialog = dialogs.remove(context);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

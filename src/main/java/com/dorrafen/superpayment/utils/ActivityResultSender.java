package com.dorrafen.superpayment.utils;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;

/**
 * Answers a caller that started the SDK for a result, without an SDK screen in between: the
 * result goes straight to the caller's own onActivityResult.
 */
public class ActivityResultSender {

    public static void sendResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

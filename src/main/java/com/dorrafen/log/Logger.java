package com.dorrafen.log;

import android.util.Log;

/**
 * The SDK's logging, handed on to android.util.Log.
 */
public class Logger {

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}

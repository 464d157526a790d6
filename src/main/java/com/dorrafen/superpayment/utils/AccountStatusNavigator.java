package com.dorrafen.superpayment.utils;

import android.app.Activity;

public class AccountStatusNavigator {

    public static void toOpenAccount(Activity activity) {
    }

    public static void toCompleteInfo(Activity activity) {
    }

    public static void showAuditing(Activity activity) {
    }

    public static void showAuditFailed(Activity activity, String reason) {
    }

    public static void showChangePending(Activity activity) {
    }

    public static void showChangeAuditing(Activity activity) {
    }

    public static void showChangeFailed(Activity activity, String reason) {
    }
}

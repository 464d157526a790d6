/*
 * Routes an activity to the next step for an account that is not ready. The open-account and
 * complete-info paths both start RealNameActivity; every other path goes through show, which opens
 * one notice dialog with a single OK button. The change-request variants reuse the first-time
 * audit texts, so a change that is under audit or rejected reads the same as a first application.
 */
package com.dorrafen.superpayment.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.activities.realname.RealNameActivity;

/**
 * Where a withdrawal goes while the account is not ready: the real-name screen, or a dialog
 * telling the account's state (with the reason when the audit failed).
 */
public class AccountStatusNavigator {

    public static void toOpenAccount(Activity activity) {
        activity.startActivity(new Intent(activity, RealNameActivity.class));
    }

    public static void toCompleteInfo(Activity activity) {
        toOpenAccount(activity);
    }

    public static void showAuditing(Activity activity) {
        show(activity, ResStrings.getString(R.string.sp_realname_dialog_accreditation));
    }

    public static void showAuditFailed(Activity activity, String reason) {
        // The message is the reject text, a line break, then the reason label with the reason
        // right after it; a null reason prints as "null".
        show(activity, ResStrings.getString(R.string.sp_realname_dialog_reject) + "\n"
                + ResStrings.getString(R.string.sp_realname_applyfail_reason) + reason);
    }

    public static void showChangePending(Activity activity) {
        show(activity, ResStrings.getString(R.string.sp_realname_dialog_overdue));
    }

    public static void showChangeAuditing(Activity activity) {
        showAuditing(activity);
    }

    public static void showChangeFailed(Activity activity, String reason) {
        showAuditFailed(activity, reason);
    }

    /**
     * A null listener on the positive button means OK only closes the dialog.
     */
    private static void show(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(ResStrings.getString(R.string.sp_notice))
                .setMessage(message)
                .setPositiveButton(ResStrings.getString(R.string.sp_ok), null)
                .show();
    }
}

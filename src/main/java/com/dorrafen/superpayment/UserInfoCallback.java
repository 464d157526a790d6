/*
 * Routes the user by the cached user info after a user query. Users without a user id go to
 * account opening. Listed account states go to the matching AccountStatusNavigator screen or
 * notice. Every other state opens WithdrawActivity for result under the given requestCode. On
 * failure, only gateway-type errors produce any feedback.
 */
package com.dorrafen.superpayment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.superpayment.model.UserInfo;
import com.dorrafen.superpayment.ui.activities.withdraw.WithdrawActivity;
import com.dorrafen.superpayment.utils.AccountStatusNavigator;
import com.dorrafen.superpayment.utils.ToastUtil;

final class UserInfoCallback implements RequestCallback<Void> {

    final Activity activity;
    final int requestCode;

    UserInfoCallback(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(ApiError error) {
        // A null or non-gateway error falls through with no action. Among gateway errors, only
        // USER_QUERY_FAIL leads to account opening; any other code shows its message as a toast.
        if (error != null && error.getErrorType() == ApiError.TYPE_GATEWAY) {
            if (error.getErrorCode().equals("USER_QUERY_FAIL")) {
                AccountStatusNavigator.toOpenAccount(activity);
            } else {
                ToastUtil.show(activity, error.getErrorMessage());
            }
        }
    }

    @Override
    public void onSuccess(Void result) {
        UserInfo userInfo = (UserInfo) DataCache.getInstance().get("user_info");
        // A cached user whose user id is empty is treated the same as no user.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserId())) {
            AccountStatusNavigator.toOpenAccount(activity);
        } else {
            String accountStatus = userInfo.getAccountStatus();
            String updateValidityStatus = userInfo.getUpdateValidityStatus();
            // Checks run top to bottom and the first match wins. Status "4" also branches on the
            // update validity value. Any other pair, such as "4" with a different validity value
            // or a status like "1", falls through to the withdraw screen.
            if (accountStatus.equals("0")) {
                AccountStatusNavigator.toCompleteInfo(activity);
            } else if (accountStatus.equals("2")) {
                AccountStatusNavigator.showAuditing(activity);
            } else if (accountStatus.equals("3")) {
                AccountStatusNavigator.showAuditFailed(activity, userInfo.getFailReason());
            } else if (accountStatus.equals("4") && updateValidityStatus.equals("UN")) {
                AccountStatusNavigator.showChangePending(activity);
            } else if (accountStatus.equals("4") && updateValidityStatus.equals("UU")) {
                AccountStatusNavigator.showChangeAuditing(activity);
            } else if (accountStatus.equals("4") && updateValidityStatus.equals("UR")) {
                AccountStatusNavigator.showChangeFailed(activity, userInfo.getFailReason());
            } else {
                Intent intent = new Intent(activity, WithdrawActivity.class);
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}

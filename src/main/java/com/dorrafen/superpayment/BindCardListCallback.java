package com.dorrafen.superpayment;

import android.content.Context;
import android.content.Intent;

import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.superpayment.ui.activities.bindcard.BindCardListMgrActivity;
import com.dorrafen.superpayment.utils.ToastUtil;

/**
 * Opens the bind card list after the query. Some failures also open it.
 */
final class BindCardListCallback implements RequestCallback<Void> {

    final Context context;
    final String expectedType;

    BindCardListCallback(Context context, String expectedType) {
        this.context = context;
        this.expectedType = expectedType;
    }

    @Override
    public void onFailure(ApiError error) {
        // && binds tighter than ||: toast when a non-type-100 error arrives, or always for
        // "INNER" when there is an error to show. A non-INNER type-100 failure still opens the
        // list.
        if (error != null && error.getErrorType() != ApiError.TYPE_GATEWAY || expectedType.equals("INNER")) {
            if (error != null) {
                ToastUtil.show(context, error.getErrorMessage());
            }
        } else {
            Intent intent = new Intent(context, BindCardListMgrActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onSuccess(Void result) {
        Intent intent = new Intent(context, BindCardListMgrActivity.class);
        context.startActivity(intent);
    }
}

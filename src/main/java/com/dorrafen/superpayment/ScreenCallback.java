package com.dorrafen.superpayment;

import android.app.Activity;

import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.superpayment.utils.ToastUtil;
import com.dorrafen.widget.LoadingDialog;

/**
 * A screen's own gateway request: runs behind the loading dialog on the screen, and a failure
 * shows its message there; the screen says what success does.
 */
public abstract class ScreenCallback implements RequestCallback<Void> {

    protected final Activity activity;

    protected ScreenCallback(Activity activity) {
        this.activity = activity;
    }

    public void run(GatewayRequest... requests) {
        GatewayRequest.run(new LoadingDialogContextListener(activity, new LoadingDialog(activity)),
                this, requests);
    }

    @Override
    public void onFailure(ApiError error) {
        ToastUtil.show(activity, error.getErrorMessage());
    }
}

/*
 * Wraps a caller-supplied loading dialog as a lifecycle listener. Start shows it and stop
 * dismisses it, always the same final instance.
 */
package com.dorrafen.superpayment;

import com.dorrafen.lifecycle.LifecycleListener;
import com.dorrafen.widget.LoadingDialog;

final class WeixinLoadingDialogListener implements LifecycleListener {

    final LoadingDialog dialog;

    WeixinLoadingDialogListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void start() {
        dialog.show();
    }

    @Override
    public void stop() {
        dialog.dismiss();
    }

}

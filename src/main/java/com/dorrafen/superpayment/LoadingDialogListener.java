/*
 * Adapts a caller-supplied loading dialog to lifecycle callbacks. Start shows it, stop dismisses
 * it, and the final field keeps one dialog throughout.
 */
package com.dorrafen.superpayment;

import com.dorrafen.lifecycle.LifecycleListener;
import com.dorrafen.widget.LoadingDialog;

final class LoadingDialogListener implements LifecycleListener {

    final LoadingDialog dialog;

    LoadingDialogListener(LoadingDialog dialog) {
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

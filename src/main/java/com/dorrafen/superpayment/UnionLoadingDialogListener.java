/*
 * Binds a caller-supplied loading dialog to lifecycle callbacks. Start shows it and stop dismisses
 * it, on one fixed dialog instance.
 */
package com.dorrafen.superpayment;

import com.dorrafen.lifecycle.LifecycleListener;
import com.dorrafen.widget.LoadingDialog;

final class UnionLoadingDialogListener implements LifecycleListener {

    final LoadingDialog dialog;

    UnionLoadingDialogListener(LoadingDialog dialog) {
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

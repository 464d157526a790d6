/*
 * Lets a lifecycle drive a caller-supplied loading dialog. Start shows the dialog, stop dismisses
 * it, and the final field never changes.
 */
package com.dorrafen.superpayment;

import com.dorrafen.lifecycle.LifecycleListener;
import com.dorrafen.widget.LoadingDialog;

final class SimpleLoadingDialogListener implements LifecycleListener {

    final LoadingDialog dialog;

    SimpleLoadingDialogListener(LoadingDialog dialog) {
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

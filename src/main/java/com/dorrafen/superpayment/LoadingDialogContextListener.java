/*
 * Ties a loading dialog to a lifecycle binder created for the given context: start shows the
 * dialog and stop dismisses the same instance.
 */
package com.dorrafen.superpayment;

import android.content.Context;

import com.dorrafen.lifecycle.LifecycleBinder;
import com.dorrafen.widget.LoadingDialog;

final class LoadingDialogContextListener extends LifecycleBinder {

    final LoadingDialog dialog;

    LoadingDialogContextListener(Context context, LoadingDialog dialog) {
        super(context);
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

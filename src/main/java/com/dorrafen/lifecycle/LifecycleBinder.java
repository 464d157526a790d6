/*
 * Forwards LifecycleListener start and stop callbacks to LifecycleUtils, passing the same Context
 * that was supplied when the binder was constructed.
 */
package com.dorrafen.lifecycle;

import android.content.Context;

import com.dorrafen.superpayment.utils.LifecycleUtils;

public class LifecycleBinder implements LifecycleListener {
    private Context context;

    public LifecycleBinder(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        LifecycleUtils.onStart(context);
    }

    @Override
    public void stop() {
        LifecycleUtils.onStop(context);
    }
}

/*
 * Checks on a Robolectric activity that a LifecycleBinder's start shows a LoadingDialog and that
 * its stop hides that same dialog.
 */
package com.dorrafen.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dorrafen.widget.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LifecycleBinderTest {

    @Test
    public void startShowsTheLoadingDialogAndStopDismissesIt() {
        LifecycleBinder binder = new LifecycleBinder(Robolectric.buildActivity(Activity.class).setup().get());
        binder.start();
        // The latest dialog is read right after start, so the dialog checked after stop is the one
        // that start opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
        binder.stop();
        assertFalse(dialog.isShowing());
    }
}

/*
 * Initialises the plugin on the Robolectric application, then uses reflection over the generated
 * R.layout and R.drawable classes. It checks that ResLayouts and ResDrawables return something
 * non-null for every declared id, and each failure names its field.
 */
package com.dorrafen.superpayment.res;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.SuperPaymentPlugin;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResTest {

    @Test
    public void everyLayoutAndDrawableIdBuilds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Initialisation comes first, with the same environment and partner that the flow tests
        // use.
        SuperPaymentPlugin.init(app, "snet", "P100", "A1");
        for (Field field : R.layout.class.getFields()) {
            assertNotNull(field.getName(), ResLayouts.getLayout(field.getInt(null), app));
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), ResDrawables.getDrawable(field.getInt(null)));
        }
    }
}

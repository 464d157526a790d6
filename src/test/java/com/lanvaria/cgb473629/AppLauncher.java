package com.lanvaria.cgb473629;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with the gateway stand-in and runs the plugin calls of the system property
 * "calls", each "action [json args]", separated by ";", e.g.
 * "changeEnvironment [\"snet\"]; initEnvironment [\"snet\",\"P100\",\"A1\"]". Each callback's
 * answer is printed. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        JsBridge bridge = new JsBridge();
        System.out.println("started " + bridge.webView.getUrl() + ", gateway " + bridge.gateway.url());
        for (String line : System.getProperty("calls", "").split(";")) {
            if (!line.trim().isEmpty()) {
                String[] call = line.trim().split(" ", 2);
                String args = call.length > 1 ? call[1] : "[]";
                System.out.println(call[0] + " " + args + " -> " + bridge.call(call[0], args));
            }
        }
        bridge.close();
    }
}

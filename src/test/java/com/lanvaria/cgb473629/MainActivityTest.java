/*
 * Builds a JsBridge under Robolectric and checks that its web view starts on the local launch
 * page, that its plugin manager returns a MerchantSDKPlugin for that name, and that the activity's
 * assets hold a non-empty www folder.
 */
package com.lanvaria.cgb473629;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.ralbevex.extend.sdk.MerchantSDKPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheLaunchPageAndRegistersThePlugin() throws Exception {
        JsBridge bridge = new JsBridge();
        assertEquals("https://localhost/index.html", bridge.webView.getUrl());
        assertTrue(bridge.webView.getPluginManager().getPlugin("MerchantSDKPlugin") instanceof MerchantSDKPlugin);
        assertTrue(bridge.activity.getAssets().list("www").length > 0);
        bridge.close();
    }
}

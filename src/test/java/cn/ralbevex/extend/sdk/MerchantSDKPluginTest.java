/*
 * Robolectric tests that drive JsBridge.call with a method name and a JSON array of arguments. As
 * asserted here, a success answer starts with "S s" and a failure with "F s". changeEnvironment
 * chooses the endpoint that postService posts to, and initEnvironment sets up SuperPaymentPlugin
 * for later SDK requests. JUnit creates a fresh bridge for each test, and close releases it
 * afterwards.
 */
package cn.ralbevex.extend.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.LifecycleListener;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.superpayment.GatewayRequest;
import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.lanvaria.cgb473629.JsBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantSDKPluginTest {

    /**
     * A one-element array whose object holds the form fields; its amount "12.5" comes back as
     * "12.50".
     */
    private static final String TRADE = "[{\"service\":\"tradeCreate\",\"partnerId\":\"P100\","
            + "\"userId\":\"U1001\",\"amount\":\"12.5\",\"productName\":\"话费\"}]";

    private final JsBridge bridge = new JsBridge();

    @After
    public void close() {
        bridge.close();
    }

    @Test
    public void changeEnvironmentPicksTheUrlOfPostService() throws Exception {
        // Points production at port 1 on the local host, where nothing answers, so only the
        // "product" case fails.
        System.setProperty("dorrafen.production.url", "http://127.0.0.1:1/unreachable");
        assertEquals("S sOK", bridge.call("changeEnvironment", "[\"snet\"]"));
        assertTrue(bridge.call("postService", TRADE).startsWith("S s{\"success\":true"));
        // no argument leaves the sandbox in place
        assertEquals("S sOK", bridge.call("changeEnvironment", "[]"));
        assertTrue(bridge.call("postService", TRADE).startsWith("S s{\"success\":true"));
        // the production URL can't be reached: error(...)
        assertEquals("S sOK", bridge.call("changeEnvironment", "[\"product\"]"));
        assertTrue(bridge.call("postService", TRADE).startsWith("F s"));
    }

    @Test
    public void postServicePostsTheFieldsAsAForm() throws Exception {
        bridge.call("changeEnvironment", "[\"snet\"]");
        String answer = bridge.call("postService", TRADE);
        assertTrue(answer, answer.contains("\"amount\":\"12.50\"") && answer.contains("\"tradeNo\":\"T"));
        // An unknown service is named in the answer as SERVICE_NOT_FOUND.
        answer = bridge.call("postService", "[{\"service\":\"noSuchService\"}]");
        assertTrue(answer, answer.contains("SERVICE_NOT_FOUND"));
    }

    @Test
    public void initEnvironmentInitialisesTheSdkWithThePartnerIds() throws Exception {
        // The three arguments are the environment, the partner id and a second id.
        assertEquals("S sOK", bridge.call("initEnvironment", "[\"snet\",\"P200\",\"A1\"]"));
        assertSame(bridge.activity.getApplication(), SuperPaymentPlugin.getAppContext());
        // the partner id travels with every SDK request
        final String[] outcome = new String[1];
        // Sends a partner-config query through the SDK with a no-op lifecycle. The callback stores
        // either the cached config's pay channel or the error code, and waitUntil polls until one
        // of them is set.
        GatewayRequest.run(new LifecycleListener() {
            public void start() { }
            public void stop() { }
        }, new RequestCallback<Void>() {
            public void onSuccess(Void result) {
                outcome[0] = ((QueryPartnerConfig) DataCache.getInstance().get("partnerConfig")).getPayChannel();
            }
            public void onFailure(ApiError error) {
                outcome[0] = error.getErrorCode();
            }
        }, new GatewayRequest("partnerConfigQuery", "partnerConfig",
                answer -> new QueryPartnerConfig(answer.getJSONObject("partnerConfig"))));
        JsBridge.waitUntil(() -> outcome[0] != null);
        assertEquals("deductDebit", outcome[0]);
    }

    @Test
    public void initEnvironmentWithFewerArgumentsFails() throws Exception {
        // Two arguments are one short, so the call fails with a message.
        assertEquals("F s参数不够", bridge.call("initEnvironment", "[\"snet\",\"P100\"]"));
    }
}

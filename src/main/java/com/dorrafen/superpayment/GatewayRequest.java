package com.dorrafen.superpayment;

import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.LifecycleListener;
import com.dorrafen.lifecycle.RequestCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The SDK's one request path: a form POST of the service, its parameters and the partner ids to
 * the gateway; a successful JSON answer is turned into a model and stored in DataCache under the
 * request's key.
 */
public final class GatewayRequest {

    /**
     * Turns the gateway's successful answer into the model that is cached.
     */
    public interface Parser {
        Object parse(JSONObject answer) throws JSONException;
    }

    final String service;
    final String cacheKey;
    final Parser parser;
    final Map<String, String> params = new LinkedHashMap<>();

    public GatewayRequest(String service, String cacheKey, Parser parser) {
        this.service = service;
        this.cacheKey = cacheKey;
        this.parser = parser;
    }

    /**
     * Adds a form field; a null value is left out.
     */
    public GatewayRequest param(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Sends the requests one after another on the main thread's callbacks, between the listener's
     * start and stop; the first failure ends the run with onFailure, otherwise onSuccess(null).
     * The cache keys of all requests are cleared first, so a failed run leaves none stale.
     */
    public static void run(LifecycleListener listener, RequestCallback<Void> callback,
            GatewayRequest... requests) {
        for (GatewayRequest request : requests) {
            DataCache.getInstance().put(request.cacheKey, null);
        }
        listener.start();
        send(listener, callback, requests, 0);
    }

    private static void send(final LifecycleListener listener, final RequestCallback<Void> callback,
            final GatewayRequest[] requests, final int index) {
        if (index == requests.length) {
            listener.stop();
            callback.onSuccess(null);
            return;
        }
        final GatewayRequest request = requests[index];
        PostFormBuilder builder = OkHttpUtils.post();
        builder = (PostFormBuilder) builder.url(SuperPaymentPlugin.getGatewayUrl());
        builder = (PostFormBuilder) builder.addParams("service", request.service);
        builder = (PostFormBuilder) builder.addParams("partnerId", SuperPaymentPlugin.getPartnerId());
        builder = (PostFormBuilder) builder.addParams("agentPartnerId", SuperPaymentPlugin.getAgentPartnerId());
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            builder = (PostFormBuilder) builder.addParams(param.getKey(), param.getValue());
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                fail(listener, callback, new ApiError(ApiError.TYPE_NETWORK, null, e.toString()));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject answer = new JSONObject(response);
                    if (!answer.optBoolean("success")) {
                        fail(listener, callback, new ApiError(ApiError.TYPE_GATEWAY,
                                answer.optString("resultCode"), answer.optString("resultMessage")));
                        return;
                    }
                    DataCache.getInstance().put(request.cacheKey, request.parser.parse(answer));
                } catch (JSONException e) {
                    fail(listener, callback, new ApiError(ApiError.TYPE_PARSE, null, e.toString()));
                    return;
                }
                send(listener, callback, requests, index + 1);
            }
        });
    }

    private static void fail(LifecycleListener listener, RequestCallback<Void> callback, ApiError error) {
        listener.stop();
        callback.onFailure(error);
    }
}

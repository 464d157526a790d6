package com.dorrafen.lifecycle;

import com.dorrafen.error.ApiError;

/**
 * Receives the outcome of an SDK request on the main thread.
 */
public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailure(ApiError error);
}

package com.dorrafen.lifecycle;

/**
 * Told when a request starts and when it stops, whatever its outcome.
 */
public interface LifecycleListener {

    void start();

    void stop();
}

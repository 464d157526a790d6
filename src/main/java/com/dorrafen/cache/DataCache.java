package com.dorrafen.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide store of the models the SDK's queries bring back, read by the request callbacks
 * under fixed keys such as "user_info" or "partnerConfig".
 */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();

    private final Map<String, Object> values = new HashMap<>();

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    /**
     * A null value removes the key, so a failed query leaves nothing stale behind.
     */
    public synchronized void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}

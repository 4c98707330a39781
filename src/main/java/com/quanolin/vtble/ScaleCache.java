package com.quanolin.vtble;

import java.util.HashMap;
import java.util.Map;

/**
 * The last weight reported per scale address, so a broadcast scale that repeats its final
 * advertisement is reported once.
 */
public class ScaleCache {

    private static final ScaleCache INSTANCE = new ScaleCache();

    private final Map<String, Double> weights = new HashMap<>();

    public static ScaleCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String mac, double weight) {
        weights.put(mac, weight);
    }

    public synchronized void clear(String mac) {
        weights.remove(mac);
    }

    public synchronized boolean isCached(String mac, double weight) {
        Double cached = weights.get(mac);
        return cached != null && Math.abs(cached - weight) < 1e-6;
    }
}

package jp.lorlevik.fluctsdk.core;

import java.util.Map;

/**
 * One ad network of the waterfall as the ad server configures it: the custom event class, its
 * priority (lower first), the impression URL and the network's parameters.
 */
public class AdapterConfig {
    private final String className;
    private final int priority;
    private final String impressionUrl;
    private final Map<String, String> serverExtra;
    private final Map<String, String> adnetworkExtra;

    AdapterConfig(String className, int priority, String impressionUrl,
                  Map<String, String> serverExtra, Map<String, String> adnetworkExtra) {
        this.className = className;
        this.priority = priority;
        this.impressionUrl = impressionUrl;
        this.serverExtra = serverExtra;
        this.adnetworkExtra = adnetworkExtra;
    }

    public String getClassName() {
        return className;
    }

    public int getPriority() {
        return priority;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public Map<String, String> getServerExtra() {
        return serverExtra;
    }

    public Map<String, String> getAdnetworkExtra() {
        return adnetworkExtra;
    }
}

// Stand-in for AdColony's reward result (com.adcolony.sdk.AdColonyReward).
package com.adcolony.sdk;

/**
 * Unlike AdColony's class, this stub gives no reward name or amount.
 */
public class AdColonyReward {
    private final String zoneId;
    private final boolean success;

    AdColonyReward(String zoneId, boolean success) {
        this.zoneId = zoneId;
        this.success = success;
    }

    public boolean success() {
        return success;
    }

    public String getZoneID() {
        return zoneId;
    }
}

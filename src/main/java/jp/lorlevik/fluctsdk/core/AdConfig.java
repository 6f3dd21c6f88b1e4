/*
 * Holds the ad server's production flag and the adapter entries in their parsed order, keeping the
 * list it is given.
 */
package jp.lorlevik.fluctsdk.core;

import java.util.List;

/**
 * A rewarded video unit's configuration from the ad server.
 */
class AdConfig {
    private final boolean production;
    private final List<AdapterConfig> adapterConfigs;

    AdConfig(boolean production, List<AdapterConfig> adapterConfigs) {
        this.production = production;
        this.adapterConfigs = adapterConfigs;
    }

    /**
     * Also true when the server omits the flag, since the parser defaults it to true.
     */
    boolean isProduction() {
        return production;
    }

    List<AdapterConfig> getAdapterConfigs() {
        return adapterConfigs;
    }
}

// Stand-in for AdColony's app options (com.adcolony.sdk.AdColonyAppOptions): keeps the values set.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<>();

    public AdColonyAppOptions setOption(String key, Object value) {
        options.put(key, value);
        return this;
    }

    public Object getOption(String key) {
        return options.get(key);
    }

    public AdColonyAppOptions setTestModeEnabled(boolean enabled) {
        return setOption("test_mode", enabled);
    }

    public AdColonyAppOptions setUserID(String userId) {
        return setOption("user_id", userId);
    }

    public AdColonyAppOptions setGDPRRequired(boolean required) {
        return setOption("gdpr_required", required);
    }

    public AdColonyAppOptions setGDPRConsentString(String consent) {
        return setOption("consent_string", consent);
    }
}

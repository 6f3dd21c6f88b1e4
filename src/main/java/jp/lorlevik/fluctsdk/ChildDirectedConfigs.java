package jp.lorlevik.fluctsdk;

import java.util.Set;

/**
 * Child-directed treatments that a request can ask for. Ad networks then get only what such a
 * request may carry.
 */
public enum ChildDirectedConfigs {
    /**
     * Treatment for children under Google Play's families policy; maxAge is the oldest age it
     * covers.
     */
    GOOGLE_CHILD_RATE(12);

    public final int maxAge;

    ChildDirectedConfigs(int maxAge) {
        this.maxAge = maxAge;
    }

    public static boolean isChildDirectedTreatmentRequired(Set<ChildDirectedConfigs> configs) {
        return configs != null && configs.contains(GOOGLE_CHILD_RATE);
    }
}

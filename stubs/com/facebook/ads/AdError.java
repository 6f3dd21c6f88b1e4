// Stand-in for Facebook Audience Network's error (com.facebook.ads.AdError) with its constants.
package com.facebook.ads;

/**
 * Unlike Audience Network's AdError, this stub has no int error-code constants and no
 * INTERNAL_ERROR.
 */
public class AdError {
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network Error");
    public static final AdError NO_FILL = new AdError(1001, "No Fill");
    public static final AdError LOAD_TOO_FREQUENTLY = new AdError(1002, "Ad was re-loaded too frequently");
    public static final AdError SERVER_ERROR = new AdError(2000, "Server Error");
    public static final AdError CACHE_ERROR = new AdError(2002, "Cache Error");
    public static final AdError MEDIATION_ERROR = new AdError(3001, "Mediation Error");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

/*
 * Fixed English texts for native ad errors, each read through getMessage.
 */
package jp.lorlevik.fluctsdk.core;

/**
 * The messages that native ad errors carry.
 */
enum ErrorMessage {
    NO_ADS("No ads are available."),
    NOT_READY("The ad is not loaded yet."),
    CONTEXT_UNAVAILABLE("The context is no longer available."),
    NATIVE_AD_NOT_SET_TITLE("The view binder has no title view."),
    NATIVE_AD_NOT_SET_MAINMEDIA("The view binder has no main media view."),
    NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY("Child-directed requests are not served by this ad network."),
    /**
     * A format pattern rather than a finished text: it must go through String.format with one
     * integer, so an availability code of 1 gives "(1)." at the end.
     */
    PLAY_SERVICES_UNAVAILABLE_FORMAT("Google Play services are unavailable (%d)."),
    DOWNLOAD_FAILED("Failed to download an asset of the ad."),
    INTERNAL_ERROR("Internal error."),
    ;

    private final String message;

    ErrorMessage(String message) {
        this.message = message;
    }

    String getMessage() {
        return message;
    }
}

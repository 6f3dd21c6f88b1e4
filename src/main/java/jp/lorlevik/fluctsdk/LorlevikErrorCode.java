package jp.lorlevik.fluctsdk;

/**
 * Why an ad could not be loaded or played.
 */
public enum LorlevikErrorCode {
    NO_ADS,
    NOT_READY,
    BAD_REQUEST,
    ILLEGAL_STATE,
    WRONG_CONFIGURATION,
    LOAD_FAILED,
    VIDEO_PLAY_FAILED,
    EXPIRED,
    CONNECTION_TIMEOUT,
    NETWORK_ERROR,
    SERVER_ERROR,
    ADVERTISING_ID_UNAVAILABLE,
    NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY,
    UNKNOWN,
}

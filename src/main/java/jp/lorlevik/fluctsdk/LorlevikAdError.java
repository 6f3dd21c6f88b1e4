package jp.lorlevik.fluctsdk;

/**
 * An error code with the message that explains it.
 */
public class LorlevikAdError {
    private final LorlevikErrorCode code;
    private final String message;

    public LorlevikAdError(LorlevikErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public LorlevikErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

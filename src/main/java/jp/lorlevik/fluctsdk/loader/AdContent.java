package jp.lorlevik.fluctsdk.loader;

/**
 * The ad server's answer: HTTP status and body.
 */
public class AdContent {
    private final int statusCode;
    private final String body;

    public AdContent(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}

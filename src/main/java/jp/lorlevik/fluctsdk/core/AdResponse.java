package jp.lorlevik.fluctsdk.core;

/**
 * What the events tell of an ad server response: the URL asked, the status and how long it took.
 */
public class AdResponse {
    private final String requestUrl;
    private final int statusCode;
    private final long elapsedMillis;

    public AdResponse(String requestUrl, int statusCode, long elapsedMillis) {
        this.requestUrl = requestUrl;
        this.statusCode = statusCode;
        this.elapsedMillis = elapsedMillis;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }
}

package jp.lorlevik.fluctsdk.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.loader.AdContent;

/**
 * Turns a failed ad request into an error code and the message shown for it.
 */
class ErrorConverter {

    /**
     * A timeout or I/O failure names the network; otherwise the status decides: 204 or an empty
     * 200 is no ad, 4xx a bad request, 5xx a server error.
     */
    static LorlevikErrorCode convert(AdContent content, Exception e) {
        if (e instanceof SocketTimeoutException) {
            return LorlevikErrorCode.CONNECTION_TIMEOUT;
        }
        if (e instanceof IOException) {
            return LorlevikErrorCode.NETWORK_ERROR;
        }
        if (content == null) {
            return LorlevikErrorCode.UNKNOWN;
        }
        int status = content.getStatusCode();
        if (status == HttpURLConnection.HTTP_NO_CONTENT || status == HttpURLConnection.HTTP_OK) {
            return LorlevikErrorCode.NO_ADS;
        }
        if (status >= 400 && status < 500) {
            return LorlevikErrorCode.BAD_REQUEST;
        }
        if (status >= 500) {
            return LorlevikErrorCode.SERVER_ERROR;
        }
        return LorlevikErrorCode.UNKNOWN;
    }

    static LorlevikErrorCode toErrorCode(AdContent content, Exception e) {
        return convert(content, e);
    }

    /**
     * Null for BAD_REQUEST, whose message the server's body gives.
     */
    static String toMessage(LorlevikErrorCode code) {
        switch (code) {
            case BAD_REQUEST:
                return null;
            case NO_ADS:
                return "no ads";
            case CONNECTION_TIMEOUT:
                return "connection timed out";
            case NETWORK_ERROR:
                return "network error";
            case SERVER_ERROR:
                return "server error";
            default:
                return "unknown error";
        }
    }
}

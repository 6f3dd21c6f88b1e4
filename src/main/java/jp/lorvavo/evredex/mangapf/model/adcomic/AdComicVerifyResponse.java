/*
 * Gson model of a verify reply: a Boolean result plus a nested Reason holding a message and an
 * integer code, both null when their keys are missing.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdComicVerifyResponse {

    @SerializedName("result")
    @Expose
    public Boolean result;
    @SerializedName("reason")
    @Expose
    public Reason reason;

    public class Reason {

        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("code")
        @Expose
        public Integer code;

    }
}

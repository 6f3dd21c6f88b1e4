/*
 * Top-level share response, with the payload under the JSON result key.
 */
package jp.lorvavo.evredex.mangapf.model.sns.share;

import com.squareup.moshi.Json;

public class TweetTextResponse {

    @Json(name = "result")
    public Result result;

}

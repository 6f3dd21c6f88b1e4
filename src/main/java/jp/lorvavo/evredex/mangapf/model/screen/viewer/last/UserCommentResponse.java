/*
 * Moshi root of the user comment response, wrapping the "result" object.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.last;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class UserCommentResponse implements Serializable {

    @Json(name = "result")
    public UserCommentResult result;


}

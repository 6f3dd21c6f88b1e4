/*
 * User comment result: attributes holds the comment list, and section is kept as a plain string.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.last;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class UserCommentResult implements Serializable {

    @Json(name = "attributes")
    public Attributes attributes;
    @Json(name = "section")
    public String section;


}

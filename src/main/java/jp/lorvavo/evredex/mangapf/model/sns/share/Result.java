/*
 * Pairs the share attributes with a section string read from the JSON result.
 */
package jp.lorvavo.evredex.mangapf.model.sns.share;

import com.squareup.moshi.Json;

public class Result {

    @Json(name = "attributes")
    public Attributes attributes;
    @Json(name = "section")
    public String section;

}

/*
 * A tag's id and name, which Gson fills from JSON through the serialized names.
 */
package jp.lorvavo.evredex.mangapf.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * タグ
 */
public class Tag {

    @SerializedName("tagId")
    @Expose
    public Integer tagId;

    @SerializedName("tagName")
    @Expose
    public String tagName;

}

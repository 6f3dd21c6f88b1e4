/*
 * Combines the parsed tag list with the Pager describing the returned page, each read by Gson from
 * its own key.
 */
package jp.lorvavo.evredex.mangapf.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.lorvavo.evredex.mangapf.model.com.Pager;

public class TagListResult {

    @SerializedName("tag")
    @Expose
    public TagList tag;
    @SerializedName("pager")
    @Expose
    public Pager pager;

}

/*
 * Holds tags that Gson reads from itemList. The list starts empty, so an absent key yields an
 * empty list rather than null.
 */
package jp.lorvavo.evredex.mangapf.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagList {

    @SerializedName("itemList")
    @Expose
    public List<Tag> itemList = new ArrayList<Tag>();

}

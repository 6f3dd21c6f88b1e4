/*
 * Body of the zapping tutorial response, split into meta (the list screen's MetaData type),
 * attributes and a section string.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tutorial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.lorvavo.evredex.mangapf.model.screen.list.MetaData;

/**
 * For GSON
 */

public class ZappingTutorialResult {

    @Expose
    @SerializedName("meta")
    public MetaData meta;

    @Expose
    @SerializedName("attributes")
    public ZappingTutorialAttributes attributes;

    @Expose
    @SerializedName("section")
    public String section;
}

/*
 * Holds VolumeV3 entries from itemList. The list starts empty, so a reply lacking that key yields
 * an empty list.
 */
package jp.lorvavo.evredex.mangapf.model.volume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VolumeList {

    @SerializedName("itemList")
    @Expose
    public ArrayList<VolumeV3> itemList = new ArrayList<>();

}

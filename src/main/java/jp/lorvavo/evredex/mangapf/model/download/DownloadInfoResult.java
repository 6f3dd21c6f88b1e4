/*
 * Serializable wrapper for the book object of a download response; book is null when absent.
 */
package jp.lorvavo.evredex.mangapf.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DownloadInfoResult implements Serializable {
    @Expose
    @SerializedName("book")
    public DownloadInfo book;
}

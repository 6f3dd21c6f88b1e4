/*
 * Top-level download response; result wraps a DownloadInfoResult, whose book holds the
 * DownloadInfo.
 */
package jp.lorvavo.evredex.mangapf.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadInfoResponse {
    @Expose
    @SerializedName("result")
    public DownloadInfoResult result;
}

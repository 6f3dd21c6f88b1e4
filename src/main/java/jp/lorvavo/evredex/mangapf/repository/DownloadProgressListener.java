/*
 * Callback receiving bytes read, total length and a finished flag.
 */
package jp.lorvavo.evredex.mangapf.repository;

public interface DownloadProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}

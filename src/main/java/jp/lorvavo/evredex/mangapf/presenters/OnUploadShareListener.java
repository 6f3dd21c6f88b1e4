/*
 * Callback interface with a single onUploading method that takes no arguments.
 */
package jp.lorvavo.evredex.mangapf.presenters;

/**
 * SNS共有(画像あり)
 */
public interface OnUploadShareListener {
    void onUploading();
}

package jp.lorlevik.fluctsdk.core.vast.model;

/**
 * A "progress" tracking URL, to be called once playback passes offset (ms).
 */
public class ProgressTracking extends ChildAd {
    public Integer offset;

    public ProgressTracking(String content, int offset) {
        this.content = content;
        this.offset = offset;
    }
}

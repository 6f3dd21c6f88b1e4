package jp.lorlevik.fluctsdk.core.vast.model;

/**
 * A child of a creative that points at a URL, such as a tracking event.
 */
public class ChildAd {
    /**
     * The URL, as the VAST gives it.
     */
    public String content;
}

/*
 * A value object that its constructor fills once with a native ad's type, texts and image URLs;
 * afterward only the video view can change. Nothing is checked, so any field may be null as
 * passed.
 */
package jp.lorlevik.fluctsdk;

import android.view.View;

/**
 * The texts and image URLs of a loaded native ad. A VIDEO ad brings its prepared player view.
 */
public class LorlevikNativeAdContent {
    public enum AdType {
        IMAGE, VIDEO
    }

    private final AdType adType;
    private final String title;
    private final String description;
    private final String ctaLabel;
    private final String productName;
    private final String advertiserName;
    /**
     * Loading the images behind these strings is up to the caller.
     */
    private final String iconImage;
    private final String adChoiceImage;
    private final String mainImage;
    /**
     * The one mutable field: it starts null and is set after construction, once a video ad's
     * player exists.
     */
    private View videoView;

    public LorlevikNativeAdContent(AdType adType, String title, String description, String ctaLabel,
                                   String productName, String advertiserName, String iconImage,
                                   String adChoiceImage, String mainImage) {
        this.adType = adType;
        this.title = title;
        this.description = description;
        this.ctaLabel = ctaLabel;
        this.productName = productName;
        this.advertiserName = advertiserName;
        this.iconImage = iconImage;
        this.adChoiceImage = adChoiceImage;
        this.mainImage = mainImage;
    }

    public AdType getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public String getProductName() {
        return productName;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getAdChoiceImage() {
        return adChoiceImage;
    }

    public String getMainImage() {
        return mainImage;
    }

    public View getVideoView() {
        // Null for an ad whose player was never set, such as an IMAGE ad.
        return videoView;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }
}

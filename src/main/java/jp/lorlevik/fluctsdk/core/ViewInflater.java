/*
 * Binds native ad content into an app layout in steps that must run in order. inflate creates the
 * layout from the binder's layout id, reset looks up the binder's text and image views in it,
 * bindText and bindMedia fill them, and the getters then hand the views out. Each lookup tolerates
 * a missing element: a view the binder does not set, that the layout lacks, or that has the wrong
 * class stays null and is skipped.
 */
package jp.lorlevik.fluctsdk.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import jp.lorlevik.fluctsdk.LorlevikNativeAdContent;
import jp.lorlevik.fluctsdk.LorlevikViewBinder;

/**
 * Inflates the app's native ad layout named by the view binder and fills its views.
 */
class ViewInflater {
    enum AssetType {
        ICON, ADCHOICE, MAIN_IMAGE
    }

    private final LorlevikViewBinder binder;
    private View root;
    private TextView titleView;
    private TextView bodyView;
    private TextView ctaView;
    private TextView productNameView;
    private TextView advertiserNameView;
    private ImageView iconView;
    private ImageView adChoiceView;
    private ImageView mainImageView;

    ViewInflater(LorlevikViewBinder binder) {
        this.binder = binder;
    }

    View inflate(ViewGroup parent, Context context, LorlevikNativeAdContent.AdType adType,
                 LayoutInflater inflater) {
        // attachToRoot is false, so the parent only supplies layout params and the returned view
        // is not added to it here.
        root = inflater.inflate(binder.getLayoutId(), parent, false);
        return root;
    }

    /**
     * Looks the binder's views up in the last inflated layout.
     */
    void reset() {
        titleView = find(LorlevikViewBinder.Element.TITLE, TextView.class);
        bodyView = find(LorlevikViewBinder.Element.DESCRIPTION, TextView.class);
        ctaView = find(LorlevikViewBinder.Element.CTA_LABEL, TextView.class);
        productNameView = find(LorlevikViewBinder.Element.PRODUCT_NAME, TextView.class);
        advertiserNameView = find(LorlevikViewBinder.Element.ADVERTISER_NAME, TextView.class);
        iconView = find(LorlevikViewBinder.Element.ICON, ImageView.class);
        adChoiceView = find(LorlevikViewBinder.Element.ADCHOICE, ImageView.class);
        // Only bindMedia chooses the main image view, so reset clears it and bindMedia must come
        // after reset.
        mainImageView = null;
    }

    private <T extends View> T find(LorlevikViewBinder.Element element, Class<T> type) {
        if (root == null || !binder.isSet(element)) {
            return null;
        }
        View view = root.findViewById(binder.getViewId(element));
        // A view of another class, such as an ImageView whose id is bound as TITLE, yields null
        // rather than a ClassCastException.
        return type.isInstance(view) ? type.cast(view) : null;
    }

    void bindText(LorlevikNativeAdContent content) {
        setText(titleView, content.getTitle());
        setText(bodyView, content.getDescription());
        setText(ctaView, content.getCtaLabel());
        setText(productNameView, content.getProductName());
        setText(advertiserNameView, content.getAdvertiserName());
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * A video goes into the MAIN_MEDIA group; an image into the MAIN_MEDIA ImageView, or a new one
     * in the group.
     */
    void bindMedia(LorlevikNativeAdContent content) {
        View media = find(LorlevikViewBinder.Element.MAIN_MEDIA, View.class);
        if (content.getAdType() == LorlevikNativeAdContent.AdType.VIDEO) {
            View video = content.getVideoView();
            if (media instanceof ViewGroup && video != null) {
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the video is first detached from wherever it was shown before.
                if (video.getParent() instanceof ViewGroup) {
                    ((ViewGroup) video.getParent()).removeView(video);
                }
                ((ViewGroup) media).removeAllViews();
                ((ViewGroup) media).addView(video, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (media instanceof ImageView) {
            // An ImageView is used as it is. A video ad never reaches this branch, and missing
            // media matches no branch, so mainImageView stays null in both cases.
            mainImageView = (ImageView) media;
        } else if (media instanceof ViewGroup) {
            // adjustViewBounds, with MATCH_PARENT width and WRAP_CONTENT height, lets the image
            // set its own height from its aspect ratio.
            mainImageView = new ImageView(media.getContext());
            mainImageView.setAdjustViewBounds(true);
            ((ViewGroup) media).removeAllViews();
            ((ViewGroup) media).addView(mainImageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    TextView getTitleView() {
        return titleView;
    }

    TextView getBodyView() {
        return bodyView;
    }

    TextView getCtaView() {
        return ctaView;
    }

    ImageView getIconView() {
        return iconView;
    }

    ImageView getAdChoiceView() {
        return adChoiceView;
    }

    ImageView getMainImageView() {
        return mainImageView;
    }
}

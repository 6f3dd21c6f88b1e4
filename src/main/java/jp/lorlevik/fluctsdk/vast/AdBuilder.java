/*
 * Collects the parts of one VAST ad response into a mutable builder, folds other builders into it
 * with merge, and turns the result into a SelectedAd. Callers fill the package-private fields, may
 * merge more builders, then call build(ad) for a full result or build() for a result that carries
 * only the error.
 */
package jp.lorlevik.fluctsdk.vast;

import java.util.ArrayList;
import java.util.List;

import jp.lorlevik.fluctsdk.internal.vast.model.VastCreative;
import jp.lorlevik.fluctsdk.core.vast.model.ViewableImpression;

import org.w3c.dom.NodeList;

public class AdBuilder {
    VastError.ErrorCode errorCode = VastError.ErrorCode.VAST_ERROR_NO_ERROR;
    float duration;
    List<String> impressionUrls = new ArrayList<>();
    List<String> trackingUrls = new ArrayList<>();
    List<String> clickUrls = new ArrayList<>();
    String title;
    ViewableImpression linear;
    final List<VastCreative> childAds = new ArrayList<>();
    NodeList mediaNodes;

    AdBuilder() {
    }

    /**
     * Puts that's impression, tracking and click URLs after this builder's own in fresh lists, so
     * a SelectedAd built earlier keeps its old lists. It keeps or merges the ViewableImpression,
     * adds that's child ads, and returns this.
     */
    AdBuilder merge(AdBuilder that) {
        VastUtils<String> vau = new VastUtils<>();
        this.impressionUrls = vau.mergeLists(this.impressionUrls, that.impressionUrls);
        this.trackingUrls = vau.mergeLists(this.trackingUrls, that.trackingUrls);
        this.clickUrls = vau.mergeLists(this.clickUrls, that.clickUrls);
        if (this.linear == null) {
            this.linear = that.linear;
        } else if (that.linear != null) {
            this.linear = this.linear.merge(that.linear);
        }
        if (that.childAds != null) {
            this.childAds.addAll(that.childAds);
        }
        return this;
    }

    SelectedAd build(VastCreative ad) {
        SelectedAd data = new SelectedAd();
        data.errorCode = this.errorCode;
        data.duration = this.duration;
        data.impressionUrls = this.impressionUrls;
        data.trackingUrls = this.trackingUrls;
        data.clickUrls = this.clickUrls;
        data.linear = this.linear;
        data.ad = ad;
        data.mediaNodes = this.mediaNodes;

        return data;
    }

    /**
     * clickUrls, linear, ad and mediaNodes stay null here, so SelectedAd accessors that read ad
     * cannot be used on this result.
     */
    SelectedAd build() {
        SelectedAd data = new SelectedAd();
        data.errorCode = this.errorCode;
        data.duration = this.duration;
        data.impressionUrls = this.impressionUrls;
        data.trackingUrls = this.trackingUrls;

        return data;
    }
}

// Stand-in for Google Ad Manager's banner view (com.google.android.gms.ads.doubleclick.PublisherAdView);
// see BaseAdView.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    private AdSize[] adSizes;

    public PublisherAdView(Context context) {
        super(context);
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    /**
     * Unlike Google's, this loads with sizes or unit id unset.
     */
    public void loadAd(PublisherAdRequest request) {
        startLoad();
    }
}

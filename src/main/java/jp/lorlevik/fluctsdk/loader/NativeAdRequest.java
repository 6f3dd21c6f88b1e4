/*
 * Builds the native-ad HTTP request and hands it to the inherited createAdLoader with the context,
 * listener and targeting. The request is a GET to a fixed endpoint with fixed protocol, API, MIME
 * and advertiser parameters, plus one parameter per view binder element whose value is that
 * element's view id written as text.
 */
package jp.lorlevik.fluctsdk.loader;

import android.content.Context;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikViewBinder;
import jp.lorlevik.fluctsdk.core.AdRequestListener;

/**
 * ネイティブ広告をリクエストする
 */

public class NativeAdRequest extends BaseAdRequest{
    public AdLoader createRequest(Context context,
                                  AdRequestListener callback,
                                  LorlevikViewBinder lorlevikViewBinder,
                                  LorlevikAdRequestTargeting adRequestTargeting) {
        HttpRequest2 httpRequest = buildRequest(lorlevikViewBinder);
        return createAdLoader(context, httpRequest, callback, adRequestTargeting);
    }

    /**
     * Each value goes through addQueryParam encoding, so "video/mp4,video/webm" is sent as
     * "video%2Fmp4%2Cvideo%2Fwebm". The empty values are sent as "api=" and "ncr_adv=". If the
     * binder returns 42 for TITLE, the URL gains "e_title=42". The order of parameters in the URL
     * follows the builder's HashMap, not this call order.
     */
    HttpRequest2 buildRequest(LorlevikViewBinder lorlevikViewBinder) {
        return new HttpRequest2
                .HttpRequestBuilder("https://sb.adingo.jp/sdk/a/ncr/v1")
                .addQueryParam("protocols", "7")
                .addQueryParam("api", "")
                .addQueryParam("mimes", "video/mp4,video/webm")
                .addQueryParam("ncr_adv", "")
                .addQueryParam("e_title", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.TITLE))
                .addQueryParam("e_description", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.DESCRIPTION))
                .addQueryParam("e_mainMedia", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.MAIN_MEDIA))
                .addQueryParam("e_icon", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.ICON))
                .addQueryParam("e_adchoice", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.ADCHOICE))
                .addQueryParam("e_buttonLabel", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.CTA_LABEL))
                .addQueryParam("e_productName", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.PRODUCT_NAME))
                .addQueryParam("e_advertiserName", elementText(lorlevikViewBinder, LorlevikViewBinder.Element.ADVERTISER_NAME))
                .build();
    }

    private String elementText(LorlevikViewBinder lorlevikViewBinder,
                               LorlevikViewBinder.Element element){
        // String.valueOf turns the binder's view id for the element into its text form for the
        // query string.
        return String.valueOf(lorlevikViewBinder.getViewId(element));
    }
}

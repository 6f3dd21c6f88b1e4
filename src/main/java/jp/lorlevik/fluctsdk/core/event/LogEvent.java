/*
 * Builds an Event2 for one native ad event type through chained calls that each add string values
 * under fixed keys. As in EventBuilder, put skips nulls, keeps insertion order and lets a repeated
 * key overwrite, and build passes the map to Event2 uncopied. Unlike EventBuilder, withEnvironment
 * records no device model and withAdResponse records no elapsed time.
 */
package jp.lorlevik.fluctsdk.core.event;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikViewBinder;
import jp.lorlevik.fluctsdk.core.AdRequestListener;
import jp.lorlevik.fluctsdk.core.AdResponse;
import jp.lorlevik.fluctsdk.core.AdTracking;
import jp.lorlevik.fluctsdk.core.NoFillResponse;

/**
 * Collects the values of one native ad event. A null argument adds nothing.
 */
public class LogEvent {
    public enum Type {
        REQUEST_LORLEVIK, FAILED_REQUEST, FAILED_READY, FAILED_MAKE_AD_CONFIG, NOFILL, IMPRESSION,
        CLICK, DESTROY, CRASH
    }

    private final Type type;
    private final Map<String, String> values = new LinkedHashMap<>();

    public LogEvent(Type type) {
        this.type = type;
    }

    private LogEvent put(String key, Object value) {
        if (value != null) {
            values.put(key, String.valueOf(value));
        }
        return this;
    }

    public LogEvent withErrorCode(LorlevikErrorCode errorCode) {
        return put("error_code", errorCode);
    }

    public LogEvent withStackTrace(String stackTrace) {
        return put("stack_trace", stackTrace);
    }

    public LogEvent setVideoApi(String api) {
        return put("video_api", api);
    }

    public LogEvent setVideoProtocol(String protocol) {
        return put("video_protocol", protocol);
    }

    public LogEvent setVideoMimeTypes(String mimeTypes) {
        return put("video_mimes", mimeTypes);
    }

    /**
     * The listener is read without a null check, as are the binder, tracking, no-fill response and
     * targeting in the methods below.
     */
    public LogEvent withRequest(AdRequestListener ids) {
        return put("unit_id", ids.getUnitId()).put("spot_id", ids.getSpotId());
    }

    public LogEvent withEnvironment(Environment2 environment) {
        if (environment == null) {
            return this;
        }
        return put("bundle", environment.getPackageName()).put("os", environment.getOsVersion())
                .put("timestamp", environment.getTimestamp());
    }

    public LogEvent withAdResponse(AdResponse response) {
        if (response == null) {
            return this;
        }
        return put("request_url", response.getRequestUrl()).put("status", response.getStatusCode());
    }

    /**
     * Joins the names of the set elements with commas, in the enum's declaration order: two set
     * elements give their two names with one comma between them and none at the end. When no
     * element is set the value is the empty string rather than absent, since the builder itself is
     * never null.
     */
    public LogEvent withViewBinder(LorlevikViewBinder binder) {
        StringBuilder elements = new StringBuilder();
        for (LorlevikViewBinder.Element element : LorlevikViewBinder.Element.values()) {
            if (binder.isSet(element)) {
                elements.append(elements.length() > 0 ? "," : "").append(element.name());
            }
        }
        return put("elements", elements);
    }

    public LogEvent withAdTracking(AdTracking tracking) {
        return put("ad_id", tracking.getAdId()).put("creative_id", tracking.getCreativeId());
    }

    /**
     * Records only how many impression URLs the no-fill response carries, not the URLs themselves.
     */
    public LogEvent withNoFillResponse(NoFillResponse response) {
        return put("nofill_urls", response.getImpressionUrls().size());
    }

    public LogEvent withTargeting(LorlevikAdRequestTargeting targeting) {
        return put("age", targeting.getAge()).put("gender", targeting.getGender());
    }

    /**
     * The enum constant's name becomes the event type, e.g. IMPRESSION.
     */
    public Event2 build() {
        return new Event2(type.name(), values);
    }
}

/*
 * Builds an Event2 for one rewarded video event type through chained with* calls that add string
 * values under fixed keys. Every value goes through put, which drops nulls and stores
 * String.valueOf of the rest in insertion order, so the logged message lists keys in the order the
 * calls were made. build hands the map itself to Event2 without copying, so calls on the builder
 * after build still change that event's values.
 */
package jp.lorlevik.fluctsdk.core.event;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;
import jp.lorlevik.fluctsdk.core.AdRequestListener;
import jp.lorlevik.fluctsdk.core.AdResponse;
import jp.lorlevik.fluctsdk.core.Adapter;
import jp.lorlevik.fluctsdk.core.AdapterConfig;

import org.json.JSONObject;

/**
 * Collects the values of one rewarded video event. A null argument adds nothing.
 */
public class EventBuilder {
    public enum EventType {
        REQUEST_LORLEVIK, REQUEST_ADNW, READY, FAILED_READY, NOFILL, NO_CONTENT, FAILED_REQUEST,
        START, COMPLETE, CLOSE, CLICK, FAILED_PLAY, CRASH, CREATIVE_PARSE_ERROR,
        FAILED_MAKE_AD_CONFIG, FAILED_MAKE_ADAPTERS
    }

    private final EventType type;
    /**
     * Holds only non-null values, already turned into strings.
     */
    private final Map<String, String> values = new LinkedHashMap<>();

    public EventBuilder(EventType type) {
        this.type = type;
    }

    /**
     * A repeated key overwrites the earlier value but keeps the key's first position in the
     * LinkedHashMap.
     */
    private EventBuilder put(String key, Object value) {
        if (value != null) {
            values.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * The listener is read without a null check, so unlike withEnvironment it must be non-null;
     * the same holds for withTargeting, withAdapterConfig and withAdapter.
     */
    public EventBuilder withIds(AdRequestListener ids) {
        return put("unit_id", ids.getUnitId()).put("spot_id", ids.getSpotId());
    }

    public EventBuilder withEnvironment(Environment2 environment) {
        if (environment == null) {
            return this;
        }
        // The timestamp is taken when this method runs, not when build is called.
        return put("bundle", environment.getPackageName()).put("os", environment.getOsVersion())
                .put("model", environment.getModel()).put("timestamp", environment.getTimestamp());
    }

    public EventBuilder withSettings(LorlevikRewardedVideoSettings settings) {
        if (settings == null) {
            return this;
        }
        return put("test_mode", settings.isTestMode()).put("debug_mode", settings.isDebugMode());
    }

    public EventBuilder withAdResponse(AdResponse response) {
        if (response == null) {
            return this;
        }
        return put("request_url", response.getRequestUrl()).put("status", response.getStatusCode())
                .put("elapsed_ms", response.getElapsedMillis());
    }

    public EventBuilder withTargeting(LorlevikAdRequestTargeting targeting) {
        return put("age", targeting.getAge()).put("gender", targeting.getGender());
    }

    public EventBuilder withErrorCode(LorlevikErrorCode errorCode) {
        return put("error_code", errorCode);
    }

    /**
     * org.json renders the object here as its compact JSON text.
     */
    public EventBuilder withJson(JSONObject json) {
        return put("json", json);
    }

    public EventBuilder withStackTrace(String stackTrace) {
        return put("stack_trace", stackTrace);
    }

    public EventBuilder withMessage(String message) {
        return put("message", message);
    }

    public EventBuilder withAdapterConfig(AdapterConfig config) {
        return put("adapter_class", config.getClassName()).put("priority", config.getPriority());
    }

    public EventBuilder withAdapter(Adapter adapter) {
        return put("adnw", adapter.getName()).put("adnw_sdk_version", adapter.getSdkVersion());
    }

    /**
     * The enum constant's name becomes the event type, e.g. READY.
     */
    public Event2 build() {
        return new Event2(type.name(), values);
    }
}

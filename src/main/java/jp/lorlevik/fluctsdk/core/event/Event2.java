package jp.lorlevik.fluctsdk.core.event;

import java.util.Map;

/**
 * One logged event: its type and the values that describe it.
 */
public class Event2 {
    private final String type;
    private final Map<String, String> values;

    Event2(String type, Map<String, String> values) {
        this.type = type;
        this.values = values;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getValues() {
        return values;
    }

    /**
     * e.g. "READY {unit_id=1, spot_id=2, ...}"
     */
    public String getMessage() {
        return type + " " + values;
    }
}

// Stand-in for Pushwoosh's tag set (com.pushwoosh.tags.TagsBundle): getInt answers only for number
// tags, as the real JSON-backed one does.
package com.pushwoosh.tags;

import java.util.HashMap;
import java.util.Map;

public class TagsBundle {
    private final Map<String, Object> tags;

    private TagsBundle(Map<String, Object> tags) {
        this.tags = tags;
    }

    public int getInt(String key, int defaultValue) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static class Builder {
        private final Map<String, Object> tags = new HashMap<>();

        public Builder putBoolean(String key, boolean value) {
            tags.put(key, value);
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(new HashMap<>(tags));
        }
    }
}

// Stand-in for a Pushwoosh local notification (com.pushwoosh.notification.LocalNotification).
package com.pushwoosh.notification;

import android.os.Bundle;

public class LocalNotification {
    private final String message;
    private final Bundle extras;
    private final int delaySeconds;

    private LocalNotification(Builder builder) {
        message = builder.message;
        extras = builder.extras;
        delaySeconds = builder.delaySeconds;
    }

    public static class Builder {
        private String message;
        private Bundle extras;
        private int delaySeconds;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setDelay(int delaySeconds) {
            this.delaySeconds = delaySeconds;
            return this;
        }

        public LocalNotification build() {
            return new LocalNotification(this);
        }
    }
}

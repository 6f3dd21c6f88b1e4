// Stand-in for AMoAd's logger (com.amoad.AMoAdLogger): accepts the switch, logs nothing.
package com.amoad;

public class AMoAdLogger {
    private static final AMoAdLogger INSTANCE = new AMoAdLogger();
    private boolean enabled;

    public static AMoAdLogger getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

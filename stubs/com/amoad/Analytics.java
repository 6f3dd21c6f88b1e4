// Stand-in for AMoAd's report handle (com.amoad.Analytics): keeps nothing beyond its id.
package com.amoad;

public class Analytics {
    private final String reportId;

    public Analytics(String reportId) {
        this.reportId = reportId;
    }
}

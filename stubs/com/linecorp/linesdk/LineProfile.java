// Stand-in for a LINE user profile (com.linecorp.linesdk.LineProfile): only the user id.
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;

    public LineProfile(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

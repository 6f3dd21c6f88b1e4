// Stand-in for the Facebook SDK's access token (com.facebook.AccessToken): holds what the login
// stand-in issued.
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

public final class AccessToken {
    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;
    private final Date lastRefresh;

    public AccessToken(String token, String applicationId, String userId, Set<String> permissions, Date expires, Date lastRefresh) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    /**
     * Always empty here; the real token reports the permissions the user declined.
     */
    public Set<String> getDeclinedPermissions() {
        return Collections.emptySet();
    }

    public Date getExpires() {
        return expires;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    /**
     * A fixed string; the real SDK returns an AccessTokenSource value.
     */
    public String getSource() {
        return "WEB_VIEW";
    }
}

// Stand-in for Firebase Remote Config's state (com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    /** When the last fetch completed, or -1 before the first. */
    long getFetchTimeMillis();

    FirebaseRemoteConfigSettings getConfigSettings();
}

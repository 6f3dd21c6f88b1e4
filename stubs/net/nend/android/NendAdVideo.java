// Stand-in for nend's video ad base (net.nend.android.NendAdVideo).
package net.nend.android;

public abstract class NendAdVideo {
    public abstract boolean isLoaded();
}

// Stand-in for Google Play services' API descriptor (com.google.android.gms.common.api.Api), part of
// play-services-base, whose GoogleApiClient takes the support library's FragmentActivity.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }
}

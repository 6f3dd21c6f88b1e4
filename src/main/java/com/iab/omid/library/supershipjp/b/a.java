package com.iab.omid.library.supershipjp.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The registry of running ad sessions, which the screen state monitor notifies.
 */
public class a {
    private static a a = new a();

    private final ArrayList<com.iab.omid.library.supershipjp.adsession.a> b = new ArrayList<>();

    public static a a() {
        return a;
    }

    private a() {
    }

    /**
     * Returns the running ad sessions, as a read-only view.
     */
    public Collection<com.iab.omid.library.supershipjp.adsession.a> b() {
        return Collections.unmodifiableCollection(b);
    }
}

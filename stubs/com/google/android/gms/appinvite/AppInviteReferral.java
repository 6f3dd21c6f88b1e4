// Stand-in for Google App Invites' referral reader (com.google.android.gms.appinvite.AppInviteReferral):
// reads the deep link from the referral bundle of an invitation intent.
package com.google.android.gms.appinvite;

import android.content.Intent;
import android.os.Bundle;

public final class AppInviteReferral {
    private static final String REFERRAL_BUNDLE = "com.google.android.gms.appinvite.REFERRAL_BUNDLE";
    private static final String DEEP_LINK = "com.google.android.gms.appinvite.DEEP_LINK";

    public static String getDeepLink(Intent intent) {
        if (intent == null) return null;
        Bundle referral = intent.getBundleExtra(REFERRAL_BUNDLE);
        return referral == null ? null : referral.getString(DEEP_LINK);
    }
}

package com.branodex.android.ad.sdk.internal;

/**
 * The constants shared by the SDK's internal classes; the managers implement it to use them
 * unqualified.
 */
interface GlobalConstants {
}

/*
 * Declares the storage operations for ads and their send statuses, which subclasses implement. It
 * also provides one shared cleanup pass that deletes records needing no further sends.
 */
package com.branodex.android.ad.sdk.internal;

import android.util.Log;

import java.util.List;

/**
 * Internal storage for ads.
 */
abstract class GNAdStorage {
    public static final long INVALID_ROW_ID = -1L;

    private static final String TAG_NAME = "GNAdStorage";

    public abstract long insert(GNAdvertisement advertisement);

    public abstract void update(GNAdvertisement advertisement);

    protected abstract boolean delete(GNAdvertisement advertisement);

    public abstract List<GNAdvertisement> listAdvertisements();

    public abstract void open();

    public abstract void close();

    /**
     * Lists and deletes without calling open(), so the caller opens storage first, as
     * GNAdManager.shutdown() does.
     */
    public void cleanup() {
        int numOfAdsDeleted = 0;
        int numOfAdsDeleteFailed = 0;
        int numOfAdsKept = 0;

        for (final GNAdvertisement ad : listAdvertisements()) {
            final boolean impDone;
            final boolean clickDone;

            // An impression counts as done when UNIMPED or sent successfully, and started or
            // failed ones are kept for resend; clicks follow the same rule below.
            switch (ad.getImpStatus()) {
            case UNIMPED:
            case IMP_SENT_FINISHED_SUCCESSFULLY:
                impDone = true;
                break;
            default:
                impDone = false;
                break;
            }

            switch (ad.getClickStatus()) {
            case UNCLICKED:
            case CLICK_SENT_FINISHED_SUCCESSFULLY:
                clickDone = true;
                break;
            default:
                clickDone = false;
                break;
            }

            if (impDone && clickDone) {
                // An ad without a storage record id is counted as a failed delete, and delete() is
                // not called for it.
                if (ad.getStorageRecordId() != null && delete(ad)) {
                    numOfAdsDeleted++;
                } else {
                    numOfAdsDeleteFailed++;
                }
            } else {
                numOfAdsKept++;
            }
        }

        if (Log.isLoggable(TAG_NAME, Log.DEBUG)) {
            Log.d(TAG_NAME, "cleanup() finished for [" + this + "]. " + "deleted="
                    + numOfAdsDeleted + ", deleteFailed=" + numOfAdsDeleteFailed + ", " + "kept="
                    + numOfAdsKept);
        }
    }
}

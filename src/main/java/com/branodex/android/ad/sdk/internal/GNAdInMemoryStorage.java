package com.branodex.android.ad.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Class to keep GNAdvertisement temporarily.
 * <p/>
 * Because it's a singleton, the information of the advertisement is kept in memory as long as the application process is running.
 */
class GNAdInMemoryStorage extends GNAdStorage {
    /**
     * One shared instance, so every user sees the same map for the life of the process.
     */
    private static final GNAdInMemoryStorage instance = new GNAdInMemoryStorage();
    // Members
    private final HashMap<Long, GNAdvertisement> storage;
    private final AtomicLong autoIncrId;

    /**
     * private constructor. It use pattern singleton.
     */
    private GNAdInMemoryStorage() {
        this.storage = new HashMap<Long, GNAdvertisement>();
        this.autoIncrId = new AtomicLong();
    }

    /**
     * Returns instance of a GNAdInMemoryStorage class.
     *
     * @return Instance
     */
    public static GNAdInMemoryStorage getInstance() {
        return instance;
    }

    @Override
    public void open() {
    }

    @Override
    public long insert(GNAdvertisement advertisement) {
        // Ids start at 1 and are never reused, even after a delete. The ad's record id is not set
        // here; the caller gets the id only from the return value.
        long rowId = autoIncrId.incrementAndGet();
        storage.put(rowId, advertisement);
        return rowId;
    }

    @Override
    public void update(GNAdvertisement advertisement) {
        Long rowId = advertisement.getStorageRecordId();
        if (rowId != null) {
            // An id that is not in the map is added rather than ignored.
            storage.put(rowId, advertisement);
        }
    }

    @Override
    public List<GNAdvertisement> listAdvertisements() {
        List<GNAdvertisement> advertisements = new ArrayList<GNAdvertisement>(storage.size());
        // The order follows the HashMap, not insertion order. The list is a new one, so changes to
        // it leave the storage as it is.
        advertisements.addAll(storage.values());
        return advertisements;
    }

    @Override
    protected boolean delete(GNAdvertisement advertisement) {
        Long rowId = advertisement.getStorageRecordId();
        return rowId != null && storage.remove(rowId) != null;
    }

    @Override
    public void close() {
    }

}

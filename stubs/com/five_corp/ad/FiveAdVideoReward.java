// Stand-in for Five's rewarded video (com.five_corp.ad.FiveAdVideoReward): loads on the main thread
// with no network; show() starts, plays through and closes there.
package com.five_corp.ad;

import android.app.Activity;

public class FiveAdVideoReward implements FiveAdInterface {
    private final FiveAdSlot slot;

    public FiveAdVideoReward(Activity activity, String slotId) {
        slot = new FiveAdSlot(this, CreativeType.MOVIE);
    }

    public boolean show() {
        boolean loaded = slot.state == FiveAdState.LOADED;
        slot.show();
        return loaded;
    }

    @Override
    public FiveAdListener getListener() {
        return slot.listener;
    }

    @Override
    public void setListener(FiveAdListener listener) {
        slot.listener = listener;
    }

    @Override
    public void loadAdAsync() {
        slot.load();
    }

    @Override
    public FiveAdState getState() {
        return slot.state;
    }

    @Override
    public CreativeType getCreativeType() {
        return slot.creativeType;
    }
}

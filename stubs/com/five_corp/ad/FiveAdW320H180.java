// Stand-in for Five's 320x180 in-feed video ad view (com.five_corp.ad.FiveAdW320H180): an empty
// FrameLayout whose ad loads on the main thread with no network.
package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdW320H180 extends FrameLayout implements FiveAdInterface {
    private final FiveAdSlot slot;

    public FiveAdW320H180(Context context, String slotId, int width) {
        super(context);
        slot = new FiveAdSlot(this, CreativeType.MOVIE);
    }

    public void loadAd() {
        slot.load();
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

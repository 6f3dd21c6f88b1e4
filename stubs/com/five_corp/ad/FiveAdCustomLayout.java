// Stand-in for Five's custom-layout banner view (com.five_corp.ad.FiveAdCustomLayout): an empty
// FrameLayout whose ad loads on the main thread with no network.
package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private final FiveAdSlot slot;

    public FiveAdCustomLayout(Context context, String slotId) {
        super(context);
        slot = new FiveAdSlot(this, CreativeType.IMAGE);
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

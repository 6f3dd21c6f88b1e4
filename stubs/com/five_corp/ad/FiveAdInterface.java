// Stand-in for the Five ad SDK's common ad interface (com.five_corp.ad.FiveAdInterface).
package com.five_corp.ad;

public interface FiveAdInterface {
    FiveAdListener getListener();

    void setListener(FiveAdListener listener);

    void loadAdAsync();

    FiveAdState getState();

    CreativeType getCreativeType();
}

// Stand-in for nend's reward (net.nend.android.NendAdRewardItem).
package net.nend.android;

/**
 * No getters here, unlike nend's class.
 */
public class NendAdRewardItem {
    private final String currencyName;
    private final int currencyAmount;

    NendAdRewardItem(String currencyName, int currencyAmount) {
        this.currencyName = currencyName;
        this.currencyAmount = currencyAmount;
    }
}

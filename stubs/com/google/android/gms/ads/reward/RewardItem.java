// Stand-in for the ad service's reward (ad services are not rebuilt here).
package com.google.android.gms.ads.reward;

/**
 * This is empty, unlike the library's RewardItem, which declares getType() and getAmount().
 */
public interface RewardItem {
}

// Stand-in for the Google Mobile Ads SDK's reward, which can't be had here: no ad ever loads,
// so none is ever given.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

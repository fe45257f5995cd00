// Stand-in for the Google Mobile Ads SDK's rewarded video ad, which can't be had here: it never
// loads, so isLoaded() is always false and its listener is never called.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    public void loadAd(String adUnitId, AdRequest adRequest) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy(Context context) {
    }
}

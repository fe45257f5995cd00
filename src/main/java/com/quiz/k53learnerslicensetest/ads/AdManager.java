package com.quiz.k53learnerslicensetest.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quiz.k53learnerslicensetest.R;

/**
 * Loads the banner of each screen and keeps one interstitial loading, shared by all screens.
 */
public class AdManager {

    private static InterstitialAd interstitialAd;

    /**
     * Loads an ad into the banner, and starts loading an interstitial if none is on its way.
     */
    public static void loadBanner(Activity activity, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity.getApplicationContext());
            interstitialAd.setAdUnitId(activity.getResources().getString(R.string.interstitial_ad_unit_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Hands out the interstitial once it has loaded, else null. The next banner starts a new one
     * loading, so each interstitial is shown once.
     */
    public static InterstitialAd getInterstitialAd() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return null;
        }
        InterstitialAd loadedAd = interstitialAd;
        interstitialAd = null;
        return loadedAd;
    }
}

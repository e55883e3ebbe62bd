/*
 * Stand-in for the ads SDK's InterstitialAd (play-services-ads, which no registry here serves).
 * There is no ad network here, so no ad ever loads and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false; the SDK reports loaded ads.
        return false;
    }

    public void show() {
    }
}

/*
 * show only writes a log line; the ads SDK's interstitial covers the screen.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ads SDK's interstitial ad (no network): show logs the ad unit instead of
 * covering the screen.
 */
public final class InterstitialAd {

    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("Interstitial", "Shown over " + activity.getLocalClassName() + ": " + adUnitId);
    }
}

package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ads SDK's interstitial ad (no network): show logs the ad unit instead of
 * covering the screen.
 */
public final class Ha {

    public final String adUnitId;

    public Ha(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("Interstitial", "Shown over " + activity.getLocalClassName() + ": " + adUnitId);
    }
}

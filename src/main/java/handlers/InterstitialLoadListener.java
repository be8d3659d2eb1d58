/*
 * Stores each loaded interstitial on the main activity, replacing any earlier one; the menu
 * buttons show it only while that field is non-null.
 */
package handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renrezo.hasiyahqotrinnada.MainActivity;

/**
 * Keeps the loaded interstitial, which the menu buttons show before a book opens.
 */
public final class InterstitialLoadListener {

    private final MainActivity activity;

    public InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }
}

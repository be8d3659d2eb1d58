package interstitial;

import adcore.AdRequestSpec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import handlers.InterstitialLoadListener;

/**
 * Stand-in for the ads SDK's interstitial loader (no network): hands a new interstitial for the
 * ad unit to the listener on the main thread.
 */
public final class InterstitialLoader {

    private InterstitialLoader() {
    }

    /**
     * Never reports a failure, though the ads SDK's load can fail.
     */
    public static void load(Context context, String adUnitId, AdRequestSpec request, InterstitialLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new InterstitialAd(adUnitId)));
    }
}

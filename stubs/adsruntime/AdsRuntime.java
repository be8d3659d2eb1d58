package adsruntime;

import android.content.Context;

import handlers.AdsInitListener;

/**
 * Stand-in for the ads SDK's runtime (no network): initialize marks it started and calls the
 * listener back when there is one.
 */
public final class AdsRuntime {

    private static final AdsRuntime INSTANCE = new AdsRuntime();

    public volatile boolean started;

    public static AdsRuntime getInstance() {
        return INSTANCE;
    }

    /**
     * Completes synchronously; the SDK itself initializes in the background.
     */
    public void initialize(Context context, AdsInitListener listener) {
        started = true;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}

package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consentconfig.ConsentParams;

import handlers.ConsentErrorListener;
import handlers.ConsentUpdateListener;

/**
 * Stand-in for the consent SDK's update request (no network): it answers "consent not required"
 * and calls the success listener on the main thread. It has no failure of its own to report.
 */
public final class ConsentUpdateTask implements Runnable {

    private final ConsentComponents components;

    private final ConsentUpdateListener onUpdated;

    public ConsentUpdateTask(ConsentComponents components, Activity activity, ConsentParams params,
            ConsentUpdateListener onUpdated, ConsentErrorListener onError) {
        this.components = components;
        this.onUpdated = onUpdated;
    }

    @Override
    public void run() {
        ConsentState state = components.consentProvider.provide();
        synchronized (state.lock) {
            state.consentNotRequired = true;
            state.updateRequested = false;
        }
        new Handler(Looper.getMainLooper()).post(onUpdated::onConsentInfoUpdateSuccess);
    }
}

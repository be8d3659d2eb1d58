/*
 * After a successful consent update, starts the ads runtime with no completion listener, but only
 * when consent allows ads.
 */
package handlers;

import adsruntime.AdsRuntime;

import com.renrezo.hasiyahqotrinnada.MainActivity;

/**
 * Called when the consent update succeeds: starts the ads runtime once, if consent allows ads.
 */
public final class ConsentUpdateListener {

    private final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onConsentInfoUpdateSuccess() {
        // adsInitialized is shared with onCreate, so whichever comes first starts the runtime.
        if (activity.consentManager.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
            // canRequestAds is checked first, so a refusal leaves the flag unset and a later
            // success can still start the runtime.
            AdsRuntime.getInstance().initialize(activity, null);
        }
    }
}

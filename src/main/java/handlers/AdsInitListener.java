/*
 * The only shown caller passes null rather than an instance.
 */
package handlers;

/**
 * The callback of the ads initialisation; the app needs nothing done when it completes.
 */
public final class AdsInitListener {

    public void onInitializationComplete() {
    }
}

/*
 * Logs a failed consent update as a warning under the tag MainActivity, giving the request code
 * fixed at construction and the failure message.
 */
package handlers;

import android.util.Log;

/**
 * Called when the consent update fails: logs the failure, tagged with the caller's request code.
 */
public final class ConsentErrorListener {

    private final int requestCode;

    public ConsentErrorListener(int requestCode) {
        this.requestCode = requestCode;
    }

    public void onConsentInfoUpdateFailure(String message) {
        Log.w("MainActivity", "Consent update " + requestCode + " failed: " + message);
    }
}

package consent;

/**
 * Stand-in for the consent SDK's consent information: ads may be requested once an update has
 * answered that no consent is required.
 */
public final class ConsentState {

    public final Object lock = new Object();

    public final ConsentComponents components;

    public boolean updateRequested;

    boolean consentNotRequired;

    ConsentState(ConsentComponents components) {
        this.components = components;
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            return consentNotRequired;
        }
    }
}

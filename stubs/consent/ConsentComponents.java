package consent;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the consent SDK's components (no network): one per application, with the state's
 * provider and the background executor that runs consent updates.
 */
public final class ConsentComponents {

    private static ConsentComponents current;

    private final Context application;

    public final Executor executor = Executors.newSingleThreadExecutor();

    public final ConsentProvider consentProvider = new ConsentProvider(new ConsentState(this));

    private ConsentComponents(Context application) {
        this.application = application;
    }

    public static synchronized ConsentComponents get(Context context) {
        Context application = context.getApplicationContext();
        if (current == null || current.application != application) {
            current = new ConsentComponents(application);
        }
        return current;
    }
}

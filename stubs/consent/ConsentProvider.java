package consent;

/**
 * Stand-in for the consent SDK's provider: gives the application's one consent state.
 */
public final class ConsentProvider {

    private final ConsentState state;

    ConsentProvider(ConsentState state) {
        this.state = state;
    }

    public ConsentState provide() {
        return state;
    }
}

package ripple;

/**
 * Replacement for Material's ripple state sets: the state in which an icon shows its highlight.
 */
public final class RippleStates {

    public static final int[] stateSet = {android.R.attr.state_pressed};

    private RippleStates() {
    }
}

package ripple;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Replacement for Material's icon backgrounds on old platforms: a translucent highlight in the
 * pressed state, inset by the padding.
 */
public final class RippleBackgrounds {

    private RippleBackgrounds() {
    }

    public static Drawable create(Context context, int padding) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0x33000000));
        return new InsetDrawable(states, padding);
    }
}

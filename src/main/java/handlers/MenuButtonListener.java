/*
 * Each menu button gets its own listener holding the main activity and the button's index. A click
 * shows the activity's interstitial when one is loaded. It then opens the book screen at that
 * index of BOOKS, whether or not an ad was shown.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.renrezo.hasiyahqotrinnada.*;

/**
 * Opens the book of one main-menu button, showing a loaded interstitial first.
 */
public final class MenuButtonListener implements View.OnClickListener {

    /** The book screens, by button index. */
    private static final Class<?>[] BOOKS = {
            audohulmasalik1.class, hasyiyatussujai.class, irabanqowaidirab.class, matanqotrinnada.class,
            matansyuzuruzzahab.class, mughnillabib.class, syarahmughnillabib1.class, syarahmughnillabib2.class,
            syarahmughnillabib3.class, syarahmughnillabib4.class, syarahmughnillabib5.class, kitab.class,
            audohulmasalik2.class, audohulmasalik3.class, audohulmasalik4.class};

    private final MainActivity activity;

    private final int index;

    public MenuButtonListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        // Indexes 0 to 14 are valid; any other index throws ArrayIndexOutOfBoundsException on the
        // click.
        activity.startActivity(new Intent(activity, BOOKS[index]));
    }
}

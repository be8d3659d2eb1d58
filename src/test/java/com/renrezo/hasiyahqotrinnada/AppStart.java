/*
 * Sets up MainActivity and prints its title, then the text of every child of the layout that holds
 * the first book button, then a closing line marking where the banner is.
 */
package com.renrezo.hasiyahqotrinnada;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host (mvn test -Dtest=AppStart) and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("== " + activity.getTitle() + " ==");
        // The id matches BUTTONS[0] in MainActivityTest; every sibling is cast to Button.
        ViewGroup books = (ViewGroup) activity.findViewById(2131230807).getParent();
        for (int i = 0; i < books.getChildCount(); i++) {
            System.out.println("[" + ((Button) books.getChildAt(i)).getText() + "]");
        }
        System.out.println("(banner)");
    }
}

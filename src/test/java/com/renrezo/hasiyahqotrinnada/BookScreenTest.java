/*
 * Checks that audohulmasalik1 saves the page on pause and stop and reopens there, and that stored
 * or swiped pages stay inside the book. swipe sends a down event and an up event 400 pixels apart,
 * more than the touch slop, so the stub PDFView moves one page: forward when the finger goes up,
 * back when it goes down.
 */
package com.renrezo.hasiyahqotrinnada;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookScreenTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("audahul masalik 1.pdf", Context.MODE_PRIVATE);

    private static void swipe(PDFView view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void reopensAtThePageWhereItWasLeft() {
        ActivityController<audohulmasalik1> first = Robolectric.buildActivity(audohulmasalik1.class).setup();
        PDFView view = first.get().pdfView;
        assertEquals(0, view.getCurrentPage());
        swipe(view, 500, 100);
        assertEquals(1, view.getCurrentPage());
        first.pause().stop();
        // The default -1 makes a missing entry fail the check instead of passing as 0.
        assertEquals(1, prefs.getInt("savedPage", -1));

        audohulmasalik1 again = Robolectric.buildActivity(audohulmasalik1.class).setup().get();
        assertEquals(1, again.pdfView.getCurrentPage());
    }

    @Test
    public void pagesStayWithinTheBook() {
        prefs.edit().putInt("savedPage", 9).commit();
        PDFView view = Robolectric.buildActivity(audohulmasalik1.class).setup().get().pdfView;
        // A stored 9 opens as 2, the last index of the three-page asset, and a forward swipe from
        // there stays at 2.
        assertEquals(2, view.getCurrentPage());
        swipe(view, 500, 100);
        assertEquals(2, view.getCurrentPage());
        swipe(view, 100, 500);
        assertEquals(1, view.getCurrentPage());
    }
}

/*
 * Drives MainActivity under Robolectric. It checks the button texts and the banner request, clicks
 * every button and checks that the matching book opens at page one, checks the share chooser, and
 * follows the consent flow from a blocked update to a started ads runtime and a stored
 * interstitial. BUTTONS, WORDS and SCREENS are parallel, and their order matches
 * MenuButtonListener's BOOKS, because a click opens BOOKS at the button's index.
 */
package com.renrezo.hasiyahqotrinnada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsruntime.AdsRuntime;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import consent.ConsentComponents;

import handlers.ConsentErrorListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The books in button index order: button id, word, screen. */
    static final int[] BUTTONS = {2131230807, 2131230946, 2131230968, 2131230988, 2131230989, 2131231047,
            2131231193, 2131231194, 2131231195, 2131231196, 2131231197, 2131231119, 2131230808, 2131230809, 2131230810};
    /**
     * Also serves as the failure message of the page check, so a failing assertion names the book.
     */
    static final String[] WORDS = {"audahul masalik 1", "hasyiyatus sujai", "irab an qowaidil irab", "matan qotrinnada",
            "matansyuzuruzzahab", "mughnillabib", "syarah mughnil labib 1", "syarah mughnil labib 2",
            "syarah mughnil labib 3", "syarah mughnil labib 4", "syarah mughnil labib 5", "kitab",
            "audohul masalik 2", "audohul masalik 3", "audohul masalik 4"};
    static final Class<?>[] SCREENS = {audohulmasalik1.class, hasyiyatussujai.class, irabanqowaidirab.class,
            matanqotrinnada.class, matansyuzuruzzahab.class, mughnillabib.class, syarahmughnillabib1.class,
            syarahmughnillabib2.class, syarahmughnillabib3.class, syarahmughnillabib4.class,
            syarahmughnillabib5.class, kitab.class, audohulmasalik2.class, audohulmasalik3.class, audohulmasalik4.class};

    @Test
    public void mainScreenShowsTheBooksAndTheBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(WORDS[i], ((Button) activity.findViewById(BUTTONS[i])).getText().toString());
        }
        // A non-null request shows that MainActivity passed one to the banner; the stub AdView
        // only keeps it.
        assertNotNull(((AdView) activity.findViewById(R.id.madview)).request);
    }

    @Test
    public void eachButtonOpensItsBookAtItsFirstPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Running the main thread's queued tasks lets the interstitial load finish, so every click
        // below also takes the show branch before the book starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());

            // Built from the started intent; nothing is paused or saved within this test, so each
            // book opens at page index 0.
            Activity book = Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), started).setup().get();
            // The PDFView is the first child of the content frame, and its first child is the
            // scroll handle that open adds.
            PDFView pdfView = (PDFView) ((ViewGroup) book.findViewById(android.R.id.content)).getChildAt(0);
            // the scroll handle shows page 1 once the book's asset is read
            assertEquals(WORDS[i], "1", ((TextView) pdfView.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void shareSendsTheDownloadTextThroughAChooser() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Clicks the share menu item; the next started activity is expected to be a chooser
        // wrapping the send intent.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Download App From https://play.google.com/store/apps/details?id=com.example.hasiyahqotrinnada",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Download App", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void consentUpdateStartsTheAdsOnceAndTheInterstitialIsKept() throws InterruptedException {
        // a fresh install: the consent update is held back until the main screen has been created
        CountDownLatch release = new CountDownLatch(1);
        // Queued before MainActivity exists, this task blocks on release; the test relies on the
        // update queued from onCreate waiting behind it.
        ConsentComponents.get(RuntimeEnvironment.getApplication()).executor.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // AdsRuntime is one static instance, so its flag is cleared first; otherwise an earlier
        // start would make the checks below meaningless.
        AdsRuntime.getInstance().started = false;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With the update held back, creating the screen must not start the runtime.
        assertFalse(AdsRuntime.getInstance().started);

        release.countDown();
        CountDownLatch updated = new CountDownLatch(1);
        // A marker task queued after the update: once it counts down, the earlier tasks have had
        // their turn, and ten seconds bounds the wait.
        activity.consentManager.components.executor.execute(updated::countDown);
        assertTrue(updated.await(10, TimeUnit.SECONDS));
        // Runs the tasks posted to the main thread before the checks read the results.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.consentManager.canRequestAds());
        assertTrue(activity.adsInitialized.get());
        assertTrue(AdsRuntime.getInstance().started);
        assertEquals("ca-app-pub-0000000000000000/0000000000", activity.interstitialAd.adUnitId);
    }

    @Test
    public void aFailedConsentUpdateIsLogged() {
        // Calls the listener directly with request code 0, without any consent flow; the check
        // reads the first log entry under the tag MainActivity.
        new ConsentErrorListener(0).onConsentInfoUpdateFailure("no network");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("MainActivity").get(0);
        assertEquals(Log.WARN, item.type);
        assertTrue(item.msg.contains("no network"));
    }
}

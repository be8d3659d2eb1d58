/*
 * Main menu screen. onCreate starts an interstitial load, marks a consent update as requested and
 * queues it on the consent components' executor, and initializes the ads runtime when consent
 * permits. It then binds each book button to a MenuButtonListener carrying its own index and loads
 * a banner. The options menu offers one share action that sends a plain-text message through the
 * system chooser.
 */
package com.renrezo.hasiyahqotrinnada;

import adcore.AdRequestSpec;

import adsruntime.AdsRuntime;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import base.BaseActivity;

import builders.RequestBuilder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import consent.ConsentComponents;
import consent.ConsentState;
import consent.ConsentUpdateTask;

import consentconfig.ConsentParams;

import handlers.AdsInitListener;
import handlers.ConsentErrorListener;
import handlers.ConsentUpdateListener;
import handlers.InterstitialLoadListener;
import handlers.MenuButtonListener;

import interstitial.InterstitialLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends BaseActivity {

    /**
     * Flipped by getAndSet in onCreate so that the first initialize call runs at most once per
     * activity instance.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public InterstitialAd interstitialAd;

    public static final int INITIAL_VALUE = 0;

    public ConsentState consentManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadInterstitialAd();

        ConsentParams consentParams = new ConsentParams();
        // The provided state is stored in consentManager, and both canRequestAds checks below read
        // that object.
        ConsentState state = ConsentComponents.get(this).consentProvider.provide();
        consentManager = state;
        ConsentUpdateListener onUpdated = new ConsentUpdateListener(this);
        ConsentErrorListener onError = new ConsentErrorListener(0);
        // The flag is written under the state's own lock and before the task is queued, so it is
        // already set by the time the executor can start the task.
        synchronized (state.lock) {
            state.updateRequested = true;
        }
        // request the consent update in the background
        ConsentComponents components = state.components;
        components.executor.execute(new ConsentUpdateTask(components, this, consentParams, onUpdated, onError));

        // getAndSet(true) tests and sets the flag in one atomic step. If consent allows ads and
        // the flag was false, it becomes true and initialize runs; if it was already true, this
        // branch is skipped.
        if (consentManager.canRequestAds() && !adsInitialized.getAndSet(true)) {
            AdsRuntime
                    .getInstance()
                    .initialize(MainActivity.this, null);
        }

        // the index tells the shared listener which button was pressed
        findViewById(R.id.button_audohulmasalik1).setOnClickListener(new MenuButtonListener(this, 0));
        // Indices are not in layout order: the second to fourth audohulmasalik buttons pass 12 to
        // 14, while the remaining buttons pass 1 to 11.
        findViewById(R.id.button_audohulmasalik2).setOnClickListener(new MenuButtonListener(this, 12));
        findViewById(R.id.button_audohulmasalik3).setOnClickListener(new MenuButtonListener(this, 13));
        findViewById(R.id.button_audohulmasalik4).setOnClickListener(new MenuButtonListener(this, 14));
        findViewById(R.id.button_hasyiyatussujai).setOnClickListener(new MenuButtonListener(this, 1));
        findViewById(R.id.button_irabanqowaidirab).setOnClickListener(new MenuButtonListener(this, 2));
        findViewById(R.id.button_matanqotrinnada).setOnClickListener(new MenuButtonListener(this, 3));
        findViewById(R.id.button_matansyuzuruzzahab).setOnClickListener(new MenuButtonListener(this, 4));
        findViewById(R.id.button_mughnillabib).setOnClickListener(new MenuButtonListener(this, 5));
        findViewById(R.id.button_syarahmughnillabib1).setOnClickListener(new MenuButtonListener(this, 6));
        findViewById(R.id.button_syarahmughnillabib2).setOnClickListener(new MenuButtonListener(this, 7));
        findViewById(R.id.button_syarahmughnillabib3).setOnClickListener(new MenuButtonListener(this, 8));
        findViewById(R.id.button_syarahmughnillabib4).setOnClickListener(new MenuButtonListener(this, 9));
        findViewById(R.id.button_syarahmughnillabib5).setOnClickListener(new MenuButtonListener(this, 10));
        findViewById(R.id.button_kitab).setOnClickListener(new MenuButtonListener(this, 11));

        AdsInitListener initListener = new AdsInitListener();
        // Called again, with a listener, only when consent allows ads.
        if (consentManager.canRequestAds()) {
            AdsRuntime
                    .getInstance()
                    .initialize(this, initListener);
        }

        // load the banner
        AdView mAdView = findViewById(R.id.madview);
        // Built the same way as the interstitial request in loadInterstitialAd.
        AdRequestSpec adRequest = new AdRequestSpec(new RequestBuilder(7));
        mAdView.loadRequest(adRequest);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.share, menu);
        // The share menu is inflated before deferring to the superclass, and the superclass's
        // result is returned.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the share item is handled here; every item, share included, still reaches the
        // superclass, and its result is returned.
        if (id==R.id.share){
            Intent intentMessage = new Intent(Intent.ACTION_SEND);
            intentMessage.setType("text/plain");
            intentMessage.putExtra(Intent.EXTRA_TEXT, "Download App From https://play.google.com/store/apps/details?id=com.example.hasiyahqotrinnada");
            intentMessage.putExtra(Intent.EXTRA_SUBJECT, "Download App");
            // createChooser makes the system show an app picker for the ACTION_SEND intent.
            startActivity(Intent.createChooser(intentMessage,"Share Using"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onCreate; each call builds a new request and a new InterstitialLoadListener
     * bound to this activity.
     */
    public final void loadInterstitialAd() {
        AdRequestSpec adRequest = new AdRequestSpec(new RequestBuilder(7));
        String ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
        InterstitialLoader.load(this, ad_unit_id, adRequest, new InterstitialLoadListener(this));
    }
}

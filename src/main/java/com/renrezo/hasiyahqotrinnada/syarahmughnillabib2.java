/*
 * Displays the asset "syarah mughnil labib 2.pdf" and resumes at the last page viewed. The page
 * lives in a private preferences file of the same name under the key savedPage. onCreate reads it
 * and passes it as the opening page, while onPause and onStop each store the view's current page
 * through the editor kept from onCreate.
 */
package com.renrezo.hasiyahqotrinnada;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import base.BaseActivity;

import com.github.barteksc.pdfviewer.PDFView;

import pdfconfig.PdfLoadOptions;

import pdfscroll.PageScrollHandle;

/**
 * Shows one bundled PDF and reopens it at the last page viewed; the page is kept in a preferences
 * file named after the asset.
 */
public class syarahmughnillabib2 extends BaseActivity {

    public PDFView pdfView;

    public SharedPreferences.Editor prefsEditor;

    public int savedPage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syarahmughnillabib2);

        // One file per book keeps each book's page apart, even though every book uses the same
        // key.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("syarah mughnil labib 2.pdf", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        pdfView = findViewById(R.id.pdfView_syarahmughnillabib2);

        // savedPage is still 0 here, so the first launch opens page 0.
        savedPage = prefs.getInt("savedPage", savedPage);

        PdfLoadOptions fpdf = pdfView.fromAsset("syarah mughnil labib 2.pdf");
        fpdf.defaultPage = 0;
        PdfLoadOptions swipe = fpdf;
        swipe.swipeEnabled = true;
        PdfLoadOptions s = swipe;
        s.scrollHandle = new PageScrollHandle(this);
        PdfLoadOptions spacing = s;
        spacing.spacing = 2;
        // Overrides the 0 set above; the stored page is the one that opens.
        spacing.defaultPage = savedPage;
        // Runs once every option above is set, so the stored page is the one it opens.
        spacing.load();

    }

    @Override
    public final void onPause() {
        super.onPause();

        // Whatever page the reader swiped to is the page the next onCreate opens.
        savedPage = pdfView.getCurrentPage();

        // Saved on both pause and stop; apply writes in the background.
        prefsEditor.putInt("savedPage", savedPage);
        prefsEditor.apply();
    }

    @Override
    public final void onStop() {
        super.onStop();

        savedPage = pdfView.getCurrentPage();

        prefsEditor.putInt("savedPage", savedPage);
        prefsEditor.apply();
    }
}

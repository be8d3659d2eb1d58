package pdfconfig;

import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import pdfscroll.PageScrollHandle;

/**
 * Replacement for the PDF viewer's configurator: what a screen sets before load(), which counts
 * the asset's pages with PDFBox and opens the view at defaultPage.
 */
public final class PdfLoadOptions {

    public int defaultPage;

    public boolean swipeEnabled;

    public PageScrollHandle scrollHandle;

    /** Space between pages, in dp; kept for a renderer, as no page is drawn here. */
    public int spacing;

    private final PDFView view;

    private final String assetName;

    public PdfLoadOptions(PDFView view, String assetName) {
        this.view = view;
        this.assetName = assetName;
    }

    public void load() {
        try (InputStream in = view.getContext().getAssets().open(assetName);
                PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            view.open(document.getNumberOfPages(), defaultPage, swipeEnabled, scrollHandle);
        } catch (IOException e) {
            Log.e("PDFView", "Cannot read " + assetName, e);
        }
    }
}

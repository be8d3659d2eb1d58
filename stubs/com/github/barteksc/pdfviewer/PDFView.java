/*
 * Opens the document at once when load calls open, where the library decodes it in the background.
 * A swipe past the touch slop moves exactly one page, where the library scrolls the pages by the
 * drag.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import pdfconfig.PdfLoadOptions;

import pdfscroll.PageScrollHandle;

/**
 * Replacement for the PDF viewer's view: it keeps the open page of a loaded document, moves a
 * page on a swipe and shows the page number on its scroll handle. It draws no page (a renderer
 * stand-in).
 */
public final class PDFView extends FrameLayout {

    private int pageCount;

    private int currentPage;

    private boolean swipeEnabled;

    private PageScrollHandle scrollHandle;

    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfLoadOptions fromAsset(String assetName) {
        return new PdfLoadOptions(this, assetName);
    }

    /** Opens a document of pageCount pages at the given page; PdfLoadOptions.load() calls it. */
    public void open(int pageCount, int page, boolean swipeEnabled, PageScrollHandle scrollHandle) {
        this.pageCount = pageCount;
        this.swipeEnabled = swipeEnabled;
        if (this.scrollHandle == null && scrollHandle != null) {
            addView(scrollHandle);
        }
        this.scrollHandle = scrollHandle;
        showPage(page);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void showPage(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (scrollHandle != null) {
            scrollHandle.setText(String.valueOf(currentPage + 1));
        }
    }

    /** A swipe up moves a page forward, a swipe down a page back. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float distance = event.getY() - downY;
            if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                showPage(currentPage + (distance < 0 ? 1 : -1));
            }
        }
        return true;
    }
}

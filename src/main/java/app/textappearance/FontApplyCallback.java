/*
 * Forwards a font result to an ApplyFont callback, but only while it has not been cancelled.
 */
package app.textappearance;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback$ApplyFont;

public final class FontApplyCallback extends fontcallback.FontRetrievalCallback {
    /**
     * Starts false, and once a caller sets it both results are dropped, so a late font load no
     * longer reaches the callback.
     */
    public boolean cancelled;
    public final CancelableFontCallback$ApplyFont callback;
    public final Typeface typeface;

    public FontApplyCallback(CancelableFontCallback$ApplyFont callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // The second flag is ignored, and only the typeface is passed on.
        if (!this.cancelled) {
            this.callback.apply(typeface);
        }
    }

    // Falls back to the typeface supplied at construction.
    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.cancelled) {
            this.callback.apply(this.typeface);
        }
    }
}

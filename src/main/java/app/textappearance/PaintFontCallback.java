/*
 * Reapplies a retrieved typeface to a TextPaint through its TextAppearance, then passes each
 * result on to a wrapped callback.
 */
package app.textappearance;

public final class PaintFontCallback extends fontcallback.FontRetrievalCallback {
    public final android.content.Context context;
    public final fontcallback.FontRetrievalCallback delegate;
    public final android.text.TextPaint paint;
    public final app.textappearance.TextAppearance textAppearance;

    public PaintFontCallback(app.textappearance.TextAppearance textAppearance, android.content.Context context, android.text.TextPaint textPaint, fontcallback.FontRetrievalCallback fontRetrievalCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = fontRetrievalCallback;
    }

    @Override
    public final void onFontRetrieved(android.graphics.Typeface typeface, boolean z) {
        // The paint is updated first, so when the delegate hears of the result the paint already
        // uses the new typeface. Failures only pass through and leave the paint as it was.
        this.textAppearance.applyToPaint(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }
}

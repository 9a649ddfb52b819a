/*
 * Adapts font loader results to one of two receivers, chosen by which constructor was used. Built
 * from a TextAppearance and a FontRetrievalCallback, it uses mode 0, updating the appearance and
 * forwarding the result. Built from a continuation and a font style, it uses mode 1, resuming or
 * failing the continuation.
 */
package app.textappearance;

public final class FontLoadCallbackAdapter extends fontload.FontLoadCallback {
    public final Object callback;
    /**
     * Holds 0 or 1, set only by the constructor used, and decides how target and callback are
     * cast.
     */
    public final int mode;
    public final Object target;

    public FontLoadCallbackAdapter(app.textappearance.TextAppearance textAppearance, fontcallback.FontRetrievalCallback fontRetrievalCallback) {
        this.mode = 0;
        this.target = textAppearance;
        this.callback = fontRetrievalCallback;
    }

    @Override
    public final void onIntResult(int i) {
        switch (this.mode) {
            case 0:
                // Marks the font as settled even on failure, so later getFont calls return the
                // fallback typeface instead of loading again.
                int i2 = i;
                ((app.textappearance.TextAppearance) this.target).fontLoaded = true;
                ((fontcallback.FontRetrievalCallback) this.callback).onFontRetrievalFailed(i2);
                return;
            default:
                int i3 = i;
                ((coroutine.ResumableContinuation) this.callback).fail(new java.lang.IllegalStateException("Unable to load font " + ((font.FontFamilyStyle) this.target) + " (reason=" + i3 + ")"));
                return;
        }
    }

    @Override
    public final void onTypefaceResult(android.graphics.Typeface typeface) {
        switch (this.mode) {
            case 0:
                // Applies the appearance's textStyle to the loaded typeface before caching it and
                // reporting it with the second flag false.
                android.graphics.Typeface typeface2 = typeface;
                app.textappearance.TextAppearance textAppearance = (app.textappearance.TextAppearance) this.target;
                textAppearance.typeface = android.graphics.Typeface.create(typeface2, textAppearance.textStyle);
                textAppearance.fontLoaded = true;
                ((fontcallback.FontRetrievalCallback) this.callback).onFontRetrieved(textAppearance.typeface, false);
                return;
            default:
                ((coroutine.ResumableContinuation) this.callback).resumeWith(kotlin.Result.constructor_impl(typeface));
                return;
        }
    }

    public FontLoadCallbackAdapter(coroutine.ResumableContinuation resumableContinuation, font.FontFamilyStyle fontFamilyStyle) {
        this.mode = 1;
        this.callback = resumableContinuation;
        this.target = fontFamilyStyle;
    }
}

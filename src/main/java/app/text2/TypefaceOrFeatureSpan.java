/*
 * A span that applies one paint setting chosen by id: 0 treats the value as a font feature
 * settings string, and any other id treats it as a Typeface, applied the same way for measuring
 * and drawing.
 */
package app.text2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceOrFeatureSpan extends MetricAffectingSpan {
    public final int id;
    public final Object valueToSet;

    public TypefaceOrFeatureSpan(Object obj, int i) {
        this.id = i;
        // The value must match the id's type, otherwise the casts in the update methods throw
        // ClassCastException.
        this.valueToSet = obj;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (id) {
            case 0:
                textPaint.setFontFeatureSettings((String) valueToSet);
                break;
            default:
                textPaint.setTypeface((Typeface) valueToSet);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (id) {
            case 0:
                textPaint.setFontFeatureSettings((String) valueToSet);
                break;
            default:
                textPaint.setTypeface((Typeface) valueToSet);
                break;
        }
    }
}

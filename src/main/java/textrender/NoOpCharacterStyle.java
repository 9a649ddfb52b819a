/*
 * A CharacterStyle whose updateDrawState leaves the TextPaint untouched, so the text it covers
 * draws unchanged.
 */
package textrender;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}

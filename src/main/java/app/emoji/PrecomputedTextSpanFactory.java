/*
 * Extends AppFactories with a check that answers true only for PrecomputedText or EmojiSpannable
 * values, and false for anything else, including null.
 */
package app.emoji;

import android.text.PrecomputedText;

import app.navigation4.AppFactories;
import text.bidi.EmojiSpannable;

public final class PrecomputedTextSpanFactory extends AppFactories {
    @Override // app.navigation4.AppFactories
    public final boolean isSpannedText(CharSequence charSequence) {
        return (charSequence instanceof PrecomputedText) || (charSequence instanceof EmojiSpannable);
    }

    public PrecomputedTextSpanFactory() {
        super(0);
    }
}

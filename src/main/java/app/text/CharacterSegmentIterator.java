/*
 * Finds character boundaries in a fixed snapshot of text using a character BreakIterator.
 */
package app.text;

import java.text.BreakIterator;

import app.shared.ui.ComposeUtils;

public final class CharacterSegmentIterator extends ComposeUtils {

    public final BreakIterator iterator;

    public CharacterSegmentIterator(CharSequence text) {
        var iterator = BreakIterator.getCharacterInstance();
        // The text is converted with toString once, so later edits to a mutable CharSequence are
        // not seen.
        iterator.setText(text.toString());
        this.iterator = iterator;
    }

    @Override
    public final int findNextStart(int offset) {
        // following and preceding return BreakIterator.DONE when no boundary lies beyond the
        // offset.
        return this.iterator.following(offset);
    }

    @Override
    public final int findPreviousStart(int offset) {
        return this.iterator.preceding(offset);
    }
}

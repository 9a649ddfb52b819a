/*
 * Moves a cursor through text by asking the TextPaint for text-run cursor positions over the whole
 * text, treated as left-to-right.
 */
package app.text;

import android.text.TextPaint;

import app.shared.ui.ComposeUtils;

public final class TextRunIterator extends ComposeUtils {

    public final CharSequence text;
    public final TextPaint paint;

    public TextRunIterator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int findNextStart(int offset) {
        // Cursor option 0 asks for the valid position after offset; option 2 below asks for the
        // one before it.
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 0);
    }

    @Override
    public final int findPreviousStart(int offset) {
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 2);
    }
}

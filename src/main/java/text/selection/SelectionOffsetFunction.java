/*
 * Computes a selection anchor offset when invoked. It takes the range the text layout reports at
 * offset and clips that range to the line from lazyLine. It then picks one end of the clipped
 * range relative to the fixed anchor, using whether this is the start handle and whether the
 * selection is crossed.
 */
package text.selection;

import androidx.compose.foundation.text.selection.SelectionLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.ui.compose11.TextLayoutLines;
import app.ui.compose11.TextLayoutResult;
import app.ui.compose11.TextRange;

public final class SelectionOffsetFunction implements Function0 {

    public final SelectionLayout2 layout;
    public final int offset;
    public final int anchor;
    public final SelectionLayout selection;
    public final Lazy lazyLine;

    public SelectionOffsetFunction(SelectionLayout2 selectionLayout, int offset, int anchor, SelectionLayout selection, Lazy lazy) {
        this.layout = selectionLayout;
        this.offset = offset;
        this.anchor = anchor;
        this.selection = selection;
        this.lazyLine = lazy;
    }

    @Override
    public final Object invoke() {
        // The line is read through the Lazy, so it is produced only when this function runs.
        int line = ((Number) this.lazyLine.getValue()).intValue();
        SelectionLayout selection = this.selection;
        boolean startHandle = selection.a();
        boolean crossed = selection.d() == AuthMetadataProvider.CROSSED;
        SelectionLayout2 selection2 = this.layout;
        TextLayoutResult textLayout = selection2.textLayout;
        int offset = this.offset;
        long range = textLayout.rangeAt(offset);
        TextLayoutResult textLayout2 = selection2.textLayout;
        long emptyRange = TextRange.EMPTY;
        // The range packs start in the high 32 bits and end in the low 32 bits.
        int start = (int) (range >> 32);
        TextLayoutLines lines = textLayout2.lines;
        TextLayoutLines lines2 = textLayout2.lines;
        int startLine = lines.lineForOffset(start);
        int lineCount = lines.lineCount;
        // Clamp the range start to the requested line
        if (startLine != line) {
            if (line >= lineCount) {
                start = textLayout2.lineStart(lineCount - 1);
            } else {
                start = textLayout2.lineStart(line);
            }
        }
        int end = (int) (range & 0xffffffffL);
        // Clamp the range end to the requested line
        if (lines.lineForOffset(end) != line) {
            // Same clamp for the end, using lineEnd with false as its second argument.
            if (line >= lineCount) {
                end = lines2.lineEnd(lineCount - 1, false);
            } else {
                end = lines2.lineEnd(line, false);
            }
        }
        int anchor = this.anchor;
        // When one end already equals the anchor, the other end is returned, so the result differs
        // from the anchor in these cases.
        if (start == anchor) {
            return selection2.anchorAt(end);
        }
        if (end == anchor) {
            return selection2.anchorAt(start);
        }
        // startHandle XOR crossed picks the test. Example with range 4..9 and offset 6: XOR false
        // checks 6 >= 4 and returns end 9, while XOR true checks 6 > 9 and returns start 4.
        return selection2.anchorAt((startHandle ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}

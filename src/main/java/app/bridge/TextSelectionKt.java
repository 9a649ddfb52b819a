/*
 * Maps pointer positions and handle rectangles to text offsets and ranges, detects bidirectional
 * run boundaries, builds an ExtractedText for an input method, and classifies code points. Points
 * are packed as two float bit patterns in one long, with x high and y low, and ranges are packed
 * with start high and end low. The selection functions read the layout and coordinates from a
 * SelectionRegistrar2 and return -1 or TextRange.Unspecified when either is absent.
 */
package app.bridge;

import android.graphics.PointF;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.compose11.TextDirection;
import app.ui.compose11.TextLayoutLines;
import app.ui.compose11.TextLayoutResult;
import app.ui.compose11.TextRange;

import app.utils.StringResources;

import app.ui.pin.SelectionLayoutHolder;
import app.ui.pin.SelectionRegistrar2;

import text.selection.SelectionScope;

import androidx.compose.ui.text.input.TextFieldValue;

import geometry.OffsetMath;
import androidx.compose.ui.geometry.Rect;

import kotlin.text.StringsKt;

public abstract class TextSelectionKt {
    /**
     * Returns -1 when the layout or coordinates are missing or when no line lies within tolerance
     * of the point, so a point just above or below a line still maps into that line.
     */
    public static final int findOffsetAt(SelectionRegistrar2 selectionRegistrar, long position, ViewConfiguration viewConfiguration) {
        TextLayoutResult textLayoutResult;
        SelectionLayoutHolder layoutHolder = selectionRegistrar.getLayoutHolder();
        if (layoutHolder == null || (textLayoutResult = layoutHolder.layoutResult) == null) {
            return -1;
        }
        TextLayoutLines textLayoutLines = textLayoutResult.textLayoutLines;
        LayoutCoordinates layoutCoordinates = selectionRegistrar.getLayoutCoordinates();
        if (layoutCoordinates == null) {
            return -1;
        }
        long localPosition = layoutCoordinates.e(position);
        int line = nearestLineOffset(textLayoutLines, localPosition, viewConfiguration);
        if (line == -1) {
            return -1;
        }
        float lineTop = textLayoutLines.getLineTop(line);
        // Look up the offset at the vertical middle of the matched line.
        return textLayoutLines.getOffsetForPosition(OffsetMath.offsetOnLine((textLayoutLines.getLineBottom(line) + lineTop) / 2.0f, 1, localPosition));
    }

    /**
     * Resolves each handle rectangle on its own and returns Unspecified as soon as either fails;
     * the start comes from the high 32 bits of the start handle's range and the end from the low
     * 32 bits of the end handle's range.
     */
    public static final long selectionRange(SelectionRegistrar2 selectionRegistrar, Rect startRect, Rect endRect, int granularity) {
        long startPosition = handlePosition(selectionRegistrar, startRect, granularity);
        if (TextRange.isUnspecified(startPosition)) {
            return TextRange.Unspecified;
        }
        long endPosition = handlePosition(selectionRegistrar, endRect, granularity);
        return TextRange.isUnspecified(endPosition) ? TextRange.Unspecified : StringResources.rangeOf(Math.min((int) (startPosition >> 32), (int) (startPosition >> 32)), Math.max((int) (endPosition & 0xffffffffL), (int) (endPosition & 0xffffffffL)));
    }

    /**
     * offset must be a valid position in the laid-out text; the interior case also reads the run
     * direction at offset - 1.
     */
    public static final boolean isBoundary(TextLayoutResult textLayoutResult, int offset) {
        int lineForOffset = textLayoutResult.textLayoutLines.getLineForOffset(offset);
        // At a line edge compare with the primary direction, elsewhere with the previous character.
        return (offset != textLayoutResult.getLineStart(lineForOffset) && offset != textLayoutResult.textLayoutLines.getLineEnd(lineForOffset, false)) ? textLayoutResult.getRunDirection(offset) != textLayoutResult.getRunDirection(offset - 1) : textLayoutResult.getPrimaryRunDirection(offset) != textLayoutResult.getRunDirection(offset);
    }

    /**
     * Reports the whole text: startOffset 0, partialStartOffset -1 and partialEndOffset equal to
     * the length, with the selection start and end taken from the field value.
     */
    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.annotatedString.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.selection;
        extractedText.selectionStart = TextRange.getStart(selection);
        extractedText.selectionEnd = TextRange.getEnd(selection);
        // flags becomes 1, the value of ExtractedText.FLAG_SINGLE_LINE, when StringsKt.r returns
        // false for the text and '\n', and becomes 0 otherwise.
        extractedText.flags = !StringsKt.r(textFieldValue.annotatedString.text, '\n') ? 1 : 0;
        return extractedText;
    }

    // Packs x into the high and y into the low 32 bits.
    public static final long packPoint(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static final boolean containsPoint(Rect rectF2, float x, float y) {
        float left = rectF2.left;
        return x <= rectF2.right && left <= x && y <= rectF2.bottom && rectF2.top <= y;
    }

    // Returns the line under the position, allowing the configured tolerance, or -1.
    public static final int nearestLineOffset(TextLayoutLines textLayoutLines, long position, ViewConfiguration viewConfiguration) {
        // Accepts y from the line top minus tolerance to the line bottom plus tolerance, and x
        // from minus tolerance to width plus tolerance; with tolerance 8 and a line spanning 100
        // to 120, y 93 is kept and y 90 returns -1.
        float tolerance = viewConfiguration != null ? viewConfiguration.d() : 0.0f;
        int lineForVerticalPosition = textLayoutLines.getLineForVerticalPosition(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        int xBits = (int) (position >> 32);
        if (Float.intBitsToFloat((int) (position & 0xffffffffL)) < textLayoutLines.getLineTop(lineForVerticalPosition) - tolerance || Float.intBitsToFloat((int) (position & 0xffffffffL)) > textLayoutLines.getLineBottom(lineForVerticalPosition) + tolerance) {
            return -1;
        }
        if (Float.intBitsToFloat(xBits) < (-tolerance) || Float.intBitsToFloat(xBits) > textLayoutLines.width + tolerance) {
            return -1;
        }
        return lineForVerticalPosition;
    }

    /**
     * Returns Unspecified when the layout lines or coordinates are missing; otherwise the rect is
     * translated by the coordinates' e(0L) result and the range is requested at the given
     * granularity in Content direction.
     */
    public static final long handlePosition(SelectionRegistrar2 selectionRegistrar, Rect rect, int granularity) {
        TextLayoutResult textLayoutResult;
        TextLayoutLines textLayoutLines;
        SelectionLayoutHolder layoutHolder = selectionRegistrar.getLayoutHolder();
        if (layoutHolder == null || (textLayoutResult = layoutHolder.layoutResult) == null || (textLayoutLines = textLayoutResult.textLayoutLines) == null) {
            textLayoutLines = null;
        }
        LayoutCoordinates layoutCoordinates = selectionRegistrar.getLayoutCoordinates();
        return (textLayoutLines == null || layoutCoordinates == null) ? TextRange.Unspecified : textLayoutLines.getRangeOfHandle(rect.translate(layoutCoordinates.e(0L)), granularity, TextDirection.Content);
    }

    /**
     * Matches the Character punctuation categories: connector, dash, start, end, other, initial
     * quote and final quote; math symbols such as '+' are not included.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Adds code point 160, the no-break space, which Character.isWhitespace excludes.
     */
    public static final boolean isWhitespaceChar(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Counts whitespace other than line feed (10) and the line and paragraph separator categories,
     * so a tab or a no-break space counts but a newline does not.
     */
    public static final boolean isSeparatorChar(int codePoint) {
        return isWhitespaceChar(codePoint) && !(Character.getType(codePoint) == 14 || Character.getType(codePoint) == 13 || codePoint == 10);
    }

    /**
     * Chains, through modifier.l, a new AmountCalculator built from the action, the registrar and
     * the scope as given.
     */
    public static final Modifier selectionModifier(Modifier modifier, AuthAction authAction, SelectionRegistrar2 selectionRegistrar2, SelectionScope selectionScope) {
        return modifier.l(new AmountCalculator(authAction, selectionRegistrar2, selectionScope));
    }
}

/*
 * Maps cursor offsets between an unseparated text and its grouped display form. Each direction
 * adds or removes one position per separator passed, then caps the result at the current length of
 * text.
 */
package cardformat;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class CardNumberOffsetMapping implements OffsetMapping {
    // Selects which grouping layout the offsets are computed for.
    public final int mode;

    /**
     * Read on each call, so the cap follows whatever length the builder has at that moment.
     */
    public final StringBuilder text;

    public CardNumberOffsetMapping(int mode, StringBuilder sb) {
        this.mode = mode;
        this.text = sb;
    }

    // Shifts an offset back by the number of separators in front of it.
    @Override
    public final int transformedToOriginal(int i) {
        switch (this.mode) {
            case 0:
                // Offsets up to 4 pass through unchanged. In mode 0, offset 10 is over 8 but at
                // most 14, so it becomes 8 before the cap.
                if (i > 4) {
                    i = i <= 8 ? i - 1 : i <= 14 ? i - 2 : i <= 16 ? i - 3 : i - 4;
                }
                return RangesKt.coerceAtMost(i, this.text.length());
            // Mode 1 and every other mode use identical thresholds; they lack mode 0's step that
            // subtracts 3 for offsets 15 and 16.
            case 1:
                if (i > 4) {
                    i = i <= 8 ? i - 1 : i <= 14 ? i - 2 : i - 4;
                }
                return RangesKt.coerceAtMost(i, this.text.length());
            default:
                if (i > 4) {
                    i = i <= 8 ? i - 1 : i <= 14 ? i - 2 : i - 4;
                }
                return RangesKt.coerceAtMost(i, this.text.length());
        }
    }

    // Shifts an offset forward by the number of separators in front of it.
    @Override
    public final int originalToTransformed(int i) {
        switch (this.mode) {
            case 0:
                if (i > 4) {
                    // In mode 0, offset 10 is over 8 and at most 12, so it becomes 12, and offset
                    // 17 becomes 21, both before the cap.
                    i = i <= 8 ? i + 1 : i <= 12 ? i + 2 : i <= 16 ? i + 3 : i + 4;
                }
                return RangesKt.coerceAtMost(i, this.text.length());
            case 1:
                if (i > 4) {
                    i = i <= 8 ? i + 1 : i <= 12 ? i + 2 : i + 3;
                }
                return RangesKt.coerceAtMost(i, this.text.length());
            default:
                if (i > 4) {
                    i = i <= 8 ? i + 1 : i <= 12 ? i + 2 : i + 3;
                }
                return RangesKt.coerceAtMost(i, this.text.length());
        }
    }
}

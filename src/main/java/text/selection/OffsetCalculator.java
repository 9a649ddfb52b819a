/*
 * Maps an offset in a SelectionLayout2 to a range packed in a long, using the kind fixed at
 * construction. Shared instances cover both kinds, along with four AnchorOffset values numbered 0
 * to 3.
 */
package text.selection;

import app.ui.pin.TextBoundaryUtils;
import app.utils.StringResources;

public final class OffsetCalculator implements OffsetSource {
    /**
     * Shared kind-0 calculator, which scans the raw text.
     */
    public static final OffsetCalculator TEXT_OFFSET = new OffsetCalculator(0);
    /**
     * Shared kind-1 calculator, which uses the layout's word boundary.
     */
    public static final OffsetCalculator NODE_OFFSET = new OffsetCalculator(1);
    public static final AnchorOffset ANCHOR_0 = new AnchorOffset(0);
    public static final AnchorOffset ANCHOR_1 = new AnchorOffset(1);
    public static final AnchorOffset ANCHOR_2 = new AnchorOffset(2);
    public static final AnchorOffset ANCHOR_3 = new AnchorOffset(3);
    public final int kind;

    public OffsetCalculator(int i) {
        this.kind = i;
    }

    @Override
    public long offsetFor(SelectionLayout2 layout, int offset) {
        switch (this.kind) {
            case 0:
                String str = layout.layoutResult.layoutInput.text.content;
                // Kind 0 scans the layout's raw text around offset with findBoundaryStart and
                // findBoundaryEnd, then packs the two ints into one long with packRange.
                return StringResources.packRange(TextBoundaryUtils.findBoundaryStart(offset, str), TextBoundaryUtils.findBoundaryEnd(offset, str));
            default:
                // Any kind other than 0 hands the work to the layout result's own word boundary
                // lookup.
                return layout.layoutResult.getWordBoundary(offset);
        }
    }
}

/*
 * Points a popover's arrow at the centre of an anchor view. The instance is built with a Side, the
 * anchor's captured left and top, and the popover. Each invoke with two coordinates writes an
 * arrow offset into the popover's bubble view.
 */
package app.overlay;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowPositionUpdater implements Function2 {
    public final View $anchor;
    public final int $anchorLeft;
    public final int $anchorTop;
    public final Side $arrowOffsetSide;
    public final Popover $tooltip;

    public ArrowPositionUpdater(Side side, int i, View view, Popover popover, int i2) {
        this.$arrowOffsetSide = side;
        this.$anchorLeft = i;
        this.$anchor = view;
        this.$tooltip = popover;
        this.$anchorTop = i2;
    }

    /**
     * For TOP or BOTTOM the offset is horizontal: anchorLeft 100, width 40 and x 90 give 30. For
     * LEFT or RIGHT the same sum uses top, height and y, and the other axis is 0.
     */
    @Override
    public final Object invoke(Object integer, Object integer2) {
        int x = ((Number) integer).intValue();
        int y = ((Number) integer2).intValue();
        int i = this.$arrowOffsetSide.ordinal();
        if (i == Side.TOP.ordinal() || i == Side.BOTTOM.ordinal()) {
            int left = (this.$anchorLeft + (this.$anchor.getWidth() / 2)) - x;
            this.$tooltip.bubbleView.setArrowLocation((float) left, 0.0F);
        } else if (i == Side.LEFT.ordinal() || i == Side.RIGHT.ordinal()) {
            int top = (this.$anchorTop + (this.$anchor.getHeight() / 2)) - y;
            this.$tooltip.bubbleView.setArrowLocation(0.0F, (float) top);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one reorderable template item, given whether that item is being dragged. invoke animates
 * an alpha toward 0.5 or 1.0 based on the ReorderState. It wraps an ItemLambda that reads that
 * animated State and hands it, with the click callbacks, to NorviTroContent.ShowReorderingTooltip.
 * mode serves both as the tooltip condition and as the list index that ItemLambda reads from
 * selection.
 */
package templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.animation.core.AnimateAsStateKt;

import app.cache.state.ComposerUtils;
import app.cache.state.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import reorder.ReorderState;

public final class AlphaLambda implements Function3 {
    public final ReorderState config;
    public final boolean visible;
    public final boolean active;
    public final int mode;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final MutableState selection;

    public AlphaLambda
        (
            ReorderState config,
            boolean visible,
            boolean active,
            int mode,
            Function0 onClick,
            Function0 onLongClick,
            MutableState selection
        ) {
        this.config = config;
        this.visible = visible;
        this.active = active;
        this.mode = mode;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object isDragging, Object composer, Object changed) {
        boolean dragging = (Boolean) isDragging;
        Composer composerInput = (Composer) composer;
        int value = ((Number) changed).intValue();
        // When neither the 2 bit nor the 4 bit is set, the composer is asked about dragging: value
        // 0 becomes 4 if it changed, else 2.
        if ((value & 6) == 0) {
            value |= composerInput.changed(dragging) ? 4 : 2;
        }
        // Trace: value 2 gives 2 & 19 = 2, not 18, so true is passed; only a value whose masked
        // bits equal 18 passes false.
        if (composerInput.shouldExecute((value & 19) != 18, value & 1)) {
            // Other items dim while one item is dragged: not dragging with a dragged index of 3
            // gives 0.5, and the dragged item itself, or no drag at all, gives 1.0.
            float targetValue = !dragging && config.getDraggedIndex() != null ? 0.5f : 1.0f;
            State animatedAlphaState = AnimateAsStateKt.animateFloatAsState
                (
                    targetValue,
                    null,
                    0.0f,
                    "AnimatedItemAlpha",
                    null,
                    composerInput,
                    3072,
                    22
                );
            // The tooltip is offered only when both flags are true and this item's mode is 2.
            boolean showTooltip = visible && active && mode == 2;
            // The ItemLambda captures the animated State rather than its current float, so it
            // reads the newest alpha each time it runs.
            l_2 rememberUpdatedItemLambda = ComposerUtils.rememberUpdatedFunction
                (
                    -1438143006,
                    new ItemLambda(mode, selection, animatedAlphaState),
                    composerInput
                );
            NorviTroContent.ShowReorderingTooltip
                (
                    showTooltip,
                    onClick,
                    onLongClick,
                    rememberUpdatedItemLambda,
                    composerInput,
                    3072
                );
        } else {
            composerInput.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

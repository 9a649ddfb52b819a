/*
 * Replays a StyledText call from four saved values, taking the Composer from invoke and ignoring
 * the unboxed int.
 */
package app.budget.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextWrapper implements Function2 {
    public final float size;
    public final long color;
    public final long secondaryColor;
    public final int changed;

    /**
     * Parameters arrive as color, changed, secondaryColor, size, but StyledText is called with
     * size, the updated mask, color, secondaryColor and the Composer. Keep both orders in step
     * when editing, since swapping the two longs compiles without error.
     */
    public StyledTextWrapper(long color, int changed, long secondaryColor, float size) {
        this.size = size;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BudgetDetailsComponentsKt.StyledText(this.size, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, this.secondaryColor, (Composer) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for SpacedLayout.Spaced. It keeps every argument of one call and, when invoked
 * with a composer, calls Spaced again with them. Bit 0 of the stored changed mask is set before it
 * passes through k_2.w. The incoming int is only unboxed, and defaultMask goes through unchanged.
 */
package premium.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedLambda implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda style;

    public final int changed;
    public final int defaultMask;

    public SpacedLambda(float width, float height, Modifier modifier, boolean enabled, ComposableLambda composableLambda, int changed, int defaultMask) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = composableLambda;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changed of 4 becomes 5 before k_2.w.
        int recomposeChanged = k_2.w(this.changed | 1);
        SpacedLayout.Spaced(this.width, this.height, this.modifier, this.enabled, this.style, composer, recomposeChanged, this.defaultMask);
        return Unit.INSTANCE;
    }
}

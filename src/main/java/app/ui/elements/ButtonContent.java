/*
 * Holds the arguments for one later call to SearchFieldKt.SearchFieldIcon and repeats that call
 * each time it is invoked as a two-argument function with a Composer. The constructor only stores
 * references and values. invoke adds the Composer and adjusted change flags, so the same icon
 * content can be drawn again with its captured inputs.
 */
package app.ui.elements;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.swipe.math.FloatUtils;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final BasePainter f_colors;
    public final Function0<Unit> f_onClick;
    public final long f_backgroundColor;
    public final float f_elevation;
    public final PaddingValues f_contentPadding;
    public final Modifier f_modifier;
    public final FloatUtils f_shape;
    /**
     * Compose change bits for the callee's first parameter group, captured at construction and
     * reused on every invoke.
     */
    public final int f_changedFlags;
    public final int f_changedFlags2;

    public ButtonContent(BasePainter colors, Function0<Unit> onClick, long backgroundColor, float elevation, PaddingValues contentPadding, Modifier modifier, FloatUtils shape, int changedFlags, int changedFlags2) {
        f_colors = colors;
        f_onClick = onClick;
        f_backgroundColor = backgroundColor;
        f_elevation = elevation;
        f_contentPadding = contentPadding;
        f_modifier = modifier;
        f_shape = shape;
        f_changedFlags = changedFlags;
        f_changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set before updateChangedFlags, which marks the call as forced so the callee
        // recomposes instead of skipping. f_changedFlags2 goes through without adjustment.
        int i_changed = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags | 1);
        SearchFieldKt.SearchFieldIcon(f_colors, f_onClick, f_backgroundColor, f_elevation, f_contentPadding, f_modifier, f_shape, composer, i_changed, f_changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one SearchFieldKt.SearchFieldContent call, including the element
 * state, text value, callbacks, colors, style, line limit and hint. It repeats that call when
 * invoked with a Composer. The constructor only stores what it is given. invoke picks a branch by
 * f_variant, recomputes both change-flag words and forwards everything in the order the callee
 * declares.
 */
package app.ui.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.search.search.ViennaSearchStyle;

import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;

public final class ElementStateContent implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 has its own case, and every other value falls to
     * default.
     */
    public final int f_variant;
    public final ElementState f_state;
    public final Function0<Unit> f_onClick;
    public final Function1<String, Unit> f_onValueChange;
    public final String f_value;
    public final BasePainter f_primaryColors;
    public final BasePainter f_secondaryColors;
    public final Function0<Unit> f_onLeadingClick;
    public final Function0<Unit> f_onTrailingClick;
    public final Modifier f_modifier;
    public final ViennaSearchStyle f_style;
    public final boolean f_enabled;
    public final InputState2 f_interactionSource;
    public final FocusState2 f_shape;
    public final int f_maxLines;
    public final String f_hint;
    public final int f_changedFlags;
    public final int f_changedFlags2;

    /**
     * The variant selector is the last parameter but is assigned first. The two int flag words are
     * change bitmasks that invoke adjusts before passing them on.
     */
    public ElementStateContent(ElementState state, Function0<Unit> onClick, Function1<String, Unit> onValueChange, String value, BasePainter primaryColors, BasePainter secondaryColors, Function0<Unit> onLeadingClick, Function0<Unit> onTrailingClick, Modifier modifier, ViennaSearchStyle style, boolean enabled, InputState2 interactionSource, FocusState2 shape, int maxLines, String hint, int changedFlags, int changedFlags2, int variant) {
        f_variant = variant;
        f_state = state;
        f_onClick = onClick;
        f_onValueChange = onValueChange;
        f_value = value;
        f_primaryColors = primaryColors;
        f_secondaryColors = secondaryColors;
        f_onLeadingClick = onLeadingClick;
        f_onTrailingClick = onTrailingClick;
        f_modifier = modifier;
        f_style = style;
        f_enabled = enabled;
        f_interactionSource = interactionSource;
        f_shape = shape;
        f_maxLines = maxLines;
        f_hint = hint;
        f_changedFlags = changedFlags;
        f_changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Both branches make the same SearchFieldContent call with the same adjusted flags, so the
        // value of f_variant does not change what is drawn.
        switch (f_variant) {
            case 0:
                ((Integer) p2).intValue();
                // Only the first flag word gets bit 0 set, the forced-recompose marker. The second
                // is adjusted as stored. Both are recomputed from the stored fields on every
                // invoke, so repeated invocations pass identical values.
                int i_changed = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags | 1);
                int i_changed1 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags2);
                // The Composer and the two adjusted words follow the captured arguments, matching
                // the callee's trailing parameters.
                SearchFieldKt.SearchFieldContent(f_state, f_onClick, f_onValueChange, f_value, f_primaryColors, f_secondaryColors, f_onLeadingClick, f_onTrailingClick, f_modifier, f_style, f_enabled, f_interactionSource, f_shape, f_maxLines, f_hint, composer, i_changed, i_changed1);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int i_changed_2 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags | 1);
                int i_changed1_2 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags2);
                SearchFieldKt.SearchFieldContent(f_state, f_onClick, f_onValueChange, f_value, f_primaryColors, f_secondaryColors, f_onLeadingClick, f_onTrailingClick, f_modifier, f_style, f_enabled, f_interactionSource, f_shape, f_maxLines, f_hint, composer, i_changed_2, i_changed1_2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

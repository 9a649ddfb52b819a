/*
 * Captures the arguments of a reduced SearchFieldKt.SearchField call and repeats it when invoked
 * with a Composer. That call takes the value and callback, modifier, enabled flag, text colors,
 * clear and search callbacks, style and read-only flag. It has no pin-state objects, length limit
 * or hint. invoke recomputes the change flags on each call.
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

public final class SearchFieldContentAlt implements Function2 {
    public final Function1<String, Unit> f_onValueChange;
    public final String f_value;
    public final Modifier f_modifier;
    public final boolean f_enabled;
    public final BasePainter f_textColors;
    public final Function0<Unit> f_onClearClick;
    public final ViennaSearchStyle f_style;
    public final Function0<Unit> f_onSearchClick;
    public final boolean f_readOnly;
    public final int f_changedFlags;
    public final int f_changedFlags2;
    /**
     * Mask word handed to the callee as stored. It is not run through updateChangedFlags.
     */
    public final int f_defaultFlags;

    public SearchFieldContentAlt(Function1<String, Unit> onValueChange, String value, Modifier modifier, boolean enabled, BasePainter textColors, Function0<Unit> onClearClick, ViennaSearchStyle style, Function0<Unit> onSearchClick, boolean readOnly, int changedFlags, int changedFlags2, int defaultFlags) {
        f_onValueChange = onValueChange;
        f_value = value;
        f_modifier = modifier;
        f_enabled = enabled;
        f_textColors = textColors;
        f_onClearClick = onClearClick;
        f_style = style;
        f_onSearchClick = onSearchClick;
        f_readOnly = readOnly;
        f_changedFlags = changedFlags;
        f_changedFlags2 = changedFlags2;
        f_defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the first word has bit 0 set before adjustment, which marks this as a forced
        // recomposition.
        int i_changed = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags | 1);
        int i_changed1 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags2);
        // The clear callback comes before the style and the search callback after it, the same
        // order as the constructor and the fields.
        SearchFieldKt.SearchField(f_onValueChange, f_value, f_modifier, f_enabled, f_textColors, f_onClearClick, f_style, f_onSearchClick, f_readOnly, composer, i_changed, i_changed1, f_defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

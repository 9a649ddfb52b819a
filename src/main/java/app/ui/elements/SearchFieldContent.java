/*
 * Stores the arguments for one SearchFieldKt.SearchFieldWithState call and repeats it when invoked
 * with a Composer. The call covers the text value and its change callback, colors, search and
 * clear callbacks, style, read-only flag, the two pin-state objects, length limit and hint. The
 * constructor only copies references. invoke adjusts the two change-flag words and passes the
 * default-mask word through as stored.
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

public final class SearchFieldContent implements Function2 {
    public final Function1<String, Unit> f_onValueChange;
    public final String f_value;
    public final Modifier f_modifier;
    public final boolean f_enabled;
    public final BasePainter f_textColors;
    public final BasePainter f_placeholderColors;
    public final Function0<Unit> f_onSearchClick;
    public final ViennaSearchStyle f_style;
    public final Function0<Unit> f_onClearClick;
    public final boolean f_readOnly;
    public final InputState2 f_interactionSource;
    public final FocusState2 f_keyboardOptions;
    public final int f_maxLength;
    public final String f_hint;
    public final int f_changedFlags;
    public final int f_changedFlags2;
    /**
     * Passed to the callee unchanged on every invoke, with no updateChangedFlags step, unlike the
     * two change words.
     */
    public final int f_defaultFlags;

    public SearchFieldContent(Function1<String, Unit> onValueChange, String value, Modifier modifier, boolean enabled, BasePainter textColors, BasePainter placeholderColors, Function0<Unit> onSearchClick, ViennaSearchStyle style, Function0<Unit> onClearClick, boolean readOnly, InputState2 interactionSource, FocusState2 keyboardOptions, int maxLength, String hint, int changedFlags, int changedFlags2, int defaultFlags) {
        f_onValueChange = onValueChange;
        f_value = value;
        f_modifier = modifier;
        f_enabled = enabled;
        f_textColors = textColors;
        f_placeholderColors = placeholderColors;
        f_onSearchClick = onSearchClick;
        f_style = style;
        f_onClearClick = onClearClick;
        f_readOnly = readOnly;
        f_interactionSource = interactionSource;
        f_keyboardOptions = keyboardOptions;
        f_maxLength = maxLength;
        f_hint = hint;
        f_changedFlags = changedFlags;
        f_changedFlags2 = changedFlags2;
        f_defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 on the first word forces recomposition of the callee. The second word is
        // adjusted without it.
        int i_changed = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags | 1);
        int i_changed1 = RecomposeScopeImplKt.updateChangedFlags(f_changedFlags2);
        // The argument order matches the constructor order, with the Composer placed after the
        // hint and before the three int words.
        SearchFieldKt.SearchFieldWithState(f_onValueChange, f_value, f_modifier, f_enabled, f_textColors, f_placeholderColors, f_onSearchClick, f_style, f_onClearClick, f_readOnly, f_interactionSource, f_keyboardOptions, f_maxLength, f_hint, composer, i_changed, i_changed1, f_defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

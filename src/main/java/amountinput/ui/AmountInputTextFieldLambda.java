/*
 * Function2 that calls AmountInputKt.AmountTextField with the Composer given to invoke. The other
 * arguments are the ones captured at construction: the value callback, the modifier, the label,
 * the placeholder, the error flag, the supporting text, the enabled flag, the text style, the
 * single-line flag, the click callback and the read-only flag. The first flag word gets its lowest
 * bit set before k_2.w, and the second passes through k_2.w unchanged.
 */
package amountinput.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountInputTextFieldLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final boolean readOnly;
    public final boolean isError;
    public final Flow2 textStyle;
    public final int changedFlags;
    public final Function1 onValueChange;
    public final String placeholder;
    public final int changedFlags1;
    public final boolean singleLine;
    public final String supportingText;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * Parameters follow the AmountTextField argument order, so reordering either side silently
     * swaps same-typed values such as label, placeholder and supportingText, or isError, enabled,
     * singleLine and readOnly.
     */
    public AmountInputTextFieldLambda(Function1 onValueChange, Modifier modifier, String label, String placeholder, boolean isError, String supportingText, boolean enabled, Flow2 textStyle, boolean singleLine, Function0 onClick, boolean readOnly, int changedFlags, int changedFlags1) {
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.isError = isError;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerParam, Object flagsParam) {
        Composer composer = (Composer) composerParam;
        ((Integer) flagsParam).getClass();
        AmountInputKt.AmountTextField(onValueChange, modifier, label, placeholder, isError, supportingText, enabled, textStyle, singleLine, onClick, readOnly, composer, k_2.w(changedFlags | 1), k_2.w(changedFlags1));
        return Unit.INSTANCE;
    }
}

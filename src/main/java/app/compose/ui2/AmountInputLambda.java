/*
 * Stores every argument of one CashbackIntents.AmountInput call so that the call can be repeated
 * later with only a Composer supplied. The constructor copies its 28 parameters into final fields.
 * invoke casts its first argument to Composer and unboxes and ignores its second. It converts the
 * first three flag words through k_2.w and passes everything back to AmountInput. Nothing changes
 * after construction, so each invoke repeats the same call with the same values.
 */
package app.compose.ui2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;

import ui.stepper.CashbackIntents;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;

public final class AmountInputLambda implements Function2 {
    /**
     * The four int fields are flag words passed as the trailing arguments of AmountInput. They
     * carry none of the input field's own data.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final Function1 onValueChange;
    public final FocusState2 textInputState;
    public final Modifier modifier;
    public final BigDecimal amount;
    public final boolean readOnly;
    public final boolean enabled;
    public final VisualTransformation visualTransformation;
    public final InputState2 keyboardOptions;
    public final String hint;
    public final MutableInteractionSource interactionSource;
    public final boolean singleLine;
    public final int maxLength;
    public final String placeholder;
    public final String supportingText;
    public final boolean isError;
    public final Integer maxLines;
    public final MutableInteractionSource pressInteraction;
    public final Function0 onClick;
    public final String errorText;
    public final String helperText;
    public final boolean hasFocus;
    public final boolean isRequired;
    public final ViennaTextInputStyle style;
    public final ViennaTextInputDimens dimens;
    public final int changedFlags4;

    /**
     * The parameter order here matches AmountInput, but the fields are declared in a different
     * order. When adding an argument, keep the constructor, the fields and the call in invoke in
     * step. Swapping two values of the same type, such as the several String or boolean
     * parameters, would still compile.
     */
    public AmountInputLambda(Modifier modifier, BigDecimal amount, String hint, Function1 onValueChange, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InputState2 keyboardOptions, FocusState2 textInputState, MutableInteractionSource interactionSource, boolean singleLine, int maxLength, String placeholder, String supportingText, boolean isError, Integer maxLines, MutableInteractionSource pressInteraction, Function0 onClick, String errorText, String helperText, boolean hasFocus, boolean isRequired, ViennaTextInputStyle style, ViennaTextInputDimens dimens, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.modifier = modifier;
        this.amount = amount;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.textInputState = textInputState;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.maxLength = maxLength;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.isError = isError;
        this.maxLines = maxLines;
        this.pressInteraction = pressInteraction;
        this.onClick = onClick;
        this.errorText = errorText;
        this.helperText = helperText;
        this.hasFocus = hasFocus;
        this.isRequired = isRequired;
        this.style = style;
        this.dimens = dimens;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word has its lowest bit forced on before conversion. The second and
        // third are converted as stored, and changedFlags4 skips conversion entirely.
        int o = k_2.w(this.changedFlags | 1);
        int o2 = k_2.w(this.changedFlags2);
        int o3 = k_2.w(this.changedFlags3);
        // The Composer from invoke goes between dimens and the flag words, matching AmountInput's
        // signature. A wrong type for either invoke argument throws ClassCastException before this
        // call runs.
        CashbackIntents.AmountInput(modifier, amount, hint, onValueChange, enabled, readOnly, visualTransformation, keyboardOptions, textInputState, interactionSource, singleLine, maxLength, placeholder, supportingText, isError, maxLines, pressInteraction, onClick, errorText, helperText, hasFocus, isRequired, style, dimens, composer, o, o2, o3, this.changedFlags4);
        return Unit.INSTANCE;
    }
}

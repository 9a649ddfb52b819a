/*
 * Function2 that calls AmountInputKt.AmountInputField with the title, the enabled flag, the Rect,
 * the transformation and IME modes, the callbacks, the modifier, the text style, and the clear and
 * error settings captured at construction. It also passes the Composer given to invoke. Two flag
 * words end the argument list. changedFlags is ORed with 1 before k_2.w, and changedFlags1 goes
 * through k_2.w unchanged.
 */
package amountinput.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountInputSlotLambda implements Function2 {
    public final boolean singleLine;
    public final boolean showClear;
    public final Modifier modifier;
    public final Flow2 textStyle;
    public final Function1 onValueChange;
    public final boolean isError;
    public final Function1 onFocusChange;
    public final int imeAction;
    public final int visualTransformationMode;
    public final boolean enabled;
    public final String title;
    public final Rect inputState;
    public final Function0 onClear;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Constructor order matches the argument order of AmountInputField, so each field maps one to
     * one onto the call; reordering here without changing the call would swap same-typed values
     * such as the two int modes.
     */
    public AmountInputSlotLambda(String title, boolean enabled, Rect inputState, int visualTransformationMode, int imeAction, boolean singleLine, Function1 onValueChange, Function1 onFocusChange, Modifier modifier, Flow2 textStyle, boolean showClear, Function0 onClear, boolean isError, int changedFlags, int changedFlags1) {
        this.title = title;
        this.enabled = enabled;
        this.inputState = inputState;
        this.visualTransformationMode = visualTransformationMode;
        this.imeAction = imeAction;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.showClear = showClear;
        this.onClear = onClear;
        this.isError = isError;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerParam, Object flagsParam) {
        Composer composer = (Composer) composerParam;
        ((Integer) flagsParam).getClass();
        // Example: changedFlags 0 becomes 1 before k_2.w, while changedFlags1 0 stays 0.
        AmountInputKt.AmountInputField(title, enabled, inputState, visualTransformationMode, imeAction, singleLine, onValueChange, onFocusChange, modifier, textStyle, showClear, onClear, isError, composer, k_2.w(changedFlags | 1), k_2.w(changedFlags1));
        return Unit.INSTANCE;
    }
}

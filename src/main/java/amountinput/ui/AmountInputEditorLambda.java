/*
 * Function2 that, given a Composer and an Integer, re-invokes one of two amount editor composables
 * with the exact arguments captured at construction. With kind 0 it calls
 * AmountInputKt.AmountInputEditor, and with any other kind it calls
 * AmountInputKt.AmountInputEditorContent. Both calls receive the same argument list in the same
 * order. That way the only new input at call time is the Composer.
 */
package amountinput.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.flow.Flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;

public final class AmountInputEditorLambda implements Function2 {
    public final AmountInputViewState.InputEditTextState oldState;
    public final boolean enabled;
    public final Function0 onClear;
    public final AmountInputViewState.InputEditTextState newState;
    public final int changedFlags;
    public final Function1 onValueChange;
    public final boolean focused;
    public final boolean readOnly;
    public final boolean showError;
    public final Function1 onFocusChange;
    public final Flow2 textStyle;
    // Selects which composable is re-invoked.
    public final int kind;
    public final int changedFlags1;

    /**
     * changedFlags is passed through unchanged as the fifth composable argument, while
     * changedFlags1 gets its lowest bit set and goes through k_2.w as the trailing flags, for
     * example 6 becomes 6 | 1 = 7.
     */
    public AmountInputEditorLambda(AmountInputViewState.InputEditTextState oldState, AmountInputViewState.InputEditTextState newState, boolean focused, boolean showError, int changedFlags, boolean enabled, boolean readOnly, Function1 onValueChange, Function1 onFocusChange, Flow2 textStyle, Function0 onClear, int changedFlags1, int kind) {
        this.kind = kind;
        this.oldState = oldState;
        this.newState = newState;
        this.focused = focused;
        this.showError = showError;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.textStyle = textStyle;
        this.onClear = onClear;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerParam, Object integerParam) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerParam;
                ((Integer) integerParam).getClass();
                AmountInputKt.AmountInputEditor(oldState, newState, focused, showError, changedFlags, enabled, readOnly, onValueChange, onFocusChange, textStyle, onClear, composer, k_2.w(changedFlags1 | 1));
                return Unit.INSTANCE;
            // Any kind that is not 0 takes this branch.
            default:
                composer = (Composer) composerParam;
                ((Integer) integerParam).getClass();
                AmountInputKt.AmountInputEditorContent(oldState, newState, focused, showError, changedFlags, enabled, readOnly, onValueChange, onFocusChange, textStyle, onClear, composer, k_2.w(changedFlags1 | 1));
                return Unit.INSTANCE;
        }
    }
}

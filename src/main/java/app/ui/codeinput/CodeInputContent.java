/*
 * Captures every argument of a CodeInputComposables.CodeInput call so that call can be run again
 * as a two-argument function of a Composer and an Integer. The constructor only stores values;
 * invoke casts the Composer, derives two flag words with k_2.w and forwards the stored values plus
 * the Composer in CodeInput's parameter order, returning Unit. Nothing is mutated, so repeated
 * invocations pass identical arguments apart from the Composer.
 */
package app.ui.codeinput;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.TextFieldValue;

import app.squircle.InputType2;
import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;

import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeDimensions;
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors;
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions;

public final class CodeInputContent implements Function2 {

    public final Modifier modifier;
    public final TextFieldValue state;
    public final Function1 onValueChange;
    public final Function0 onComplete;
    public final String value;
    public final int length;
    public final boolean enabled;
    public final boolean isError;
    public final InputState2 inputState;
    public final FocusState2 focusState;
    public final InputType2 focusRequester;
    public final ViennaCodeDimensions dimensions;
    public final ViennaCodeInputSymbolDimensions symbolDimensions;
    public final ViennaCodeInputColors colors;
    public final CodeInputSymbolType symbolType;
    /**
     * Flag words for the call: changedFlags and flags pass through k_2.w inside invoke, while
     * flags2 is forwarded untouched.
     */
    public final int changedFlags;
    public final int flags;
    public final int flags2;

    public CodeInputContent(Modifier modifier, TextFieldValue state, Function1 onValueChange, Function0 onComplete, String value,
                            int length, boolean enabled, boolean isError, InputState2 inputState, FocusState2 focusState,
                            InputType2 focusRequester, ViennaCodeDimensions dimensions, ViennaCodeInputSymbolDimensions symbolDimensions, ViennaCodeInputColors colors, CodeInputSymbolType symbolType,
                            int changedFlags, int flags, int flags2) {
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onComplete = onComplete;
        this.value = value;
        this.length = length;
        this.enabled = enabled;
        this.isError = isError;
        this.inputState = inputState;
        this.focusState = focusState;
        this.focusRequester = focusRequester;
        this.dimensions = dimensions;
        this.symbolDimensions = symbolDimensions;
        this.colors = colors;
        this.symbolType = symbolType;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Bit 0 is set before k_2.w, e.g. a stored changedFlags of 6 becomes 6 | 1 = 7; flags gets
        // no such bit.
        int l = k_2.w(changedFlags | 1);
        int m = k_2.w(flags);

        // Positional call in which several neighbours share a type, such as enabled and isError or
        // the three trailing ints, so a reordering would still compile but would bind the wrong
        // values.
        CodeInputComposables.CodeInput(
            modifier,
            state,
            onValueChange,
            onComplete,
            value,
            length,
            enabled,
            isError,
            inputState,
            focusState,
            focusRequester,
            dimensions,
            symbolDimensions,
            colors,
            symbolType,
            composer,
            l,
            m,
            flags2
        );

        return Unit.INSTANCE;
    }
}

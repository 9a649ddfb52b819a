/*
 * Each instance holds one fixed set of field arguments in final fields. invoke casts its first
 * argument to the Composer, calls DrabeViaField with the stored values and returns Unit. Changing
 * any argument needs a new instance, since no field can be reassigned.
 */
package ui.compose3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import app.screens5.Interpolator2;

import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;

import graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaColors;
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Restart lambda for DrabeViaField. It captures every argument of the original call and replays
 * the call when the scope recomposes.
 */
public final class ViennaDrabeViaComposable implements Function2 {
    public final TextFieldValue value;
    public final int maxLines;
    public final boolean enabled;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final ViennaDrabeViaColors colors;
    public final Function1 onTextLayout;
    public final FocusState2 focusState;
    public final Brush brush;
    public final VisualTransformation visualTransformation;
    public final ViennaDrabeViaSize size;
    public final InputState2 inputState;
    /**
     * Declared last, but passed second in the call, right after value.
     */
    public final Function1 onValueChange;

    /**
     * Fields are assigned in call order, value through colors, which is the order invoke passes
     * them on.
     */
    public ViennaDrabeViaComposable(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, boolean z, int i, InputState2 inputState2, FocusState2 focusState2, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource mutableInteractionSource, Brush brush, ViennaDrabeViaSize viennaDrabeViaSize, ViennaDrabeViaColors viennaDrabeViaColors, int flags) {
        this.value = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = z;
        this.maxLines = i;
        this.inputState = inputState2;
        this.focusState = focusState2;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = mutableInteractionSource;
        this.brush = brush;
        this.size = viennaDrabeViaSize;
        this.colors = viennaDrabeViaColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read.
        Composer composer = (Composer) obj;
        // The mask comes from a fixed constant, so every replay passes the same changed flags to
        // DrabeViaField.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(14155777);
        // Arguments are positional and must follow DrabeViaField's parameter order exactly. The
        // constructor takes enabled and maxLines in that order, too.
        Interpolator2.DrabeViaField(this.value, this.onValueChange, this.modifier, this.enabled, this.maxLines, this.inputState, this.focusState, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, this.size, this.colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

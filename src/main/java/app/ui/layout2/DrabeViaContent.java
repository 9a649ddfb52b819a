/*
 * Captures all twelve inputs of one NavigationHelper.DrabeVia call: the text value, its change and
 * layout callbacks, modifier, enabled flag, input and focus states, visual transformation,
 * interaction source, brush, size and colors. As a Function2 it takes a Composer and an Integer
 * and runs that call again with the same inputs. No field is changed after construction, so each
 * run sees exactly the values from the first call.
 */
package app.ui.layout2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import j3.p_2;

import app.support2.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaColors;
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize;

import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;

/* Restart lambda that recomposes the ghost input with the captured arguments. */
public final class DrabeViaContent implements Function2 {

    public final TextFieldValue value;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final InputState2 inputState;

    public final FocusState2 focusState;

    public final VisualTransformation visualTransformation;

    public final Function1 onTextLayout;

    public final MutableInteractionSource interactionSource;

    public final p_2 brush;

    public final ViennaDrabeViaSize size;

    public final ViennaDrabeViaColors colors;

    /**
     * Each argument is stored in the field of the same name, in the order DrabeVia takes them;
     * invoke passes them back in that order, so adding a parameter means changing the constructor,
     * a field and the call together.
     */
    public DrabeViaContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, InputState2 inputState, FocusState2 focusState, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, p_2 brush, ViennaDrabeViaSize size, ViennaDrabeViaColors colors, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.inputState = inputState;
        this.focusState = focusState;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.size = size;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; other types throw
        // ClassCastException, and a null second argument throws NullPointerException when unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Runs DrabeVia again with the captured arguments. The changed flags come from the fixed
        // value passed through updateChangedFlags, not from the incoming int.
        NavigationHelper.DrabeVia(this.value, this.onValueChange, this.modifier, this.enabled, this.inputState, this.focusState, this.visualTransformation, this.onTextLayout, this.interactionSource, this.brush, this.size, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(14155777));
        // Function2 must return an object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of ViennaTextInputKt.ViennaTextInput so the call can be replayed with a
 * Composer. These include the icon with its own interaction source and click handler, the action
 * button, and the style and dimens. On invoke it checks the incoming integer, sets bit 0 of the
 * first change word and forwards the stored values with the three change words and the defaults
 * word.
 */
package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;

import app.ui.pin.h0_2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.KeyboardOptions;

public final class TextInputField implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final h0_2 keyboardActions;
    /**
     * Interaction source of the text field; it is kept apart from iconInteractionSource, which is
     * passed after the icon description.
     */
    public final MutableInteractionSource interactionSource;
    public final boolean singleLine;
    /**
     * maxLines is passed right after singleLine and before the modifier, matching the constructor
     * order.
     */
    public final int maxLines;
    public final Modifier modifier;
    public final AnnotatedString label;
    public final AnnotatedString placeholder;
    public final SybeZaComponent2 component;
    public final boolean isError;
    /**
     * The icon, its description, its interaction source and onIconClick are forwarded together, in
     * this order, right after isError.
     */
    public final n3.c_2 icon;
    public final String iconContentDescription;
    public final MutableInteractionSource iconInteractionSource;
    public final Function0 onIconClick;
    public final AnnotatedString prefix;
    public final AnnotatedString suffix;
    public final boolean isLoading;
    /**
     * Passed between isLoading and the style; this class forwards it as given, null included.
     */
    public final ActionButton2 actionButton;
    public final ViennaTextInputStyle style;
    public final ViennaTextInputDimens dimens;
    /**
     * The first three words are change flags from the original call; only changed gets bit 0 set
     * on replay.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Stores all 29 arguments as given. Unlike TextFieldBridge and TextFieldDelegate, this class
     * takes the modifier as the eleventh argument, after maxLines, so callers must pass it in that
     * position.
     */
    public TextInputField(TextFieldValue value, Function1 function1, boolean z, boolean z2, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, h0_2 keyboardActions, MutableInteractionSource mutableInteractionSource, boolean z3, int i, Modifier modifier, AnnotatedString label, AnnotatedString placeholder, SybeZaComponent2 sybeZaComponent2, boolean z4, n3.c_2 icon, String str, MutableInteractionSource mutableInteractionSource2, Function0 function0, AnnotatedString prefix, AnnotatedString suffix, boolean z5, ActionButton2 actionButton2, ViennaTextInputStyle viennaTextInputStyle, ViennaTextInputDimens viennaTextInputDimens, int i2, int i3, int i4, int i5) {
        this.value = value;
        this.onValueChange = function1;
        this.enabled = z;
        this.readOnly = z2;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = mutableInteractionSource;
        this.singleLine = z3;
        this.maxLines = i;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.component = sybeZaComponent2;
        this.isError = z4;
        this.icon = icon;
        this.iconContentDescription = str;
        this.iconInteractionSource = mutableInteractionSource2;
        this.onIconClick = function0;
        this.prefix = prefix;
        this.suffix = suffix;
        this.isLoading = z5;
        this.actionButton = actionButton2;
        this.style = viennaTextInputStyle;
        this.dimens = viennaTextInputDimens;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
        this.defaults = i5;
    }

    // Re-runs the text input with updated change flags on recomposition.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: changed 8 becomes 9 before k_2.w, while changed1 and changed2 go in as they
        // came.
        int intValue = androidx.compose.runtime.k_2.w(this.changed | 1);
        int intValue2 = androidx.compose.runtime.k_2.w(this.changed1);
        int intValue3 = androidx.compose.runtime.k_2.w(this.changed2);
        // defaults is the only flag word passed through untouched. The argument order must be kept
        // by hand, since two MutableInteractionSource values, four AnnotatedString values and several
        // booleans sit close together and a swap still compiles.
        ViennaTextInputKt.ViennaTextInput(this.value, this.onValueChange, this.enabled, this.readOnly, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.singleLine, this.maxLines, this.modifier, this.label, this.placeholder, this.component, this.isError, this.icon, this.iconContentDescription, this.iconInteractionSource, this.onIconClick, this.prefix, this.suffix, this.isLoading, this.actionButton, this.style, this.dimens, composer, intValue, intValue2, intValue3, this.defaults);
        return Unit.INSTANCE;
    }
}

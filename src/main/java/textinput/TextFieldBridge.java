/*
 * Captures every argument of SharedFactories.PasswordVisibilityInput together with the change and
 * default flag words, so that the call can be replayed later with a Composer. When invoked, it
 * only checks the incoming integer and does not use its value. It then sets bit 0 of the first
 * change word and passes the stored values through in the order the target expects.
 */
package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.support2.SharedFactories;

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

public final class TextFieldBridge implements Function2 {
    public final ActiveOffersHolder activeOffersHolder;
    public final Function0 onIconClick;
    public final Modifier modifier;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function1 onVisibilityChange;
    public final boolean readOnly;
    public final KeyboardOptions keyboardOptions;
    public final h0_2 keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final boolean singleLine;
    public final int maxLines;
    public final AnnotatedString label;
    public final AnnotatedString placeholder;
    public final AnnotatedString prefix;
    public final AnnotatedString suffix;
    public final boolean isLoading;
    public final ActionButton2 actionButton;
    public final ViennaTextInputStyle style;
    public final ViennaTextInputDimens dimens;
    /**
     * changed, changed1 and changed2 are change flag words from the original call; only changed
     * gets bit 0 set before replay.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaults is forwarded untouched as the last argument.
     */
    public final int defaults;

    /**
     * Stores all 25 arguments as given; the fields are final, so every replay uses the same
     * inputs.
     */
    public TextFieldBridge(ActiveOffersHolder activeOffersHolder, Function0 function0, Modifier modifier, TextFieldValue value, Function1 function1, boolean z, Function1 function12, boolean z2, KeyboardOptions keyboardOptions, h0_2 keyboardActions, MutableInteractionSource mutableInteractionSource, boolean z3, int i, AnnotatedString label, AnnotatedString placeholder, AnnotatedString prefix, AnnotatedString suffix, boolean z4, ActionButton2 actionButton2, ViennaTextInputStyle viennaTextInputStyle, ViennaTextInputDimens viennaTextInputDimens, int i2, int i3, int i4, int i5) {
        this.activeOffersHolder = activeOffersHolder;
        this.onIconClick = function0;
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = function1;
        this.enabled = z;
        this.onVisibilityChange = function12;
        this.readOnly = z2;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = mutableInteractionSource;
        this.singleLine = z3;
        this.maxLines = i;
        this.label = label;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.suffix = suffix;
        this.isLoading = z4;
        this.actionButton = actionButton2;
        this.style = viennaTextInputStyle;
        this.dimens = viennaTextInputDimens;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
        this.defaults = i5;
    }

    // Re-runs the input with updated change flags on recomposition.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before k_2.w turns, for example, changed 6 into 7; changed1 and changed2
        // are passed to k_2.w without that bit.
        int intValue = androidx.compose.runtime.k_2.w(this.changed | 1);
        int intValue2 = androidx.compose.runtime.k_2.w(this.changed1);
        int intValue3 = androidx.compose.runtime.k_2.w(this.changed2);
        // Argument order must follow PasswordVisibilityInput exactly: onValueChange and
        // onVisibilityChange are both Function1, and label, placeholder, prefix and suffix are all
        // AnnotatedString, so a swap still compiles.
        SharedFactories.PasswordVisibilityInput(this.activeOffersHolder, this.onIconClick, this.modifier, this.value, this.onValueChange, this.enabled, this.onVisibilityChange, this.readOnly, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.singleLine, this.maxLines, this.label, this.placeholder, this.prefix, this.suffix, this.isLoading, this.actionButton, this.style, this.dimens, composer, intValue, intValue2, intValue3, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the editable text field for one composition pass. Unless the composer lets it skip, it
 * tags the base modifier for tests and derives the text style and cursor brush from the style
 * object. It then wraps the label, placeholder, supporting text, prefix, suffix and trailing
 * content in a remembered DecorationBox and hands all of it, with the stored value and callbacks,
 * to u1.g_2.a. All inputs are fixed at construction, and TextInputLayout2 builds a new instance on
 * each run of its own body.
 */
package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;


import j3.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose11.a1_2;

import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;

import app.ui.pin.h0_2;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import androidx.compose.ui.text.AnnotatedString;
import app.brokerage.TestTagModifier;
import androidx.compose.foundation.text.KeyboardOptions;

public final class BasicTextInputLayout implements Function2 {
    public final ViennaTextInputStyle style;
    public final boolean enabled;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final KeyboardOptions keyboardOptions;
    public final h0_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final AnnotatedString label;
    public final AnnotatedString placeholder;
    public final AnnotatedString supportingText;
    public final State state;
    public final SybeZaComponent2 component;
    public final Function2 trailingContent;
    public final AnnotatedString prefix;
    public final AnnotatedString suffix;
    public final boolean isError;
    public final ViennaTextInputDimens dimens;

    /**
     * Stores all 21 arguments as given, with no checks; the boolean arguments map in order to
     * enabled, readOnly, singleLine and isError.
     */
    public BasicTextInputLayout(ViennaTextInputStyle viennaTextInputStyle, boolean z, TextFieldValue value, Function1 function1, boolean z2, KeyboardOptions keyboardOptions, h0_2 keyboardActions, boolean z3, int i, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, AnnotatedString label, AnnotatedString placeholder, AnnotatedString supportingText, State state, SybeZaComponent2 sybeZaComponent2, Function2 function2, AnnotatedString prefix, AnnotatedString suffix, boolean z4, ViennaTextInputDimens viennaTextInputDimens) {
        this.style = viennaTextInputStyle;
        this.enabled = z;
        this.value = value;
        this.onValueChange = function1;
        this.readOnly = z2;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z3;
        this.maxLines = i;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.state = state;
        this.component = sybeZaComponent2;
        this.trailingContent = function2;
        this.prefix = prefix;
        this.suffix = suffix;
        this.isError = z4;
        this.dimens = viennaTextInputDimens;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping. Example: flags 2 give (2 & 3) == 2, so false is passed and the earlier output
        // may be kept; flags 3 give true and the field is rebuilt.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // UI tests that look the field up by the tag ViennaTextInput.TEXT_FIELD depend on this
            // exact string.
            Modifier modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "ViennaTextInput.TEXT_FIELD");
            ViennaTextInputStyle viennaTextInputStyle = this.style;
            // The supporting color state's value is cast to a1_2 and used as the base text style,
            // so the state must hold an a1_2 or the cast throws.
            a1_2 value = (a1_2) viennaTextInputStyle.getSupportingColor(composer).getValue();
            boolean enabled = this.enabled;
            // Same text style with the color for the current enabled state.
            a1_2 a = a1_2.a(value, ((j3.s_2) viennaTextInputStyle.getIconColor(enabled, composer).getValue()).a, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // Unlike the text style above, the cursor brush reads the text color with no enabled
            // or isError argument.
            m0_2 cursorBrush = new m0_2(viennaTextInputStyle.getTextColor());
            MutableInteractionSource mutableInteractionSource = this.interactionSource;
            // The same interactionSource object goes to the DecorationBox and to the field call
            // below, so both see the same interactions.
            ComposableLambda decorationBox = ComposerUtils.rememberComposableLambda(-430282307, new DecorationBox(this.label, this.placeholder, mutableInteractionSource, this.supportingText, this.state, this.component, this.trailingContent, this.prefix, this.suffix, enabled, this.isError, viennaTextInputStyle, this.dimens), composer);
            // The trailing integer flags are fixed constants; the incoming flags read above are
            // not forwarded.
            u1.g_2.a(this.value, this.onValueChange, modifier, enabled, this.readOnly, a, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, 0, this.visualTransformation, null, mutableInteractionSource, cursorBrush, decorationBox, composer, 384, 196608, 5120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Lays out a text input inside a skeleton container. When the composer does not skip, it remembers
 * two lambdas: one for the skeleton content, built from the dimens, style and action button, and
 * one that builds a BasicTextInputLayout from the remaining stored values. It then passes both to
 * SkeletonKt.SkeletonContainer. Whether an action button is present decides the container's first
 * argument. BasicTextInputLayout in turn builds the DecorationBox and the field itself.
 */
package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import app.ui.screens.ScreenContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;

import app.ui.pin.h0_2;

import vienna.skeleton.SkeletonKt;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.KeyboardOptions;

public final class TextInputLayout2 implements Function2 {
    /**
     * May be null; null makes noActionButton true and is still passed to ScreenContentLambda as
     * is.
     */
    public final ActionButton2 actionButton;
    public final Modifier modifier;
    public final ViennaTextInputDimens dimens;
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

    /**
     * The trailing content arrives as a ComposableLambda but is stored and passed on as a plain Function2.
     */
    public TextInputLayout2(ActionButton2 actionButton2, Modifier modifier, ViennaTextInputDimens viennaTextInputDimens, ViennaTextInputStyle viennaTextInputStyle, boolean z, TextFieldValue value, Function1 function1, boolean z2, KeyboardOptions keyboardOptions, h0_2 keyboardActions, boolean z3, int i, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, AnnotatedString label, AnnotatedString placeholder, AnnotatedString supportingText, State state, SybeZaComponent2 sybeZaComponent2, ComposableLambda composableLambda, AnnotatedString prefix, AnnotatedString suffix, boolean z4) {
        // Stores all 23 arguments as given, with no checks.
        this.actionButton = actionButton2;
        this.modifier = modifier;
        this.dimens = viennaTextInputDimens;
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
        this.trailingContent = composableLambda;
        this.prefix = prefix;
        this.suffix = suffix;
        this.isError = z4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Same skip rule as in BasicTextInputLayout: the body runs unless the low two bits of the
        // flags are 2 and skipping is allowed; otherwise skipToGroupEnd is called.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ActionButton2 actionButton2 = this.actionButton;
            // Example: with no action button this is true, with one it is false.
            boolean noActionButton = actionButton2 == null;
            ViennaTextInputDimens viennaTextInputDimens = this.dimens;
            ViennaTextInputStyle viennaTextInputStyle = this.style;
            // The skeleton lambda gets the same dimens and style objects as the text field lambda
            // below, so both read from one source.
            ComposableLambda skeletonContent = ComposerUtils.rememberComposableLambda(497809595, new ScreenContentLambda(viennaTextInputDimens, viennaTextInputStyle, actionButton2, 8), composer);
            // Arguments follow BasicTextInputLayout's constructor order, where dimens comes last
            // rather than right after style as in this class.
            ComposableLambda textFieldContent = ComposerUtils.rememberComposableLambda(-729402086, new BasicTextInputLayout(viennaTextInputStyle, this.enabled, this.value, this.onValueChange, this.readOnly, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.interactionSource, this.label, this.placeholder, this.supportingText, this.state, this.component, this.trailingContent, this.prefix, this.suffix, this.isError, viennaTextInputDimens), composer);
            // The two lambdas are passed as the third and fourth arguments; the trailing flags
            // 3456 and 0 are fixed, and the incoming flags are not forwarded.
            SkeletonKt.SkeletonContainer(noActionButton, this.modifier, skeletonContent, textFieldContent, composer, 3456, 0);
        } else {
            // On this branch no new lambdas are built and SkeletonContainer is not called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of ViennaTextInputKt.TextFieldLayout, including the inner text field
 * lambda and the trailing content, so the layout call can be repeated later with a Composer. Only
 * one change flag word is stored, and it gets bit 0 set before each replay.
 */
package textinput;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;
import androidx.compose.ui.text.AnnotatedString;

public final class TextInputComposable implements Function2 {
    /**
     * Passed as the first argument of TextFieldLayout; this class never calls it itself.
     */
    public final Function2 innerTextField;
    /**
     * Typed as the read-only InteractionSource, so a MutableInteractionSource can be passed in as
     * well.
     */
    public final InteractionSource interactionSource;
    public final AnnotatedString label;
    public final State state;
    public final AnnotatedString placeholder;
    public final SybeZaComponent2 component;
    public final Function2 trailingContent;
    public final AnnotatedString prefix;
    public final AnnotatedString suffix;
    public final boolean enabled;
    public final boolean isError;
    public final ViennaTextInputStyle style;
    public final ViennaTextInputDimens dimens;
    public final int changed;

    /**
     * Stores all 14 arguments as given; the two booleans map to enabled and then isError.
     */
    public TextInputComposable(Function2 function2, InteractionSource interactionSource, AnnotatedString label, State state, AnnotatedString placeholder, SybeZaComponent2 sybeZaComponent2, Function2 function22, AnnotatedString prefix, AnnotatedString suffix, boolean z, boolean z2, ViennaTextInputStyle viennaTextInputStyle, ViennaTextInputDimens viennaTextInputDimens, int i) {
        this.innerTextField = function2;
        this.interactionSource = interactionSource;
        this.label = label;
        this.state = state;
        this.placeholder = placeholder;
        this.component = sybeZaComponent2;
        this.trailingContent = function22;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = z;
        this.isError = z2;
        this.style = viennaTextInputStyle;
        this.dimens = viennaTextInputDimens;
        this.changed = i;
    }

    // Re-runs the layout with updated change flags on recomposition.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: changed 2 becomes 3 before k_2.w.
        int changedFlags = androidx.compose.runtime.k_2.w(this.changed | 1);
        // The order must match TextFieldLayout by hand: label, placeholder, prefix and suffix
        // share the type AnnotatedString, and enabled and isError are both booleans, so a swap still
        // compiles.
        ViennaTextInputKt.TextFieldLayout(this.innerTextField, this.interactionSource, this.label, this.state, this.placeholder, this.component, this.trailingContent, this.prefix, this.suffix, this.enabled, this.isError, this.style, this.dimens, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

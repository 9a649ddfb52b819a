/*
 * Packages the arguments of one of two composable text input calls as a Function2 of a Composer
 * and an int. invoke forwards the stored values either to SharedFactories.PasswordTextInput or to
 * TextBoundaryUtils.renderTextInput. The constructor used fixes which call runs and records the
 * choice in mode. Both constructors reuse the same Object fields for different types, so invoke
 * casts each field according to mode.
 */
package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import app.support2.SharedFactories;
import androidx.compose.ui.text.TextStyle;
import app.ui.pin.FocusState2;
import app.ui.pin.TextBoundaryUtils;

import j3.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q4.l_2;
import androidx.compose.ui.text.input.TextFieldValue;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;

public final class TextInputContent implements Function2 {

    /**
     * Mode 0 selects the PasswordTextInput call and mode 1 the renderTextInput call; only the
     * constructors set it.
     */
    public final int mode;
    /**
     * In mode 0, the Object fields inputType, value, label, helperMode, textInputStyle and dimens
     * hold an InputType2, a String, a String, a HelperMode, a style and dimens. In mode 1 they
     * hold a TextFieldValue, a TextStyle, a VisualTransformation, a p_2, an l_2 and a Function3.
     */
    public final Object inputType;
    public final Modifier modifier;
    public final Object value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final FocusState2 textStyle;
    public final MutableInteractionSource interactionSource;
    public final boolean singleLine;
    public final int maxLines;
    public final Object label;
    public final boolean readOnly;
    public final Object helperMode;
    public final Object textInputStyle;
    public final Object dimens;
    public final Function1 onTextLayout;
    /**
     * Integer flags forwarded to the called composable. In mode 1, changed is an ordinary argument
     * of renderTextInput, while changed1 and defaultFlags are its last two arguments.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Mode 0 constructor: its parameters follow PasswordTextInput's order, except for the
     * composer, which invoke supplies later.
     */
    public TextInputContent(InputType2 inputType, Modifier modifier, String value, Function1 onValueChange, boolean enabled, FocusState2 textStyle, MutableInteractionSource interactionSource, boolean singleLine, int maxLines, String label, boolean readOnly, HelperMode helperMode, ViennaTextInputStyle textInputStyle, ViennaTextInputDimens dimens, Function1 onTextLayout, int changed, int changed1, int defaultFlags) {
        this.mode = 0;
        this.inputType = inputType;
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.label = label;
        this.readOnly = readOnly;
        this.helperMode = helperMode;
        this.textInputStyle = textInputStyle;
        this.dimens = dimens;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                // These casts succeed only because the first constructor filled the fields; a
                // field set by the other constructor would raise ClassCastException here.
                Composer composer = (Composer) composerObject;
                InputType2 inputType = (InputType2) this.inputType;
                String value = (String) this.value;
                String label = (String) this.label;
                HelperMode helperMode = (HelperMode) this.helperMode;
                ViennaTextInputStyle textInputStyle = (ViennaTextInputStyle) this.textInputStyle;
                ViennaTextInputDimens dimens = (ViennaTextInputDimens) this.dimens;
                Modifier modifier = this.modifier;
                Function1 onValueChange = this.onValueChange;
                boolean enabled = this.enabled;
                FocusState2 textStyle = this.textStyle;
                MutableInteractionSource interactionSource = this.interactionSource;
                boolean singleLine = this.singleLine;
                int maxLines = this.maxLines;
                boolean readOnly = this.readOnly;
                Function1 onTextLayout = this.onTextLayout;
                int defaultFlags = this.defaultFlags;
                // The stored changed value gets bit 1 set before passing through k_2.w, changed1
                // goes through w unchanged, and defaultFlags is passed as stored.
                int updatedChanged = androidx.compose.runtime.k_2.w(this.changed | 1);
                int updatedChanged1 = androidx.compose.runtime.k_2.w(this.changed1);
                SharedFactories.PasswordTextInput(inputType, modifier, value, onValueChange, enabled, textStyle, interactionSource, singleLine, maxLines, label, readOnly, helperMode, textInputStyle, dimens, onTextLayout, composer, updatedChanged, updatedChanged1, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                TextFieldValue textFieldValue = (TextFieldValue) this.inputType;
                TextStyle style = (TextStyle) this.value;
                VisualTransformation visualTransformation = (VisualTransformation) this.label;
                p_2 brush = (p_2) this.helperMode;
                l_2 layoutState = (l_2) this.textInputStyle;
                Function3 content = (Function3) this.dimens;
                Modifier modifier = this.modifier;
                Function1 onValueChange = this.onValueChange;
                boolean enabled = this.enabled;
                FocusState2 textStyle = this.textStyle;
                MutableInteractionSource interactionSource = this.interactionSource;
                boolean singleLine = this.singleLine;
                int maxLines = this.maxLines;
                boolean readOnly = this.readOnly;
                Function1 onTextLayout = this.onTextLayout;
                int changed = this.changed;
                // In this branch the 1 bit is added to changed1 instead, defaultFlags goes through
                // w, and changed is passed as stored.
                int updatedChanged1 = androidx.compose.runtime.k_2.w(this.changed1 | 1);
                int updatedDefaultFlags = androidx.compose.runtime.k_2.w(this.defaultFlags);
                // Arguments follow the second constructor's parameter order, with the composer
                // inserted before the two flag ints.
                TextBoundaryUtils.renderTextInput(textFieldValue, onValueChange, modifier, style, visualTransformation, onTextLayout, interactionSource, brush, enabled, maxLines, changed, layoutState, textStyle, singleLine, readOnly, content, composer, updatedChanged1, updatedDefaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor: its parameters mirror renderTextInput's order, and the TextStyle,
     * VisualTransformation, p_2, l_2 and Function3 arguments land in fields named for mode 0
     * values.
     */
    public TextInputContent(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, TextStyle style, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, p_2 brush, boolean enabled, int maxLines, int changed, l_2 layoutState, FocusState2 textStyle, boolean singleLine, boolean readOnly, Function3 content, int changed1, int defaultFlags) {
        this.mode = 1;
        this.inputType = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.value = style;
        this.label = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.helperMode = brush;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.changed = changed;
        this.textInputStyle = layoutState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.dimens = content;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }
}

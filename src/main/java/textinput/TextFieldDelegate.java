/*
 * Holds the arguments of one of two text input calls and replays that call when invoked with a
 * Composer. Variant 0 calls SharedFactories.ViennaTextInputField with String texts and an Integer.
 * Variant 1 calls SharedFactories.ViennaTextInputCore with a TextFieldValue and AnnotatedString
 * texts. Seven Object or CharSequence fields hold different arguments in each variant, so invoke
 * casts them back according to variant. Both branches treat the flag words the same way: bit 0 is
 * set on changed, and defaults is passed unchanged.
 */
package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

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

// Variant 0 holds the arguments of the string based field, variant 1 those of the core field.
public final class TextFieldDelegate implements Function2 {
    /**
     * Set only by the constructor that was used: 0 by the String one, 1 by the TextFieldValue one. Any value
     * other than 0 takes the core branch in invoke.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Variant 0 stores its String second argument here and passes it right after the modifier;
     * variant 1 stores the String that follows the icon and passes it in that same place in the
     * core call.
     */
    public final String textOrIconDescription;
    public final Function1 onValueChange;
    /**
     * Variant 0: the second Function1, passed right after onValueChange. Variant 1: the prefix.
     */
    public final Object callbackOrPrefix;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final h0_2 keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * In variant 0 this holds a String passed as the thirteenth argument; in variant 1 it holds
     * the TextFieldValue value.
     */
    public final Object labelOrValue;
    /**
     * Typed CharSequence so it can hold the String fourteenth argument in variant 0 and the label
     * in variant 1, since AnnotatedString is also a CharSequence.
     */
    public final CharSequence placeholderOrLabel;
    public final boolean isError;
    /**
     * Variant 0: the Integer argument, passed right after isError. Variant 1: the suffix.
     */
    public final Object iconOrSuffix;
    public final MutableInteractionSource iconInteractionSource;
    public final Function0 onIconClick;
    /**
     * Variant 0: the String after onIconClick, passed in that place again. Variant 1: the
     * placeholder.
     */
    public final CharSequence prefixOrPlaceholder;
    /**
     * Variant 0: the last String before isLoading. Variant 1: the icon, passed right after
     * isError.
     */
    public final Object suffixOrIcon;
    public final boolean isLoading;
    public final SybeZaComponent2 component;
    public final ViennaTextInputStyle style;
    public final ViennaTextInputDimens dimens;
    /**
     * changed, changed1, changed2 and defaults are stored the same way by both constructors and
     * replayed the same way in both branches.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * String constructor with 28 arguments: it always sets variant to 0 and routes its second
     * Function1, its Strings and its Integer into the shared slots described on the fields.
     */
    public TextFieldDelegate(Modifier modifier, String str, Function1 function1, Function1 function12, boolean z, boolean z2, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, h0_2 keyboardActions, MutableInteractionSource mutableInteractionSource, boolean z3, int i, String str2, String str3, boolean z4, Integer num, MutableInteractionSource mutableInteractionSource2, Function0 function0, String str4, String str5, boolean z5, SybeZaComponent2 sybeZaComponent2, ViennaTextInputStyle viennaTextInputStyle, ViennaTextInputDimens viennaTextInputDimens, int i2, int i3, int i4, int i5) {
        this.variant = 0;
        this.modifier = modifier;
        this.textOrIconDescription = str;
        this.onValueChange = function1;
        this.callbackOrPrefix = function12;
        this.enabled = z;
        this.readOnly = z2;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = mutableInteractionSource;
        this.singleLine = z3;
        this.maxLines = i;
        this.labelOrValue = str2;
        this.placeholderOrLabel = str3;
        this.isError = z4;
        this.iconOrSuffix = num;
        this.iconInteractionSource = mutableInteractionSource2;
        this.onIconClick = function0;
        this.prefixOrPlaceholder = str4;
        this.suffixOrIcon = str5;
        this.isLoading = z5;
        this.component = sybeZaComponent2;
        this.style = viennaTextInputStyle;
        this.dimens = viennaTextInputDimens;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
        this.defaults = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each cast here matches the type the String constructor stored in that slot; null
                // values pass the casts unchanged.
                Function1 function1 = (Function1) this.callbackOrPrefix;
                String str = (String) this.labelOrValue;
                String str2 = (String) this.placeholderOrLabel;
                Integer num = (Integer) this.iconOrSuffix;
                String str3 = (String) this.prefixOrPlaceholder;
                String str4 = (String) this.suffixOrIcon;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: changed 4 becomes 5 before k_2.w; changed1 and changed2 go in without
                // bit 0.
                int intValue = androidx.compose.runtime.k_2.w(this.changed | 1);
                int intValue2 = androidx.compose.runtime.k_2.w(this.changed1);
                int intValue3 = androidx.compose.runtime.k_2.w(this.changed2);
                // The shared slots come back out in this order: str and str2 after maxLines, num
                // after isError, and str3 and str4 after onIconClick.
                SharedFactories.ViennaTextInputField(this.modifier, this.textOrIconDescription, this.onValueChange, function1, this.enabled, this.readOnly, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.singleLine, this.maxLines, str, str2, this.isError, num, this.iconInteractionSource, this.onIconClick, str3, str4, this.isLoading, this.component, this.style, this.dimens, composer, intValue, intValue2, intValue3, this.defaults);
                return Unit.INSTANCE;
            default:
                // These casts hold only because the TextFieldValue constructor is the only one that sets
                // variant to 1.
                TextFieldValue value = (TextFieldValue) this.labelOrValue;
                // label and placeholder are read from the slots that hold the String texts in
                // variant 0.
                AnnotatedString label = (AnnotatedString) this.placeholderOrLabel;
                AnnotatedString placeholder = (AnnotatedString) this.prefixOrPlaceholder;
                // In this branch the slots cross over: the icon comes from suffixOrIcon, the
                // prefix from callbackOrPrefix and the suffix from iconOrSuffix.
                n3.c_2 icon = (n3.c_2) this.suffixOrIcon;
                AnnotatedString prefix = (AnnotatedString) this.callbackOrPrefix;
                AnnotatedString suffix = (AnnotatedString) this.iconOrSuffix;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int intValue4 = androidx.compose.runtime.k_2.w(this.changed | 1);
                int intValue5 = androidx.compose.runtime.k_2.w(this.changed1);
                int intValue6 = androidx.compose.runtime.k_2.w(this.changed2);
                // The core call receives textOrIconDescription right after icon, and all flag
                // words are handled as in the other branch.
                SharedFactories.ViennaTextInputCore(this.modifier, value, this.onValueChange, this.enabled, this.readOnly, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.singleLine, this.maxLines, label, placeholder, this.isError, icon, this.textOrIconDescription, this.iconInteractionSource, this.onIconClick, prefix, suffix, this.isLoading, this.component, this.style, this.dimens, composer2, intValue4, intValue5, intValue6, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * TextFieldValue constructor: label, placeholder, icon, prefix and suffix go into the shared slots
     * described on the fields, and str goes into textOrIconDescription.
     */
    public TextFieldDelegate(Modifier modifier, TextFieldValue value, Function1 function1, boolean z, boolean z2, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, h0_2 keyboardActions, MutableInteractionSource mutableInteractionSource, boolean z3, int i, AnnotatedString label, AnnotatedString placeholder, boolean z4, n3.c_2 icon, String str, MutableInteractionSource mutableInteractionSource2, Function0 function0, AnnotatedString prefix, AnnotatedString suffix, boolean z5, SybeZaComponent2 sybeZaComponent2, ViennaTextInputStyle viennaTextInputStyle, ViennaTextInputDimens viennaTextInputDimens, int i2, int i3, int i4, int i5) {
        this.variant = 1;
        this.modifier = modifier;
        this.labelOrValue = value;
        this.onValueChange = function1;
        this.enabled = z;
        this.readOnly = z2;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = mutableInteractionSource;
        this.singleLine = z3;
        this.maxLines = i;
        this.placeholderOrLabel = label;
        this.prefixOrPlaceholder = placeholder;
        this.isError = z4;
        this.suffixOrIcon = icon;
        this.textOrIconDescription = str;
        this.iconInteractionSource = mutableInteractionSource2;
        this.onIconClick = function0;
        this.callbackOrPrefix = prefix;
        this.iconOrSuffix = suffix;
        this.isLoading = z5;
        this.component = sybeZaComponent2;
        this.style = viennaTextInputStyle;
        this.dimens = viennaTextInputDimens;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
        this.defaults = i5;
    }
}

/*
 * Defers one of three composable calls, UiHelpers.PasswordTextField,
 * SetPasswordScreenKt.PasswordInputField or SharedFactories.SecretInputField, behind a Function2
 * over a Composer and an Integer. It carries every argument they take: two texts, two flags, a
 * length limit, a hint, three click-style callbacks, a value-change callback, an interaction
 * source and two ints. kind selects the target in invoke; the first constructor takes kind from
 * the caller and the second always uses 1. All three branches pass the same arguments in the same
 * order and differ only in the function called.
 */
package auth.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.support2.SharedFactories;
import app.view.helpers.UiHelpers;

import authentication.ui.SetPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final int kind;
    public final String firstText;
    public final int labelRes;
    public final int maxLength;
    public final Modifier modifier;
    public final String secondText;
    public final MutableInteractionSource interactionSource;
    public final String hint;
    public final Function0 onClick;
    public final Function0 onFocus;
    public final Function1 onValueChange;
    public final int iconRes;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final Function0 onLongClick;

    /**
     * Takes kind as its last argument. The values 0 and 1 select their own branches, and any other
     * value, negatives included, falls through to SharedFactories.SecretInputField.
     */
    public TextFieldComposable(Modifier modifier, String firstText, String secondText, boolean isEnabled, boolean isReadOnly, int maxLength, String hint, Function0 onClick, Function0 onFocus, Function0 onLongClick, Function1 onValueChange, MutableInteractionSource interactionSource, int labelRes, int iconRes, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.maxLength = maxLength;
        this.hint = hint;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast runs before the switch, so a first argument that is not a Composer
        // throws ClassCastException for every kind.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // labelRes reaches the callee only through k_2.w, after its lowest bit is set. For
                // example, labelRes 4 gives k_2.w(5), and labelRes 5 also gives k_2.w(5).
                int changed = k_2.w(this.labelRes | 1);
                UiHelpers.PasswordTextField(this.maxLength, changed, this.iconRes, this.interactionSource, composer, this.modifier, this.firstText, this.secondText, this.hint, this.onClick, this.onFocus, this.onLongClick, this.onValueChange, this.isEnabled, this.isReadOnly);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // Uses the same derivation as the kind 0 branch, so any change to how labelRes is
                // handled must be made in all three branches together.
                int changed2 = k_2.w(this.labelRes | 1);
                SetPasswordScreenKt.PasswordInputField(this.maxLength, changed2, this.iconRes, this.interactionSource, composer, this.modifier, this.firstText, this.secondText, this.hint, this.onClick, this.onFocus, this.onLongClick, this.onValueChange, this.isEnabled, this.isReadOnly);
                return Unit.INSTANCE;
            // Covers every kind other than 0 and 1, so an object built by the second constructor
            // never reaches it.
            default:
                ((Integer) obj2).intValue();
                int changed3 = k_2.w(this.labelRes | 1);
                SharedFactories.SecretInputField(this.maxLength, changed3, this.iconRes, this.interactionSource, composer, this.modifier, this.firstText, this.secondText, this.hint, this.onClick, this.onFocus, this.onLongClick, this.onValueChange, this.isEnabled, this.isReadOnly);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 1, so invoke always calls SetPasswordScreenKt.PasswordInputField. The
     * arguments arrive in a different order from the first constructor.
     */
    public TextFieldComposable(String firstText, String secondText, boolean isEnabled, boolean isReadOnly, int maxLength, String hint, Function0 onClick, Modifier modifier, MutableInteractionSource interactionSource, Function0 onFocus, Function0 onLongClick, Function1 onValueChange, int labelRes, int iconRes) {
        this.kind = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.maxLength = maxLength;
        this.hint = hint;
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.onFocus = onFocus;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}

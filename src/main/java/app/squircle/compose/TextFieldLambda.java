/*
 * Draws one of two widgets when invoked with a Composer and an Integer: kind 0 passes squircle
 * settings to c_2.t, and kind 1 renders a text input through TextInputFieldsKt.renderTextInput.
 * The constructor that runs fixes the kind and what each Object field holds, and each branch casts
 * the fields back to the types that constructor stored. Both branches set the lowest bit of the
 * stored flags before passing them through k_2.w.
 */
package app.squircle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose6.BorderStroke;

import app.cache.state.ComposableLambda;

import app.input.format.DocumentFieldType;

import lansaria.ui.TextInputFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lansaria.presentation.inputvalidator.InputValidator;
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel;
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    /**
     * Holds the BadgeAlignment for kind 0 and the DocumentFieldType for kind 1; it is the only
     * field typed as Enum.
     */
    public final Enum $alignment;
    /**
     * Kind 0 stores the BorderStroke here, kind 1 the Integer argument.
     */
    public final Object $colors;
    public final boolean $enabled;
    /**
     * Holds the Modifier for kind 0 and the input-change listener for kind 1.
     */
    public final Object $modifier;
    /**
     * Holds the ComposableLambda for kind 0 and the state text for kind 1.
     */
    public final Object $state;
    /**
     * Holds the badge for kind 0 and the InputValidator for kind 1.
     */
    public final Object $validator;
    /**
     * Holds the dimensions for kind 0 and the text value model for kind 1.
     */
    public final Object $value;
    public final int $flags;
    public final String $label;
    public final boolean $readOnly;

    public TextFieldLambda(Modifier modifier, String label, boolean enabled, boolean readOnly, ViennaSquircleDimensions viennaSquircleDimensions, ViennaSquircleBadge viennaSquircleBadge, BorderStroke borderStroke, BadgeAlignment badgeAlignment, ComposableLambda composableLambda, int flags) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$label = label;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$value = viennaSquircleDimensions;
        this.$validator = viennaSquircleBadge;
        this.$colors = borderStroke;
        this.$alignment = badgeAlignment;
        this.$state = composableLambda;
        this.$flags = flags;
    }

    public TextFieldLambda(OnTextInputChangedListener onTextInputChangedListener, String label, FormFieldValueModel.Text text, InputValidator inputValidator, Integer integerValue, boolean enabled, DocumentFieldType documentFieldType, String stateText, boolean readOnly, int flags) {
        this.kind = 1;
        this.$modifier = onTextInputChangedListener;
        this.$label = label;
        this.$value = text;
        this.$validator = inputValidator;
        this.$colors = integerValue;
        this.$enabled = enabled;
        this.$alignment = documentFieldType;
        this.$state = stateText;
        this.$readOnly = readOnly;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                // p2 is only checked to be a non-null Integer. The stored flags are used instead,
                // with bit 0 set, so flags 6 becomes 7 before k_2.w.
                int w = androidx.compose.runtime.k_2.w(this.$flags | 1);
                com.bumptech.glide.c_2.t((Modifier) this.$modifier, this.$label, this.$enabled, this.$readOnly, (ViennaSquircleDimensions) this.$value, (ViennaSquircleBadge) this.$validator, (BorderStroke) this.$colors, (BadgeAlignment) this.$alignment, (ComposableLambda) this.$state, (Composer) p1, w);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                int w2 = androidx.compose.runtime.k_2.w(this.$flags | 1);
                // Same flag handling as kind 0; the casts mirror what the kind 1 constructor
                // stored.
                TextInputFieldsKt.renderTextInput((OnTextInputChangedListener) this.$modifier, this.$label, (FormFieldValueModel.Text) this.$value, (InputValidator) this.$validator, (Integer) this.$colors, this.$enabled, (DocumentFieldType) this.$alignment, (String) this.$state, this.$readOnly, (Composer) p1, w2);
                return Unit.INSTANCE;
        }
    }
}

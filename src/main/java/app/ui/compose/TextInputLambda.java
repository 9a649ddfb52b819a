/*
 * Captures the full argument list of one of three text-input composables and replays it when
 * invoked with a Composer and an Integer. Each constructor sets kind and spreads its arguments
 * over a shared set of Object, boolean and int fields whose names do not describe what they hold.
 * invoke switches on kind, casts each field back to the type its constructor stored, and calls
 * PasswordTextInputContent, MeetingAppointmentScreen or InputFieldContent. Two or three int fields
 * become changed values through k_2.w, and only the first of these has bit 0 forced on.
 */
package app.ui.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.input.format.DocumentFieldType;
import app.support2.SharedFactories;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.input.TextInputValue;
import app.ui.pin.FocusState2;
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData;
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator;
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider;
import ru.telvoro.talsara.presentation.model.FormFieldValueModel;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;
import textinput.HelperMode;
import textinput.InputType2;

/**
 * The mapping from fields to arguments differs per kind, so changing a constructor means changing
 * the matching case in invoke too.
 */
public final class TextInputLambda implements Function2 {
    /** 0 — InputFieldContent, 1 — MeetingAppointmentScreen, 2 — PasswordTextInputContent. */
    public final int kind;
    /**
     * Holds an InputType2 for kind 2, a Modifier for kind 1 and a String for kind 0.
     */
    public final Object state;
    /**
     * Holds a Modifier for kind 2, a List for kind 1 and a Function2 for kind 0.
     */
    public final Object content;
    /**
     * Passed to every target as a plain int argument, never through k_2.w.
     */
    public final int flags;
    /**
     * Holds a TextInputValue for kind 2, a List for kind 1 and a FormFieldValueModel.Text for kind
     * 0.
     */
    public final Object text;
    /**
     * Together with validator: two Function1 callbacks for kind 2, two TextInputValues for kind 1,
     * and an ExternalValidationLogicData plus an InputValidator for kind 0.
     */
    public final Object validation;
    public final Object validator;
    /**
     * Holds a FocusState2 for kind 2 and a boxed Integer for kinds 1 and 0.
     */
    public final Object interactionState;
    public final boolean enabled;
    /**
     * Holds an AnnotatedString for kind 2, a Function1 for kind 1 and a DocumentFieldType for kind
     * 0.
     */
    public final Object logic;
    /**
     * Kind 2 uses this, with bit 0 set, as its first changed value; kinds 1 and 0 pass it as a
     * plain int argument.
     */
    public final int flags2;
    public final boolean readOnly;
    /**
     * Holds a MutableInteractionSource for kind 2, a Boolean for kind 1 and an Integer for kind 0.
     */
    public final Object integerValue;
    /**
     * Holds an AnnotatedString for kind 2 and a Function0 for the other kinds.
     */
    public final Object onClick;
    public final boolean isError;
    /**
     * Holds a ViennaTextInputDimens for kind 2, a Function1 for kind 1 and a
     * NoteBasedOnInputProvider for kind 0.
     */
    public final Object provider;
    /**
     * Holds a ViennaTextInputStyle for kind 2, a Function1 for kind 1 and a Function0 for kind 0.
     */
    public final Object dimens;
    /**
     * Holds a HelperMode for kind 2 and a Function0 for the other kinds.
     */
    public final Object onValueChange;
    /**
     * Kinds 1 and 0 turn this, with bit 0 set, into their first changed value; kind 2 uses it
     * unchanged as its second.
     */
    public final int flags3;
    /**
     * Always the last changed value, passed to k_2.w without modification.
     */
    public final int flags4;
    /**
     * onFocus and onBlur hold AnnotatedStrings for kind 2 and Function0 callbacks otherwise.
     */
    public final Object onFocus;
    public final Object onBlur;

    /**
     * The kind 2 constructor stores inputStyle in dimens and inputDimens in provider. Case 2 of
     * invoke reads them back from those same crossed slots, so both sides must stay in step.
     */
    public TextInputLambda(final InputType2 state, final Modifier content, final TextInputValue text, final Function1 validation, final Function1 validator, final boolean enabled, final FocusState2 interactionState, final MutableInteractionSource integerValue, final boolean readOnly, final int flags, final AnnotatedString logic, final AnnotatedString onClick, final AnnotatedString onFocus, final AnnotatedString onBlur, final boolean isError, final HelperMode onValueChange, final ViennaTextInputStyle inputStyle, final ViennaTextInputDimens inputDimens, final int flags2, final int flags3, final int flags4) {
        this.kind = 2;
        this.state = state;
        this.content = content;
        this.text = text;
        this.validation = validation;
        this.validator = validator;
        this.enabled = enabled;
        this.interactionState = interactionState;
        this.integerValue = integerValue;
        this.readOnly = readOnly;
        this.flags = flags;
        this.logic = logic;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.dimens = inputStyle;
        this.provider = inputDimens;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    /**
     * Kind 1 constructor. The modifier goes into state, and the Integer and Boolean arguments stay
     * boxed in interactionState and integerValue; invoke passes them on boxed, so a null reaches
     * MeetingAppointmentScreen as it is.
     */
    public TextInputLambda(final Modifier modifier, final int flags, final int flags2, final Integer interactionState, final List content, final List text, final boolean enabled, final boolean readOnly, final boolean isError, final TextInputValue validation, final TextInputValue validator, final Boolean integerValue, final Function0 onClick, final Function1 logic, final Function1 dimens, final Function1 provider, final Function0 onFocus, final Function0 onBlur, final Function0 onValueChange, final int flags3, final int flags4) {
        this.kind = 1;
        this.state = modifier;
        this.flags = flags;
        this.flags2 = flags2;
        this.interactionState = interactionState;
        this.content = content;
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.validation = validation;
        this.validator = validator;
        this.integerValue = integerValue;
        this.onClick = onClick;
        this.logic = logic;
        this.dimens = dimens;
        this.provider = provider;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onValueChange = onValueChange;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    /**
     * Kind 0 constructor. invoke serves it from its default branch, so any kind other than 1 or 2
     * is treated as this variant.
     */
    public TextInputLambda(final String state, final Function2 content, final int flags, final FormFieldValueModel.Text text, final ExternalValidationLogicData validation, final InputValidator validator, final Integer interactionState, final boolean enabled, final DocumentFieldType logic, final Integer integerValue, final int flags2, final boolean readOnly, final Function0 onClick, final boolean isError, final NoteBasedOnInputProvider provider, final Function0 onFocus, final Function0 onBlur, final Function0 onValueChange, final Function0 dimens, final int flags3, final int flags4) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.flags = flags;
        this.text = text;
        this.validation = validation;
        this.validator = validator;
        this.interactionState = interactionState;
        this.enabled = enabled;
        this.logic = logic;
        this.integerValue = integerValue;
        this.flags2 = flags2;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.isError = isError;
        this.provider = provider;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onValueChange = onValueChange;
        this.dimens = dimens;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each case casts the fields in the layout its own constructor chose; a mismatch shows up
        // as a ClassCastException only when the lambda is invoked.
        switch (this.kind) {
            case 2: {
                final InputType2 inputType = (InputType2) this.state;
                final Modifier modifier = (Modifier) this.content;
                final TextInputValue value = (TextInputValue) this.text;
                final Function1 onValueChanged = (Function1) this.validation;
                final Function1 onFocusChanged = (Function1) this.validator;
                final FocusState2 focusState = (FocusState2) this.interactionState;
                final MutableInteractionSource interactionSource = (MutableInteractionSource) this.integerValue;
                final AnnotatedString firstText = (AnnotatedString) this.logic;
                final AnnotatedString secondText = (AnnotatedString) this.onClick;
                final AnnotatedString thirdText = (AnnotatedString) this.onFocus;
                final AnnotatedString fourthText = (AnnotatedString) this.onBlur;
                final HelperMode helperMode = (HelperMode) this.onValueChange;
                final ViennaTextInputStyle inputStyle = (ViennaTextInputStyle) this.dimens;
                final ViennaTextInputDimens inputDimens = (ViennaTextInputDimens) this.provider;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 2 needs three changed values: flags2 with bit 0 set, then flags3 and flags4
                // untouched. A flags2 of 0, for example, gives 1 as the input to k_2.w.
                final int changed = androidx.compose.runtime.k_2.w(this.flags2 | 1);
                final int changed1 = androidx.compose.runtime.k_2.w(this.flags3);
                final int changed2 = androidx.compose.runtime.k_2.w(this.flags4);
                // The four AnnotatedString arguments come from logic, onClick, onFocus and onBlur,
                // in that order.
                SharedFactories.PasswordTextInputContent(inputType, modifier, value, onValueChanged, onFocusChanged, this.enabled, focusState, interactionSource, this.readOnly, this.flags, firstText, secondText, thirdText, fourthText, this.isError, helperMode, inputStyle, inputDimens, composer, changed, changed1, changed2);
                return Unit.INSTANCE;
            }
            case 1: {
                // Here the Modifier comes from state, not from content as in kind 2.
                final Modifier modifier = (Modifier) this.state;
                final Integer selectedIndex = (Integer) this.interactionState;
                final List firstList = (List) this.content;
                final List secondList = (List) this.text;
                final TextInputValue firstValue = (TextInputValue) this.validation;
                final TextInputValue secondValue = (TextInputValue) this.validator;
                final Boolean checked = (Boolean) this.integerValue;
                final Function0 onClick = (Function0) this.onClick;
                final Function1 firstCallback = (Function1) this.logic;
                final Function1 secondCallback = (Function1) this.dimens;
                final Function1 thirdCallback = (Function1) this.provider;
                final Function0 onFocus = (Function0) this.onFocus;
                final Function0 onBlur = (Function0) this.onBlur;
                final Function0 onValueChange = (Function0) this.onValueChange;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kinds 1 and 0 use two changed values, flags3 with bit 0 set and flags4 as it is;
                // flags and flags2 go in earlier as ordinary int arguments.
                final int changed = androidx.compose.runtime.k_2.w(this.flags3 | 1);
                final int changed1 = androidx.compose.runtime.k_2.w(this.flags4);
                // The order follows MeetingAppointmentScreen: modifier, flags, flags2 and the
                // boxed selected index come before the two lists, and the three booleans follow
                // them.
                MeetingAppointmentScreenKt.MeetingAppointmentScreen(modifier, this.flags, this.flags2, selectedIndex, firstList, secondList, this.enabled, this.readOnly, this.isError, firstValue, secondValue, checked, onClick, firstCallback, secondCallback, thirdCallback, onFocus, onBlur, onValueChange, composer, changed, changed1);
                return Unit.INSTANCE;
            }
            // Covers kind 0 and any kind value the constructors never set.
            default: {
                final String state = (String) this.state;
                final Function2 content = (Function2) this.content;
                final FormFieldValueModel.Text text = (FormFieldValueModel.Text) this.text;
                final ExternalValidationLogicData validation = (ExternalValidationLogicData) this.validation;
                final InputValidator validator = (InputValidator) this.validator;
                final Integer interactionState = (Integer) this.interactionState;
                final DocumentFieldType logic = (DocumentFieldType) this.logic;
                final Integer integerValue = (Integer) this.integerValue;
                final Function0 onClick = (Function0) this.onClick;
                final NoteBasedOnInputProvider provider = (NoteBasedOnInputProvider) this.provider;
                final Function0 onFocus = (Function0) this.onFocus;
                final Function0 onBlur = (Function0) this.onBlur;
                final Function0 onValueChange = (Function0) this.onValueChange;
                final Function0 dimens = (Function0) this.dimens;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changed = androidx.compose.runtime.k_2.w(this.flags3 | 1);
                final int changed1 = androidx.compose.runtime.k_2.w(this.flags4);
                // InputFieldContent takes state first and content second, with the plain flags int
                // placed between content and text.
                FormInputFieldKt.InputFieldContent(state, content, this.flags, text, validation, validator, interactionState, this.enabled, logic, integerValue, this.flags2, this.readOnly, onClick, this.isError, provider, onFocus, onBlur, onValueChange, dimens, composer, changed, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}

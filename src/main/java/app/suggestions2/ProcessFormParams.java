/*
 * Immutable bundle of form-field settings: event, validation form, error text, length bounds,
 * required and enabled flags, hint, and action. Its constructor follows the Kotlin
 * default-argument pattern, where the final int is a bit mask naming which arguments are replaced
 * with null before the fields are set.
 */
package app.suggestions2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.presentation.model.EventToProcess;
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm;
import app.miverix.listeners.EventCallback;

public final class ProcessFormParams {
    public final Function0 action;
    public final EventToProcess eventToProcess;
    public final String errorText;
    public final String hint;
    public final Boolean isEnabled;
    public final Boolean isRequired;
    public final Integer maxLength;
    public final Integer minLength;
    public final UiValidationForm validationForm;

    /**
     * Bit 1 nulls eventToProcess, 4 errorText, 8 minLength, 16 maxLength, 32 isRequired, 64
     * isEnabled, 128 hint and 256 action. Bit 2 is not checked, so validationForm is always kept.
     * For example, i = 9 nulls eventToProcess and minLength.
     */
    public ProcessFormParams(EventToProcess eventToProcess, UiValidationForm validationForm, String str, Integer num, Integer num2, Boolean bool, Boolean bool2, String str2, EventCallback action, int i) {
        EventToProcess eventToProcess2 = (i & 1) != 0 ? null : eventToProcess;
        str = (i & 4) != 0 ? null : str;
        num = (i & 8) != 0 ? null : num;
        num2 = (i & 16) != 0 ? null : num2;
        bool = (i & 32) != 0 ? null : bool;
        bool2 = (i & 64) != 0 ? null : bool2;
        str2 = (i & 128) != 0 ? null : str2;
        action = (i & 256) != 0 ? null : action;
        this.eventToProcess = eventToProcess2;
        this.validationForm = validationForm;
        this.errorText = str;
        this.minLength = num;
        this.maxLength = num2;
        this.isRequired = bool;
        this.isEnabled = bool2;
        this.hint = str2;
        this.action = action;
    }
}

/*
 * Holds the live text of a paperless card form field and turns it into form values for the shared
 * field-state logic. Subclasses call the two builders to make editor states for an
 * eight-or-nine-character part and a four-character part of the card data. Each builder attaches
 * an AlphanumericLengthValidator that reads its non-numeric message through this state's
 * resourceManager.
 */
package app.lansaria.input

import lansaria.mapping.asTextValue
import lansaria.resources.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.SimpleInputTypeModel
import ru.telvoro.lansaria.presentation.model.StepAnimationDirection

internal abstract class PaperlessCardInputFieldState(
    val resourceManager: ResourceManager,
) : FieldStateProviderBase() {

    /**
     * Null means nothing has been entered since the last reset, while an empty string means the
     * user cleared the field. These two cases map to different values in currentValue.
     */
    protected var inputText: String? = null

    override fun currentValue(): FormFieldValueModel? {
        val inputText = inputText ?: return null

        // An empty string becomes None rather than an empty Text, which commitDraft and
        // hasValidationError treat as an unfilled field.
        return if (inputText.isEmpty()) {
            FormFieldValueModel.None
        } else {
            FormFieldValueModel.Text(inputText)
        }
    }

    override fun updateValue(value: Any) {
        // Passing anything other than a String or null throws IllegalArgumentException. A null
        // resets the input just like resetDraft.
        require(value is String?) { "Wrong type is passed update state" }

        inputText = value
    }

    override fun resetDraft() {
        inputText = null
    }

    /**
     * The input allows up to 9 characters, and the validator accepts 8 or 9 after separators are
     * stripped. For example, 8 digits pass, while 7 digits show the eight-digits length error.
     */
    protected fun createEightDigitField(
        fieldContent: FormFieldContentModel,
        position: Int,
        direction: StepAnimationDirection?,
    ) = FormEditorStateModel.SimpleInputModel(
        title = fieldContent.label,
        navigationState = NavListenerState.create(getFieldContents().size, position),
        field = fieldContent.field,
        text = fieldContent.asTextValue(),
        maxLength = 9,
        placeholder = null,
        directionAnimation = direction,
        inputTypeModel = SimpleInputTypeModel.Default,
        validator = AlphanumericLengthValidator(
            this,
            minLength = 8,
            maxLength = 9,
            errorText = resourceManager.getString(R.string.paparless_from_card_screen_input_eight_digits_invalid_length_error),
        ),
        isPartInput = true,
        isAutoFocus = true,
    )

    /**
     * Input length and validator bounds are both exactly 4, so 3 digits show the last-digits
     * length error.
     */
    protected fun createLastDigitsField(
        fieldContent: FormFieldContentModel,
        position: Int,
        direction: StepAnimationDirection?,
    ) = FormEditorStateModel.SimpleInputModel(
        title = fieldContent.label,
        navigationState = NavListenerState.create(getFieldContents().size, position),
        field = fieldContent.field,
        text = fieldContent.asTextValue(),
        maxLength = 4,
        placeholder = null,
        directionAnimation = direction,
        inputTypeModel = SimpleInputTypeModel.Default,
        isPartInput = true,
        isAutoFocus = true,
        validator = AlphanumericLengthValidator(
            this,
            minLength = 4,
            maxLength = 4,
            errorText = resourceManager.getString(
                R.string.paparless_from_card_screen_input_last_digits_invalid_length_error,
            ),
        ),
    )

}

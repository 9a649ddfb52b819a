/*
 * Builds the editor models for a personal data form, one field per PersonalDataItem entry: name
 * parts, birth date, gender and citizenship. fieldContents is built once at construction; text
 * entries come from createFieldContent, with createFioField adding the shared name regex and
 * error, while gender and citizenship carry their selectable options inside the field model.
 * provide then maps a stored content model and its index to the matching editor model, chosen by
 * field kind, and getMaxLength supplies the length caps for text fields. No field here depends on
 * another, so notifyTextChanged does nothing.
 */
package app.form.providers

import app.animation.values.ErrorValidator
import app.input.format.DocumentFieldType
import app.productorder.ProductOrderStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.EditorSelectableItemModel
import ru.telvoro.talsara.presentation.model.FieldEditorPosition
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.PersonalDataItem
import ru.telvoro.talsara.presentation.model.StepAnimationDirection
import ru.telvoro.talsara.presentation.model.getId
import ru.telvoro.talsara.presentation.model.options.CitizenshipOption
import ru.telvoro.talsara.presentation.model.options.GenderOption
import ru.telvoro.talsara.presentation.model.options.getId
import talsara.mapping.FormFieldValueConverter

class PersonalDataFieldProvider(
    private val resourceManager: ResourceManager,
) : BaseFormEditor() {

    /**
     * Entries follow PersonalDataItem enum order; that list position is the index later passed to
     * provide for field position and header.
     */
    override val fieldContents: List<FormFieldContentModel> = PersonalDataItem.entries.map {
        when (it) {
            PersonalDataItem.NAME -> createFioField(
                hint = it.hintRes,
                id = it.getId()
            )
            PersonalDataItem.SURNAME -> createFioField(
                hint = it.hintRes,
                id = it.getId()
            )
            // Uses the same regex and error message as name and surname, but adds a note and turns
            // off validation on blur.
            PersonalDataItem.PATRONYMIC -> createFieldContent(
                fieldId = it.getId(),
                hint = it.hintRes,
                noteRes = ProductOrderStrings.talsara_personal_data_screen_patronymic_note,
                isNumeric = false,
                validator = createValidationContext(
                    patterns = listOf(resourceManager.getString(ProductOrderStrings.talsara_regexp_fio)),
                    errorRes = ProductOrderStrings.talsara_personal_data_screen_fio_regex_error
                ),
                shouldValidateOnFieldBlur = false
            )
            // Numeric input under the date mask; the note under the field comes from
            // withlimitAge16YearsToSelectableDate, which is passed as a NoteBasedOnInputProvider
            // and computed from what the user types.
            PersonalDataItem.BIRTH_DATE -> createFieldContent(
                fieldId = it.getId(),
                hint = it.hintRes,
                isNumeric = true,
                maskId = DocumentFieldType.DATE,
                noteProvider = ::withlimitAge16YearsToSelectableDate,
                validator = InputValidatorAdapter {
                    // Passes only when the space-stripped text has exactly the date mask's length,
                    // so a partly typed date fails.
                    FormFieldValueConverter.toTextValue(getFieldValue(it)).value.replace(" ", "").length == DocumentFieldType.DATE.length
                }
            )

            // A chips picker whose options are every GenderOption entry, each keyed by its getId
            // and labelled with its nameRes; the ErrorValidator carries the message shown when the
            // gender is not set.
            PersonalDataItem.GENDER -> FormFieldContentModel(
                field = FormFieldModel.ChipsFormField(
                    it.getId(),
                    selectableItems = GenderOption.entries.map { gender ->
                        EditorSelectableItemModel(
                            id = gender.getId(),
                            label = gender.nameRes,
                        )
                    },
                ),
                labelRes = it.hintRes,
                fieldValueModel = FormFieldValueModel.None,
                shouldValidateOnFieldBlur = true,
                validator = ErrorValidator(ProductOrderStrings.talsara_field_editor_sex_is_not_set_error),
                title = it.hintRes,
            )

            // A radio-button picker over every CitizenshipOption entry; only OTHER_COUNTRIES gets
            // an explanatory description, found by comparing ids, and every other option has a
            // null description.
            PersonalDataItem.CITIZENSHIP -> FormFieldContentModel(
                field = FormFieldModel.RadioBtnField(
                    it.getId(),
                    selectableItems = CitizenshipOption.entries.map { citizenship ->
                        EditorSelectableItemModel(
                            id = citizenship.getId(),
                            label = citizenship.nameRes,
                            description = if (citizenship.getId() == CitizenshipOption.OTHER_COUNTRIES.getId()) ProductOrderStrings.talsara_field_editor_other_country_option_description else null
                        )
                    },
                ),
                labelRes = it.hintRes,
                fieldValueModel = FormFieldValueModel.None,
                shouldValidateOnFieldBlur = true,
                validator = ErrorValidator(ProductOrderStrings.talsara_field_editor_citizenship_is_not_set_error),
                title = it.hintRes,
                subTitle = null,
            )
        }
    }.toMutableList()

    /**
     * Shared builder for text fields: unless overridden, a field has no note, no mask, no
     * input-based note provider and is validated on blur, and it always starts with no value.
     */
    private fun createFieldContent(
        fieldId: String,
        hint: Int,
        noteRes: Int? = null,
        isNumeric: Boolean,
        maskId: DocumentFieldType = DocumentFieldType.NONE,
        noteProvider: NoteBasedOnInputProvider? = null,
        validator: InputValidator,
        shouldValidateOnFieldBlur: Boolean = true,
    ): FormFieldContentModel =
        FormFieldContentModel(
            field = FormFieldModel.SimpleTextInputField(fieldId),
            labelRes = hint,
            fieldValueModel = FormFieldValueModel.None,
            noteRes = noteRes,
            validator = validator,
            shouldValidateOnFieldBlur = shouldValidateOnFieldBlur,
            maskId = maskId,
            isNumeric = isNumeric,
            noteBasedOnInputProvider = noteProvider
        )

    /**
     * Name and surname are built identically apart from label and id: plain non-numeric text
     * validated by the name regex, with the default blur validation.
     */
    private fun createFioField(hint: Int, id: String): FormFieldContentModel =
        createFieldContent(
            fieldId = id,
            hint = hint,
            isNumeric = false,
            validator = createValidationContext(
                patterns = listOf(resourceManager.getString(ProductOrderStrings.talsara_regexp_fio)),
                errorRes = ProductOrderStrings.talsara_personal_data_screen_fio_regex_error
            )
        )

    /**
     * Deliberately empty, because no field in this form fills or resets another.
     */
    override fun notifyTextChanged(
        fieldId: String,
        value: FormFieldValueModel.Text,
    ) = Unit

    /**
     * Picks the editor model by field kind: text fields keep their input-based note provider, the
     * chips and radio pickers take the stored option id as the selected one and the field's own
     * options list, and any kind not listed throws IllegalArgumentException.
     */
    override fun provide(
        fieldContent: FormFieldContentModel,
        index: Int,
        direction: StepAnimationDirection?
    ): FormEditorModel =
        when (val field = fieldContent.field) {
            is FormFieldModel.SimpleTextInputField -> FormEditorModel.SimpleInputModel(
                value = FormFieldValueConverter.toTextValue(fieldContent),
                title = fieldContent.labelRes,
                fieldPosition = FieldEditorPosition.getFieldPosition(
                    fieldsSize = fieldsCount,
                    fieldIndex = index
                ),
                formField = fieldContent.field,
                maxLength = getMaxLength(field.id),
                maskType = fieldContent.maskId,
                validatorModel = fieldContent.validator,
                direction = direction,
                isNumeric = fieldContent.isNumeric,
                note = fieldContent.noteRes,
                tipsRes = fieldContent.tipsRes,
                header = buildHeader(index),
                noteBasedOnInputProvider = fieldContent.noteBasedOnInputProvider
            )

            is FormFieldModel.ChipsFormField -> FormEditorModel.ChipsPickerInputModel(
                title = fieldContent.title,
                validatorModel = fieldContent.validator,
                fieldPosition = FieldEditorPosition.getFieldPosition(
                    fieldsSize = fieldsCount,
                    fieldIndex = index
                ),
                formField = fieldContent.field,
                direction = direction,
                tipsRes = fieldContent.tipsRes,
                header = buildHeader(index),
                inSelectedOption = FormFieldValueConverter.toPickerValue(fieldContent).optionId,
                options = field.selectableItems
            )

            is FormFieldModel.RadioBtnField -> FormEditorModel.RadioButtonsPickerInputModel(
                title = fieldContent.title,
                subTitle = fieldContent.subTitle,
                validatorModel = fieldContent.validator,
                fieldPosition = FieldEditorPosition.getFieldPosition(
                    fieldsSize = fieldsCount,
                    fieldIndex = index
                ),
                formField = fieldContent.field,
                direction = direction,
                tipsRes = fieldContent.tipsRes,
                header = buildHeader(index),
                inSelectedOption = FormFieldValueConverter.toPickerValue(fieldContent).optionId,
                options = field.selectableItems
            )

            is FormFieldModel.TextInputWithSelectableDropdownListField -> {
                // The selected option comes first; otherwise the default suggestion, if any.
                val dropDownItems = buildList {
                    // Converted once here for the list and again below for the input value.
                    val typedValue = FormFieldValueConverter.toPickerValue(fieldContent)
                    // With a chosen option the list holds just that option, marked selected;
                    // without one it holds the default suggestion, or is empty when there is no
                    // default.
                    if (typedValue.optionId != null) {
                        add(
                            DropdownEditorVariantModel(
                                id = typedValue.optionId,
                                value = typedValue.value,
                                isSelected = true,
                                hasSeparator = false
                            )
                        )
                    } else fieldContent.dadataVariantsDefaultItem?.let { add(it) }
                }

                // A search editor needs a placeholder label, so a null placeholderLabelRes throws
                // IllegalArgumentException here instead of building an incomplete model.
                FormEditorModel.SearchInputModel(
                    inputModel = FormEditorModel.SearchInputMainContentModel(
                        title = fieldContent.title,
                        value = FormFieldValueConverter.toPickerValue(fieldContent),
                        placeholderLabelRes = fieldContent.placeholderLabelRes
                            ?: throw IllegalArgumentException("Dropdown editor without placeholder is not supported"),
                        validatorModel = fieldContent.validator,
                        fieldPosition = FieldEditorPosition.getFieldPosition(
                            fieldsSize = fieldsCount,
                            fieldIndex = index
                        ),
                        formField = fieldContent.field,
                        direction = direction,
                        header = buildHeader(index),
                    ),
                    dropDownItems = dropDownItems
                )
            }

            else -> throw IllegalArgumentException("Provider does not handle this field type")
        }

    /**
     * Name parts are capped at 50 characters and the birth date at its mask length; every other id
     * gets null, which only matters for text fields because only they pass a maxLength.
     */
    private fun getMaxLength(fieldId: String) = when(fieldId) {
        PersonalDataItem.NAME.getId() -> 50
        PersonalDataItem.SURNAME.getId() -> 50
        PersonalDataItem.PATRONYMIC.getId() -> 50
        PersonalDataItem.BIRTH_DATE.getId() -> DocumentFieldType.DATE.length
        else -> null
    }
}

/*
 * Builds the editor models for a passport details form, one field per PassportDataItem entry, on
 * top of BaseFormEditor. The fieldContents list is built once at construction and holds each
 * field's label, mask, numeric flag, tips and validator. provide later turns one entry plus its
 * index into the model the screen renders: plain fields become SimpleInputModel and the issuer
 * code becomes DropDownInputModel. notifyTextChanged ties two entries together by copying an
 * issuer code's description into the issuer field, and getMaxLength caps the input length per
 * field id.
 */
package app.form.providers

import app.input.format.DocumentFieldType
import app.productorder.ProductOrderStrings
import talsara.di.ProductOrderFactory
import talsara.mapping.FormFieldValueConverter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.FieldEditorPosition
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.PassportDataItem
import ru.telvoro.talsara.presentation.model.StepAnimationDirection
import ru.telvoro.talsara.presentation.model.getId

/**
 * Formats passport fields; the resourceManager is used only to load the regex patterns for the
 * free-text fields.
 */
class PassportFieldProvider(
    private val birthDateProvider: ProductOrderFactory,
    private val resourceManager: ResourceManager,
) : BaseFormEditor() {

    /**
     * One content model per PassportDataItem entry, in enum order, so an entry's list position is
     * the index that provide later receives and uses for field position and header.
     */
    override val fieldContents: List<FormFieldContentModel> = PassportDataItem.entries.map {
        when (it) {
            PassportDataItem.SERIES_AND_NUMBER -> {
                createTextField(
                    fieldId = it.getId(),
                    hint = it.hintRes,
                    isNumeric = true,
                    tips = null,
                    maskId = it.maskId,
                    validator = InputValidatorAdapter {
                        // The mask may insert spaces, so they are stripped before counting; e.g. a
                        // masked "12 34 567890" counts as 10 characters and passes only if that
                        // equals DocumentFieldType.PASSPORT_NUMBER.length, so any other length,
                        // including an empty value, fails.
                        FormFieldValueConverter.toTextValue(getFieldValue(it)).value.replace(" ", "").length == DocumentFieldType.PASSPORT_NUMBER.length
                    }
                )
            }

            PassportDataItem.ISSUE_DATE -> {
                createTextField(
                    fieldId = it.getId(),
                    hint = it.hintRes,
                    isNumeric = true,
                    tips = null,
                    maskId = it.maskId,
                    validator = InputValidatorAdapter {
                        // Same space-stripped length check as the series and number field, here
                        // against the date mask length, so only a fully typed date passes.
                        FormFieldValueConverter.toTextValue(getFieldValue(it)).value.replace(" ", "").length == DocumentFieldType.DATE.length
                    }
                )
            }

            // The only entry built as SimpleTextInputWithDropdownListField, which provide turns
            // into a DropDownInputModel; it is created directly rather than through
            // createTextField so that isNoteDependsOnText can be set.
            PassportDataItem.ISSUER_CODE -> {
                FormFieldContentModel(
                    field = FormFieldModel.SimpleTextInputWithDropdownListField(it.getId()),
                    labelRes = it.hintRes,
                    fieldValueModel = FormFieldValueModel.None,
                    shouldValidateOnFieldBlur = true,
                    maskId = DocumentFieldType.PASSPORT_ISSUED_BY_CODE,
                    isNumeric = true,
                    isNoteDependsOnText = true,
                    validator = InputValidatorAdapter {
                        // Passes only when the space-stripped text has exactly the length of the
                        // issuer code mask.
                        FormFieldValueConverter.toTextValue(getFieldValue(it))
                            .value.replace(" ", "").length == DocumentFieldType.PASSPORT_ISSUED_BY_CODE.length
                    }
                )
            }

            // Free text with no mask, checked against a regex loaded from string resources rather
            // than by length; its value can also be filled from the issuer code through
            // notifyTextChanged.
            PassportDataItem.ISSUER -> {
                createTextField(
                    fieldId = it.getId(),
                    hint = it.hintRes,
                    isNumeric = false,
                    tips = ProductOrderStrings.talsara_passport_field_issuer_tips,
                    maskId = DocumentFieldType.NONE,
                    validator = createValidationContext(
                        patterns = listOf(resourceManager.getString(ProductOrderStrings.talsara_regexp_passport_issuer)),
                    )
                )
            }
            // Free text checked against the birth-place regex; getMaxLength gives it a cap of 256
            // characters.
            PassportDataItem.BIRTH_PLACE -> createTextField(
                fieldId = it.getId(),
                hint = it.hintRes,
                isNumeric = false,
                tips = ProductOrderStrings.talsara_passport_field_birth_place_tips,
                maskId = it.maskId,
                createValidationContext(
                    patterns = listOf(resourceManager.getString(ProductOrderStrings.talsara_regexp_birth_place)),
                )
            )
        }
    }.toMutableList()

    /**
     * Shared builder for the plain text fields: each gets SimpleTextInputField, starts with no
     * value (FormFieldValueModel.None) and is validated on blur.
     */
    private fun createTextField(
        fieldId: String,
        hint: Int,
        isNumeric: Boolean,
        tips: Int?,
        maskId: DocumentFieldType,
        validator: InputValidator,
    ): FormFieldContentModel =
        FormFieldContentModel(
            field = FormFieldModel.SimpleTextInputField(fieldId),
            labelRes = hint,
            fieldValueModel = FormFieldValueModel.None,
            validator = validator,
            shouldValidateOnFieldBlur = true,
            maskId = maskId,
            isNumeric = isNumeric,
            tipsRes = tips,
        )

    // A selected issuer code fills the issuer field with its description.
    override fun notifyTextChanged(fieldId: String, value: FormFieldValueModel.Text) {
        // Only a change to the issuer code has an effect, and then the issuer field is always
        // overwritten: a non-empty description becomes its text, while an empty description resets
        // it to None and clears any text it had.
        when (fieldId) {
            PassportDataItem.ISSUER_CODE.getId() -> applyFieldValue(
                fieldId = PassportDataItem.ISSUER.getId(),
                fieldValueModel = value.takeIf { it.description.isNotEmpty() }
                    ?.let { FormFieldValueModel.Text(it.description) }
                    ?: FormFieldValueModel.None
            )
        }
    }

    /**
     * Dispatches on the field kind: the dropdown variant gets an empty dropDownItems list and
     * passes no tipsRes, and any field kind other than these two throws IllegalArgumentException.
     */
    override fun provide(
        fieldContent: FormFieldContentModel,
        index: Int,
        direction: StepAnimationDirection?
    ): FormEditorModel = when (val field = fieldContent.field) {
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
            additionalValidationLogicData = fieldContent.additionalValidationLogicData,
            direction = direction,
            isNumeric = fieldContent.isNumeric,
            note = fieldContent.noteRes,
            tipsRes = fieldContent.tipsRes,
            header = buildHeader(index)
        )

        is FormFieldModel.SimpleTextInputWithDropdownListField -> FormEditorModel.DropDownInputModel(
            inputModel = FormEditorModel.SimpleInputModel(
                title = fieldContent.labelRes,
                additionalValidationLogicData = fieldContent.additionalValidationLogicData,
                fieldPosition = FieldEditorPosition.getFieldPosition(fieldsSize = fieldsCount, fieldIndex = index),
                formField = fieldContent.field,
                value = FormFieldValueConverter.toTextValue(fieldContent),
                validatorModel = fieldContent.validator,
                isNumeric = fieldContent.isNumeric,
                note = fieldContent.noteRes,
                maskType = fieldContent.maskId,
                isNoteDependsOnInput = fieldContent.isNoteDependsOnText,
                header = buildHeader(index),
                maxLength = getMaxLength(field.id),
                direction = direction,
            ),
            dropDownItems = emptyList()
        )

        else -> throw IllegalArgumentException("Provider does not handle this field type")
    }

    /**
     * Caps input length per field id; the issuer field falls to the else branch and gets null, so
     * no length cap is passed for it.
     */
    private fun getMaxLength(fieldId: String) = when (fieldId) {
        // A fixed cap for free-text birth place, unlike the others, which follow their mask
        // lengths.
        PassportDataItem.BIRTH_PLACE.getId() -> 256
        PassportDataItem.ISSUE_DATE.getId() -> DocumentFieldType.DATE.length
        PassportDataItem.SERIES_AND_NUMBER.getId() -> DocumentFieldType.PASSPORT_NUMBER.length
        PassportDataItem.ISSUER_CODE.getId() -> DocumentFieldType.PASSPORT_ISSUED_BY_CODE.length
        else -> null
    }

}

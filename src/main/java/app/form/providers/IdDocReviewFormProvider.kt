/*
 * Builds the identity-document review form: one editable field per IdDocReviewFieldsItem entry,
 * prefilled from the user data of the current form filling method. The field list is created once
 * at construction, with each value checked by its validator, so invalid stored data starts out as
 * an error value rather than plain text. notifyTextChanged keeps dependent fields in sync: a new
 * birth date rebuilds the issue-date validator, and a department code description is copied into
 * the issuing authority field. createEditorModel turns each stored field into the editor model
 * that matches its field type, using the field count and the step order for positioning.
 */
package app.form.providers

import java.util.Locale
import app.animation.values.ErrorValidator
import app.api4.DelegatingAdapter
import app.input.format.DocumentFieldType
import app.json3.PassportFieldValidator
import app.productorder.ProductOrderStrings
import talsara.mapping.FormFieldValueConverter
import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.talsara.data.storage.FormFillingMethodStorage
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.domain.entity.UserDataEntity
import ru.telvoro.talsara.domain.entity.draft.GenderInDraft
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.EditorSelectableItemModel
import ru.telvoro.talsara.presentation.model.FieldEditorPosition
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.IdDocReviewFieldsItem
import ru.telvoro.talsara.presentation.model.StepAnimationDirection
import ru.telvoro.talsara.presentation.model.getId
import ru.telvoro.talsara.presentation.model.options.CitizenshipOption
import ru.telvoro.talsara.presentation.model.options.GenderOption
import ru.telvoro.talsara.presentation.model.options.getId
import kotlin.collections.listOf

/**
 * The filling method repository is kept as a DelegatingAdapter, and its delegate is cast to
 * FormFillingMethodStorage each time user data is read.
 */
class IdDocReviewFormProvider(
    private val resourceManager: ResourceManager,
    private val fillingMethodRepository: DelegatingAdapter,
) : BaseFormEditor() {
    /**
     * Holds one content model per IdDocReviewFieldsItem entry, in the entries' declaration order.
     * It is mutable so notifyTextChanged can swap the ISSUE_DATE entry in place. The when covers
     * every entry with no else branch, so each item has exactly one field, and getUserData is
     * called again for each of them.
     */
    private val fieldContents = IdDocReviewFieldsItem.entries.map { idDocReviewFieldsItem ->
        when (idDocReviewFieldsItem) {
            // SURNAME, NAME and PATRONYMIC all use the same resource regexp, so changing that one
            // string changes validation for all three.
            IdDocReviewFieldsItem.SURNAME ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    value = getUserData().surname,
                    validator = createValidationContext(
                        regexps = listOf(
                            resourceManager.getString(ProductOrderStrings.talsara_regexp_fio)
                        )
                    )
                )
            IdDocReviewFieldsItem.NAME ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    value = getUserData().name,
                    validator = createValidationContext(
                        regexps = listOf(
                            resourceManager.getString(ProductOrderStrings.talsara_regexp_fio)
                        )
                    )
                )
            // This is the only text field marked optional. An empty patronymic still becomes
            // FormFieldValueModel.None through createFieldValue.
            IdDocReviewFieldsItem.PATRONYMIC ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    value = getUserData().patronymic,
                    validator = createValidationContext(
                        regexps = listOf(
                            resourceManager.getString(ProductOrderStrings.talsara_regexp_fio)
                        )
                    ),
                    isRequired = false
                )
            // Unlike the other dates and codes here, the birth date gets its validator from
            // SwitchingCallbackAdapter rather than createValidationContext.
            IdDocReviewFieldsItem.BIRTH_DATE ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    value = getUserData().birthDate,
                    maskId = idDocReviewFieldsItem.maskId,
                    validator = SwitchingCallbackAdapter(this, 21),
                    isNumeric = true
                )
            IdDocReviewFieldsItem.GENDER -> {
                // The stored gender is a free string. It is matched to an option here, and nothing
                // is selected when no branch applies.
                val gender = getUserData().gender
                // Matches the draft value first, then falls back to the first letter of the localized name
                val genderOption = if (gender.isNotEmpty()) {
                    val lowerGender = gender.lowercase(Locale.ROOT)
                    // The branches are tried in order, and both sides are lowercased with
                    // Locale.ROOT. For example, a value equal to GenderInDraft.FEMALE.value in any
                    // letter case gives FEMALE before the first-letter checks run.
                    when {
                        lowerGender == GenderInDraft.MALE.value.lowercase(Locale.ROOT) -> GenderOption.MALE
                        lowerGender == GenderInDraft.FEMALE.value.lowercase(Locale.ROOT) -> GenderOption.FEMALE
                        lowerGender.startsWith("м") -> GenderOption.MALE
                        lowerGender.startsWith("ж") -> GenderOption.FEMALE
                        else -> null
                    }
                } else {
                    // An empty stored gender gives a null option, which the selectedValue below
                    // turns into FormFieldValueModel.None.
                    null
                }
                FormFieldContentModel(
                    field = FormFieldModel.ChipsFormField(
                        id = idDocReviewFieldsItem.getId(),
                        selectableItems = GenderOption.entries.map {
                            EditorSelectableItemModel(
                                id = it.getId(),
                                nameRes = it.nameRes
                            )
                        }
                    ),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    selectedValue = genderOption?.let {
                        FormFieldValueModel.Picker(
                            optionId = it.getId(),
                            text = resourceManager.getString((it.nameRes))
                        )
                    } ?: FormFieldValueModel.None,
                    isRequired = true,
                    validator = ErrorValidator(
                        ProductOrderStrings.talsara_field_editor_sex_is_not_set_error
                    ),
                    title = idDocReviewFieldsItem.hintRes
                )
            }
            // Citizenship is not read from user data. The RUSSIA option is always preselected when
            // the field is built.
            IdDocReviewFieldsItem.CITIZENSHIP ->
                FormFieldContentModel(
                    field = FormFieldModel.RadioBtnField(
                        id = idDocReviewFieldsItem.getId(),
                        selectableItems = CitizenshipOption.entries.map {
                            EditorSelectableItemModel(
                                id = it.getId(),
                                labelRes = it.nameRes,
                                descriptionRes = if (it.getId() == CitizenshipOption.OTHER_COUNTRIES.getId()) {
                                    ProductOrderStrings.talsara_field_editor_other_country_option_description
                                } else {
                                    null
                                }
                            )
                        }
                    ),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    selectedValue = CitizenshipOption.RUSSIA.let {
                        FormFieldValueModel.Picker(
                            optionId = it.getId(),
                            text = resourceManager.getString(it.nameRes)
                        )
                    },
                    isRequired = true,
                    validator = ErrorValidator(
                        ProductOrderStrings.talsara_field_editor_citizenship_is_not_set_error
                    ),
                    title = idDocReviewFieldsItem.hintRes,
                    subTitle = null
                )
            // Series and number are joined into one masked value through a placeholder string
            // resource, and the label uses talsara_series_and_number instead of the item's
            // hintRes.
            IdDocReviewFieldsItem.CODE_NUMBER ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = ProductOrderStrings.talsara_series_and_number,
                    value = resourceManager.getString(
                        ProductOrderStrings.talsara_passport_series_number_placeholder,
                        getUserData().series,
                        getUserData().number
                    ),
                    maskId = idDocReviewFieldsItem.maskId,
                    validator = createValidationContext(null, 11),
                    isNumeric = true
                )
            // The issue-date validator is built with the birth date as it stood at construction.
            // notifyTextChanged replaces it when the birth date is edited.
            IdDocReviewFieldsItem.ISSUE_DATE ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    value = getUserData().issueDate,
                    maskId = idDocReviewFieldsItem.maskId,
                    validator = PassportFieldValidator(this, getUserData().birthDate),
                    isNumeric = true
                )
            IdDocReviewFieldsItem.DEPARTMENT_CODE -> {
                // One validator instance is used both to classify the initial value and as the
                // field's own validator, so both checks stay the same.
                val validator = createValidationContext(null, 7)
                // Built directly rather than through createTextField, because it needs the
                // dropdown field type and isNoteDependsOnText.
                FormFieldContentModel(
                    field = FormFieldModel.SimpleTextInputWithDropdownListField(idDocReviewFieldsItem.getId()),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    selectedValue = getUserData().departmentCode.createFieldValue(
                        validator = validator
                    ),
                    validator = validator,
                    isRequired = true,
                    maskId = idDocReviewFieldsItem.maskId,
                    isNumeric = true,
                    isNoteDependsOnText = true
                )
            }
            // ISSUED_BY is also overwritten from the department code description in
            // notifyTextChanged.
            IdDocReviewFieldsItem.ISSUED_BY ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    value = getUserData().issuedBy,
                    validator = createValidationContext(
                        regexps = listOf(
                            resourceManager.getString(ProductOrderStrings.talsara_regexp_passport_issuer)
                        )
                    )
                )
            IdDocReviewFieldsItem.BIRTH_PLACE ->
                createTextField(
                    fieldId = idDocReviewFieldsItem.getId(),
                    labelRes = idDocReviewFieldsItem.hintRes,
                    value = getUserData().birthPlace,
                    validator = createValidationContext(
                        regexps = listOf(
                            resourceManager.getString(ProductOrderStrings.talsara_regexp_birth_place)
                        )
                    )
                )
        }
    }.toMutableList()

    /**
     * Only BIRTH_DATE and DEPARTMENT_CODE changes have side effects; changes to any other field id
     * are ignored here.
     */
    override fun notifyTextChanged(fieldId: String, value: FormFieldValueModel.Text) {
        when(fieldId) {
            IdDocReviewFieldsItem.BIRTH_DATE.getId() -> {
                // An empty birth date does nothing, so the issue-date validator tied to the
                // previous birth date stays in place.
                value.takeIf { it.value.isNotEmpty() }?.let {
                    // ISSUE_DATE is always found, because the list is built from every
                    // IdDocReviewFieldsItem entry and entries are only replaced, never removed.
                    val index = fieldContents.indexOfFirst { field ->
                        field.field.id == IdDocReviewFieldsItem.ISSUE_DATE.getId()
                    }
                    val fieldIssueDate = fieldContents[index]
                    val validator = PassportFieldValidator(this, it.value)
                    // The current issue-date text is validated again against the new birth date.
                    // An issue date that was valid can therefore become an Error value, or the
                    // other way round, without the user editing it.
                    fieldContents[index] = fieldIssueDate.copy(
                        selectedValue = FormFieldValueConverter.toTextValue(fieldIssueDate).value.createFieldValue(
                            validator = validator
                        ),
                        validator = validator
                    )
                }
            }
            IdDocReviewFieldsItem.DEPARTMENT_CODE.getId() -> {
                // The description carried by the department code text fills the issuing authority
                // field.
                value.let {
                    applyFieldValue(
                        fieldId = IdDocReviewFieldsItem.ISSUED_BY.getId(),
                        value = if (it.description.isNotEmpty()) {
                            FormFieldValueModel.Text(it.description)
                        } else {
                            FormFieldValueModel.None
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns the input length limit for a field. Items not listed, such as ISSUED_BY and
     * BIRTH_PLACE, get null.
     */
    private fun getMaxLength(fieldId: String) = when {
        // All three name fields share a fixed limit of 50 characters.
        fieldId == IdDocReviewFieldsItem.NAME.getId() ||
        fieldId == IdDocReviewFieldsItem.SURNAME.getId() ||
        fieldId == IdDocReviewFieldsItem.PATRONYMIC.getId() -> 50
        fieldId == IdDocReviewFieldsItem.BIRTH_DATE.getId() -> DocumentFieldType.DATE.length
        fieldId == IdDocReviewFieldsItem.ISSUE_DATE.getId() -> DocumentFieldType.DATE.length
        // Dates, the department code and the series-and-number field take their limits from the
        // matching DocumentFieldType length.
        fieldId == IdDocReviewFieldsItem.DEPARTMENT_CODE.getId() -> DocumentFieldType.PASSPORT_ISSUED_BY_CODE.length
        fieldId == IdDocReviewFieldsItem.CODE_NUMBER.getId() -> DocumentFieldType.PASSPORT_NUMBER.length
        else -> null
    }

    /**
     * Returns the live mutable list, so replacements made by notifyTextChanged are visible to
     * callers.
     */
    override fun getFieldContents() = fieldContents

    /**
     * Chooses the editor model from the runtime type of the field. All branches compute the step
     * position the same way, from getFieldsCount() and order, and build the header from order.
     */
    override fun createEditorModel(
        fieldContent: FormFieldContentModel,
        order: Int,
        direction: StepAnimationDirection?
    ) = when (fieldContent.field) {
        is FormFieldModel.SimpleTextInputField -> FormEditorModel.SimpleInputModel(
            value = FormFieldValueConverter.toTextValue(fieldContent),
            labelRes = fieldContent.labelRes,
            fieldPosition = FieldEditorPosition.getFieldPosition(getFieldsCount(), order),
            field = fieldContent.field,
            maxLength = getMaxLength(fieldContent.field.id),
            maskId = fieldContent.maskId,
            validator = fieldContent.validator,
            isNumeric = fieldContent.isNumeric,
            stepAnimationDirection = direction,
            noteRes = fieldContent.noteRes,
            tipsRes = fieldContent.tipsRes,
            header = buildHeader(order)
        )
        is FormFieldModel.ChipsFormField -> FormEditorModel.ChipsPickerInputModel(
            title = fieldContent.title,
            fieldPosition = FieldEditorPosition.getFieldPosition(getFieldsCount(), order),
            field = fieldContent.field,
            stepAnimationDirection = direction,
            tipsRes = fieldContent.tipsRes,
            header = buildHeader(order),
            initialSelectedId = FormFieldValueConverter.toPickerValue(fieldContent).optionId,
            options = fieldContent.field.selectableItems,
            validator = fieldContent.validator
        )
        is FormFieldModel.RadioBtnField -> FormEditorModel.RadioButtonsPickerInputModel(
            title = fieldContent.title,
            note = fieldContent.subTitle,
            fieldPosition = FieldEditorPosition.getFieldPosition(getFieldsCount(), order),
            field = fieldContent.field,
            stepAnimationDirection = direction,
            tipsRes = fieldContent.tipsRes,
            header = buildHeader(order),
            initialSelectedId = FormFieldValueConverter.toPickerValue(fieldContent).optionId,
            options = fieldContent.field.selectableItems,
            validator = fieldContent.validator
        )
        is FormFieldModel.SimpleTextInputWithDropdownListField -> FormEditorModel.DropDownInputModel(
            input = FormEditorModel.SimpleInputModel(
                value = FormFieldValueConverter.toTextValue(fieldContent),
                labelRes = fieldContent.labelRes,
                fieldPosition = FieldEditorPosition.getFieldPosition(getFieldsCount(), order),
                field = fieldContent.field,
                maxLength = getMaxLength(fieldContent.field.id),
                maskId = fieldContent.maskId,
                validator = fieldContent.validator,
                additionalValidationLogicData = fieldContent.additionalValidationLogicData,
                isNumeric = fieldContent.isNumeric,
                stepAnimationDirection = direction,
                noteRes = fieldContent.noteRes,
                isNoteDependsOnText = fieldContent.isNoteDependsOnText,
                header = buildHeader(order)
            ),
            options = listOf()
        )
        else -> throw IllegalArgumentException("Provider does not handle this field type")
    }

    /**
     * Reads the user data for the active filling method on every call. Draft, Scan and Esia are
     * the only methods accepted, and any other method throws IllegalArgumentException.
     */
    private fun getUserData(): UserDataEntity {
        // This cast throws ClassCastException if the adapter's delegate is not a
        // FormFillingMethodStorage.
        return when (val filingMethod= (fillingMethodRepository.delegate as FormFillingMethodStorage).getFormFillingMethod()) {
            is FormFillingMethodEntity.Draft -> filingMethod.userData
            is FormFillingMethodEntity.Scan -> filingMethod.userData
            is FormFillingMethodEntity.Esia -> filingMethod.userData
            else -> throw IllegalArgumentException("Unsupported filling method")
        }
    }

    /**
     * Builds a simple text field. By default it is required, not numeric and has no mask, and its
     * initial value is classified through createFieldValue with the same validator it stores.
     */
    private fun createTextField(
        fieldId: String,
        labelRes: Int,
        value: String,
        maskId: DocumentFieldType = DocumentFieldType.NONE,
        validator: InputValidator,
        isRequired: Boolean = true,
        isNumeric: Boolean = false
    ) = FormFieldContentModel(
        field = FormFieldModel.SimpleTextInputField(id = fieldId),
        labelRes = labelRes,
        maskId = maskId,
        selectedValue = value.createFieldValue(validator),
        validator = validator,
        isRequired = isRequired,
        isNumeric = isNumeric
    )

    /**
     * Turns a raw string into a field value using the given validator, so a stored value enters
     * the form already marked as valid, invalid or absent.
     */
    private fun String.createFieldValue(validator: InputValidator): FormFieldValueModel {
        // Validation runs before the empty check, even though an empty result ignores its outcome.
        val errorRes = validator.validate(FormFieldValueModel.Text(this), null)
        return when {
            // Empty input always becomes None, even when the validator reported an error for it.
            isEmpty() -> FormFieldValueModel.None
            // A non-empty value that fails keeps its text next to the error resource; for example,
            // "abc" failing gives Error("abc", errorRes), while a passing value gives Text.
            errorRes != null -> FormFieldValueModel.Error(this, errorRes)
            else -> FormFieldValueModel.Text(this)
        }
    }

}

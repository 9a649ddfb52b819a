/*
 * Builds the four passport-data form fields (series and number, issue date, issuer, issuer code)
 * from the PassportDataItem entries, each with its own validator, and optionally pre-fills and
 * validates them from a loaded passport entity. When a field is opened, getEditorContent turns it
 * into a simple or dropdown editor model. Choosing an issuer-code value copies that value's
 * description into the issuer draft. The issue-date validator strictly parses dd.MM.yyyy and
 * checks the date against today and against age windows worked out from the supplied birth date.
 */
package ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider

import androidx.annotation.StringRes
import dateutils.isBetweenLeft
import passportfields.toTextValue
import eltavo.PassportStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.passportupdatingv2.domain.entity.PassportMainPageResultEntity
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorPosition
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.MaskIdentifier
import ru.telvoro.passportupdatingv2.presentation.model.PassportDataItem
import ru.telvoro.passportupdatingv2.presentation.model.StepAnimationDirection
import ru.telvoro.passportupdatingv2.presentation.model.getId
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/**
 * birthDate must be in dd.MM.yyyy form, because isValidIssueDate parses it with that pattern and
 * returns false on failure, so any other format makes every complete issue date fail with the
 * wrong-date error.
 */
class PassportDataFormFieldsStateProvider(
    private val birthDate: String,
    private val resourceManager: ResourceManager,
    passportEntity: PassportMainPageResultEntity? = null
) : BaseFieldsStateProvider() {

    /**
     * Declared above the init block so the list is already built when init calls
     * updateRequiredField, since property initializers and init blocks run in source order.
     */
    override val formFields: MutableList<FormFieldContentModel> = initProviderFormFields().toMutableList()

    init {
        // With no entity the fields stay empty and validateFields is not called.
        passportEntity?.let {
            // Series and number are joined with a single space into one text value, matching the
            // single combined series-and-number field.
            updateRequiredField(
                PassportDataItem.SERIES_AND_NUMBER.getId(),
                FormFieldValueModel.Text("${it.series} ${it.number}")
            )
            updateRequiredField(
                PassportDataItem.ISSUE_DATE.getId(),
                FormFieldValueModel.Text(it.issueDate)
            )
            updateRequiredField(
                PassportDataItem.ISSUER.getId(),
                FormFieldValueModel.Text(it.issuedBy)
            )
            updateRequiredField(
                PassportDataItem.ISSUER_CODE.getId(),
                FormFieldValueModel.Text(it.departmentCode)
            )
            // Runs once, after all four values are set, so validation sees the full pre-filled
            // form.
            validateFields()
        }
    }

    /**
     * Only the two field types built by initProviderFormFields are handled; any other field type
     * throws, so a new field kind needs a branch here.
     */
    override fun getEditorContent(
        fieldContent: FormFieldContentModel,
        position: Int,
        stepAnimationDirection: StepAnimationDirection?
    ): FormEditorModel = when (fieldContent.field) {
        is FormFieldModel.SimpleTextInputField ->
            getSimpleInputEditorStateModel(fieldContent, position, stepAnimationDirection)
        is FormFieldModel.SimpleTextInputWithDropdownListField ->
            getDropdownEditorStateModel(fieldContent, position, stepAnimationDirection)
        else -> throw IllegalArgumentException("Provider does not handle this field type")
    }

    override fun customActionsOnDraftUpdate(fieldId: String, value: Any) {
        when (fieldId) {
            // When the issuer code draft changes to a Text value, its description is written as
            // the issuer draft. Picking a code therefore fills in the issuer name as well;
            // non-Text values are ignored.
            PassportDataItem.ISSUER_CODE.getId() -> {
                (value as? FormFieldValueModel.Text)?.let {
                    val selectedItemName = (it as FormFieldValueModel.Text).description
                    val updateValue = FormFieldValueModel.Text(selectedItemName)
                    setDraftForCertainField(PassportDataItem.ISSUER.getId(), updateValue)
                }
            }
        }
    }

    private fun getEditableFormInputField(
        id: String,
        value: FormFieldValueModel,
        labelRes: Int,
        isNumeric: Boolean,
        @StringRes tipsRes: Int? = null,
        maskId: MaskIdentifier,
        validator: InputValidator
    ): FormFieldContentModel {
        return FormFieldContentModel(
            field = FormFieldModel.SimpleTextInputField(id = id),
            labelRes = labelRes,
            value = value,
            isNumeric = isNumeric,
            tipsRes = tipsRes,
            maskId = maskId,
            validator = validator
        )
    }

    private fun getEditableFormDropdownListField(
        id: String,
        value: FormFieldValueModel,
        labelRes: Int,
        isNumeric: Boolean,
        maskId: MaskIdentifier,
        isNoteDependsOnText: Boolean = false,
        validator: InputValidator
    ): FormFieldContentModel {
        return FormFieldContentModel(
            field = FormFieldModel.SimpleTextInputWithDropdownListField(id = id),
            labelRes = labelRes,
            value = value,
            isNumeric = isNumeric,
            maskId = maskId,
            isNoteDependsOnText = isNoteDependsOnText,
            validator = validator
        )
    }

    /**
     * Produces one field per PassportDataItem entry, in entry order. The when has no else branch,
     * so an added entry will not compile until it gets a case here.
     */
    private fun initProviderFormFields(): List<FormFieldContentModel> {
        return PassportDataItem.entries.map { passportDataItemItem ->
            when (passportDataItemItem) {
                PassportDataItem.SERIES_AND_NUMBER -> {
                    getEditableFormInputField(
                        id = passportDataItemItem.getId(),
                        value = FormFieldValueModel.Text(""),
                        labelRes = passportDataItemItem.hintRes,
                        isNumeric = true,
                        maskId = passportDataItemItem.maskId,
                        validator = getSeriesAndNumberValidator()
                    )
                }

                PassportDataItem.ISSUE_DATE -> {
                    getEditableFormInputField(
                        id = passportDataItemItem.getId(),
                        value = FormFieldValueModel.Text(""),
                        labelRes = passportDataItemItem.hintRes,
                        isNumeric = true,
                        maskId = passportDataItemItem.maskId,
                        validator = getIssueDateValidator()
                    )
                }

                // The issuer field is free text with no mask. Its single validation pattern is
                // read from string resources when the field list is built.
                PassportDataItem.ISSUER -> {
                    getEditableFormInputField(
                        id = passportDataItemItem.getId(),
                        value = FormFieldValueModel.Text(""),
                        labelRes = passportDataItemItem.hintRes,
                        isNumeric = false,
                        tipsRes = PassportStrings.passport_updating_v2_passport_field_issuer_tips,
                        maskId = MaskIdentifier.NONE,
                        validator = getIssuerValidator(
                            validationRegex = listOf(
                                resourceManager.getString(PassportStrings.passport_updating_v2_regexp_passport_issuer)
                            )
                        )
                    )
                }

                // Issuer code is the only dropdown field. isNoteDependsOnText is set so the
                // editor's note can change with the typed text.
                PassportDataItem.ISSUER_CODE -> {
                    getEditableFormDropdownListField(
                        id = passportDataItemItem.getId(),
                        value = FormFieldValueModel.Text(""),
                        labelRes = passportDataItemItem.hintRes,
                        isNumeric = true,
                        maskId = MaskIdentifier.PASSPORT_ISSUED_BY_CODE,
                        isNoteDependsOnText = true,
                        validator = getIssuerCodeValidator()
                    )
                }
            }
        }
    }

    private fun getSimpleInputEditorStateModel(
        fieldContent: FormFieldContentModel,
        position: Int,
        stepAnimationDirection: StepAnimationDirection?
    ): FormEditorModel.SimpleInputModel {
        return FormEditorModel.SimpleInputModel(
            inputValue = fieldContent.toTextValue(),
            labelRes = fieldContent.labelRes,
            fieldPosition = FieldEditorPosition.getFieldPosition(getFormFieldsSize(), position),
            fieldModel = fieldContent.field,
            maskId = fieldContent.maskId,
            validator = fieldContent.validator,
            isNumeric = fieldContent.isNumeric,
            stepAnimationDirection = stepAnimationDirection,
            noteRes = fieldContent.noteRes,
            tipsRes = fieldContent.tipsRes,
            editorHeaderModel = getEditorHeaderModel(position)
        )
    }

    /**
     * The dropdown starts with an empty options list. Unlike the simple editor, tipsRes is not
     * passed, while isNoteDependsOnText is.
     */
    private fun getDropdownEditorStateModel(
        fieldContent: FormFieldContentModel,
        position: Int,
        stepAnimationDirection: StepAnimationDirection?
    ): FormEditorModel.DropDownInputModel {
        return FormEditorModel.DropDownInputModel(
            simpleInputModel = FormEditorModel.SimpleInputModel(
                inputValue = fieldContent.toTextValue(),
                labelRes = fieldContent.labelRes,
                fieldPosition = FieldEditorPosition.getFieldPosition(getFormFieldsSize(), position),
                fieldModel = fieldContent.field,
                maskId = fieldContent.maskId,
                validator = fieldContent.validator,
                isNumeric = fieldContent.isNumeric,
                stepAnimationDirection = stepAnimationDirection,
                noteRes = fieldContent.noteRes,
                isNoteDependsOnText = fieldContent.isNoteDependsOnText,
                editorHeaderModel = getEditorHeaderModel(position)
            ),
            options = emptyList()
        )
    }

    /**
     * On full validation an empty value gives the empty-input error first. Otherwise the regex
     * check runs, and it skips empty text, so a partially typed empty issuer passes.
     */
    private fun getIssuerValidator(validationRegex: List<String>? = null) = InputValidator { model, isFullValidation ->
        model as FormFieldValueModel.Text
        when {
            isFullValidation && model.value.isEmpty() -> PassportStrings.passport_updating_v2_field_editor_empty_input_error
            // Every pattern must match the whole value; the first mismatch returns the default
            // error.
            !validationRegex.isNullOrEmpty() -> executeInputValidationByRegex(validationRegex, model)
            else -> null
        }
    }

    private fun getSeriesAndNumberValidator() = InputValidator { model, isFullValidation ->
        model as FormFieldValueModel.Text
        when {
            isFullValidation && model.value.length < PASSPORT_SERIES_AND_NUMBER_TEXT_SIZE -> {
                PassportStrings.passport_updating_v2_field_series_and_number_editor_not_enough_symbols_error
            }

            else -> {
                null
            }
        }
    }

    /**
     * Full validation rejects anything shorter than 10 characters. Partial validation only checks
     * an input of exactly 10 characters, so typing "12.0" gives no error yet.
     */
    private fun getIssueDateValidator() = InputValidator { model, isFullValidation ->
        model as FormFieldValueModel.Text
        if (isFullValidation && model.value.length < ISSUE_DATE_TEXT_SIZE) {
            return@InputValidator PassportStrings.passport_updating_v2_field_issue_date_editor_error
        }
        // Partial input is only checked once the date is complete
        if (!isFullValidation && model.value.length != ISSUE_DATE_TEXT_SIZE) {
            return@InputValidator null
        }
        // Non-lenient parsing rejects impossible dates such as "31.02.2020" instead of rolling
        // them over into March.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        simpleDateFormat.isLenient = false
        try {
            simpleDateFormat.parse(model.value)
        } catch (e: ParseException) {
            return@InputValidator PassportStrings.passport_updating_v2_field_issue_date_editor_error
        }
        // The future and age checks run only for a value of exactly dd.MM.yyyy length.
        if (model.value.length == ISSUE_DATE_TEXT_SIZE) {
            checkIssueDate(model.value)
        } else {
            null
        }
    }

    private fun getIssuerCodeValidator() = InputValidator { model, isFullValidation ->
        model as FormFieldValueModel.Text

        when {
            isFullValidation && model.value.length < ISSUER_CODE_TEXT_SIZE -> {
                PassportStrings.passport_updating_v2_field_issuer_code_editor_not_enough_symbols_error
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns a string resource id for the first failing pattern, or null when all patterns match
     * or the text is empty.
     */
    private fun executeInputValidationByRegex(validationRegex: List<String>, textInput: FormFieldValueModel.Text): Int? {
        if (textInput.value.isNotEmpty()) {
            validationRegex.forEach {
                if (!it.toRegex().matches(textInput.value)) {
                    return PassportStrings.passport_updating_v2_field_editor_default_error
                }
            }
        }
        return null
    }

    /**
     * Returns the future-date error first, then the age-window error from isValidIssueDate,
     * otherwise null.
     */
    private fun checkIssueDate(issueDate: String): Int? {
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        formatter.isLenient = false

        return try {
            val issueDateParse = formatter.parse(issueDate)
            // The parsed issue date is midnight of that day, so today's date is not after now and
            // passes; only tomorrow or later counts as future.
            val now = Date()
            val futureDateCheck = issueDateParse.after(now)
            when {
                futureDateCheck -> {
                    PassportStrings.passport_updating_v2_passport_field_editor_date_in_future_error
                }

                !isValidIssueDate(issueDate) -> {
                    PassportStrings.passport_updating_v2_passport_issue_date_is_wrong
                }

                else -> {
                    null
                }
            }
        } catch (e: ParseException) {
            // If strict parsing fails here, the result falls back to the age-window check alone.
            when {
                !isValidIssueDate(issueDate) -> {
                    PassportStrings.passport_updating_v2_passport_issue_date_is_wrong
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * Decides which windows apply from today's age, not from the issue date. Example: birth
     * 10.05.2000 gives windows starting 10.05.2014, 10.05.2020 and 10.05.2045, with 90-day
     * extensions to 08.08.2020 and 08.08.2045. Checked in 2024, an issue date of 01.06.2015 fails
     * because it is not after 10.05.2020.
     */
    private fun isValidIssueDate(issueDate: String): Boolean {
        val formatter = DateTimeFormatter
            .ofPattern("dd.MM.yyyy", Locale.ROOT)

        return try {
            // An unparsable birth date or issue date throws DateTimeParseException and ends in
            // false.
            val dateOfBirth = LocalDate.parse(birthDate, formatter)
            val issueDateParse = LocalDate.parse(issueDate, formatter)
            val now = LocalDate.now()

            // Each threshold is the birth date plus whole years, so the boundaries fall on
            // birthdays.
            val starIssueDate = dateOfBirth.plusYears(FOURTEEN_YEAR)
            val endIssueDate = dateOfBirth.plusYears(TWENTY_YEAR)
            val endIssueDatePlus = dateOfBirth.plusYears(TWENTY_YEAR).plusDays(NINETY_DAYS)

            val fortyFifth = dateOfBirth.plusYears(FORTY_FIVE_YEAR)
            val fortyFifthPlus = dateOfBirth.plusYears(FORTY_FIVE_YEAR).plusDays(NINETY_DAYS)

            when {
                // This branch is checked first and runs to 90 days past the 20th birthday. In
                // those days a passport issued after the 14th birthday is still accepted, even
                // though the next window has already begun.
                now.isBetweenLeft(starIssueDate, endIssueDatePlus) -> {
                    issueDateParse.isAfter(starIssueDate)
                }

                // This window also overlaps the next one by 90 days past the 45th birthday, so in
                // that period an issue date after the 20th birthday still passes. isAfter is
                // strict, so an issue date on the birthday itself fails.
                now.isBetweenLeft(endIssueDate, fortyFifthPlus) -> {
                    issueDateParse.isAfter(endIssueDate)
                }

                // Reached only more than 90 days after the 45th birthday, because earlier dates
                // are caught by the previous branch.
                now.isAfter(fortyFifth) -> {
                    issueDateParse.isAfter(fortyFifth)
                }

                else -> {
                    // Today's date is before the 14th birthday, so no age rule applies and the
                    // date is accepted.
                    true
                }
            }
        } catch (e: DateTimeParseException) {
            // Either date failing to parse counts as an invalid issue date.
            false
        }
    }

    private companion object {
        const val PASSPORT_SERIES_AND_NUMBER_TEXT_SIZE = 11
        /**
         * Equals the length of the dd.MM.yyyy pattern used by both date parsers.
         */
        const val ISSUE_DATE_TEXT_SIZE = 10
        const val ISSUER_CODE_TEXT_SIZE = 7

        /**
         * Year offsets from the birth date that bound the age windows; NINETY_DAYS is the grace
         * period added after the 20th and 45th birthdays.
         */
        const val FOURTEEN_YEAR = 14L
        const val TWENTY_YEAR = 20L
        const val FORTY_FIVE_YEAR = 45L
        const val NINETY_DAYS = 90L
    }
}

/*
 * Keeps the state of a step-by-step form editor over a mutable list of field contents that a
 * subclass supplies, and moves to the next or previous field only when the current one validates.
 * Text and picker input arrive through setFieldValue and wait in two in-memory drafts.
 * saveCurrentDraft picks the draft that matches the displayed field's type and writes it into the
 * field's draftValue before validation, navigation or commit. Validation builds an editor model
 * for the field and asks its validator for an error id, where null means valid. getFieldEditor or
 * a step method must run first, because they set currentField, which saveCurrentDraft requires.
 */
package app.form.providers

import app.utils.CommonUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import ru.telvoro.talsara.presentation.fieldsstateprovider.FieldsStateProvider
import ru.telvoro.talsara.presentation.model.EditorHeaderModel
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.StepAnimationDirection

abstract class BaseFormEditor : FieldsStateProvider {

    /**
     * Field whose editor was last produced. saveCurrentDraft throws while this is null, so
     * getFieldEditor, getEditorModel or getEditorState must have set it first.
     */
    private var currentField: FormFieldModel? = null
    /**
     * Last trimmed text posted through setFieldValue that differed from the previous text. It is
     * cleared whenever the editor opens another field.
     */
    private var textDraft: FormFieldValueModel.Text? = null
    /**
     * Last picker choice that differed from the stored option. It is cleared on navigation, like
     * textDraft.
     */
    private var pickerDraft: FormFieldValueModel.Picker? = null

    /**
     * Every method here writes back into this list by index, so the subclass must return the same
     * live list on each call and not a copy.
     */
    abstract fun getFieldContents(): MutableList<FormFieldContentModel>
    abstract fun notifyTextChanged(fieldId: String, value: FormFieldValueModel.Text)
    /**
     * validateValue also calls this, only to obtain the validator, so it runs for validation as
     * well as for display.
     */
    abstract fun createEditorModel(
        field: FormFieldContentModel,
        orderId: Int,
        animationDirection: StepAnimationDirection?,
    ): FormEditorModel

    /**
     * Marks each required field whose committed value is still None as an Error built with default
     * arguments. Optional empty fields and fields that hold any other value are left as they are.
     */
    final override fun reset() {
        getFieldContents().forEachIndexed { i, formFieldContentModel ->
            if (formFieldContentModel.fieldValue is FormFieldValueModel.None &&
                formFieldContentModel.isRequired
            ) {
                // Only set is used here, never add or remove, so the list keeps its size while the
                // loop walks it.
                getFieldContents()[i] = formFieldContentModel.copy(
                    fieldValue = FormFieldValueModel.Error(),
                )
            }
        }
    }

    /**
     * Steps back one field. It stores the draft, returns null if the current field is invalid, and
     * otherwise opens the previous field with PREVIOUS animation; for example, a field at index 2
     * opens index 1.
     */
    final override fun getEditorModel(field: FormFieldModel): FormEditorModel? {
        // The draft must be stored before isFieldValid runs, because isFieldValid reads draftValue
        // ahead of fieldValue.
        saveCurrentDraft(field)

        if (!isFieldValid(field)) {
            return null
        }

        textDraft = null
        pickerDraft = null

        val fields = getFieldContents().map(FormFieldContentModel::field)
        // The first field has no predecessor, so index 0 throws just as an unknown field does.
        val index = fields.indexOf(field).takeIf { it != -1 && it != 0 }
            ?: throw IllegalArgumentException("Incorrect FormField is passed")

        // index is at least 1 here, so dec() stays within 0..size-2 and rem leaves it unchanged;
        // index 3 of 5 gives 2.
        val stubIndex = index.dec().rem(fields.size)
        currentField = getFieldContents()[stubIndex].field

        return createEditorModel(getFieldContents()[stubIndex], stubIndex, StepAnimationDirection.PREVIOUS)
    }

    /**
     * Тут входит уже отредактированное из setFieldValue значение. Если оно уже определено — оставляем валидным.
     * Если нет - ошибку
     */
    final override fun clearField(field: FormFieldModel) {
        // The displayed field's in-memory draft is copied into its draftValue first, so that it
        // takes part in the validation pass below.
        saveCurrentDraft(field)

        // First pass re-validates each pending draft; fields without a draft are skipped.
        getFieldContents().forEachIndexed { index, formField ->
            val value = formField.draftValue ?: return@forEachIndexed

            // A Text draft that fails its validator becomes an Error that keeps the typed text and
            // the validator's error id.
            if (value is FormFieldValueModel.Text) {
                val valueStr = value.value
                val validatedValue = validateValue(index, value)
                if (!validatedValue.first) {
                    getFieldContents()[index] = formField.copy(
                        draftValue = FormFieldValueModel.Error(
                            value = valueStr,
                            errorId = validatedValue.second,
                        ),
                    )
                }
            } else if (value is FormFieldValueModel.Error) {
                val valueStr = value.value
                val validatedValue = validateValue(index, value)
                // An Error draft whose text now passes is restored: non-empty text becomes Text
                // and empty text becomes None.
                if (validatedValue.first) {
                    getFieldContents()[index] = formField.copy(
                        draftValue = if (valueStr.isNotEmpty()) {
                            FormFieldValueModel.Text(
                                value = valueStr,
                            )
                        } else {
                            FormFieldValueModel.None
                        },
                    )
                }
            }
        }

        // Second pass commits: each non-null draft replaces fieldValue and draftValue is cleared,
        // while fields without a draft keep their committed value.
        getFieldContents().forEachIndexed { index, field ->
            if (field.draftValue == null) return@forEachIndexed

            getFieldContents()[index] = field.copy(
                fieldValue = field.draftValue,
                draftValue = null,
                additionalValidationLogicData = field.additionalValidationLogicData,
            )
        }
    }

    /**
     * Opens a field directly. It discards every field's pending draft and both in-memory drafts,
     * then makes the field current with no validation and no animation.
     */
    final override fun getFieldEditor(field: FormFieldModel): FormEditorModel {
        getFieldContents().forEachIndexed { i, formFieldContentModel ->
            getFieldContents()[i] = formFieldContentModel.copy(draftValue = null)
        }

        textDraft = null
        pickerDraft = null

        val fields = getFieldContents().map(FormFieldContentModel::field)
        // A field that is not in the list throws IllegalArgumentException.
        val index = indexOfField(field, fields)

        currentField = getFieldContents()[index].field
        return createEditorModel(getFieldContents()[index], index, null)
    }

    /**
     * Records user input for the displayed field without changing the list. Only a real change is
     * kept, and only text changes are reported through notifyTextChanged.
     */
    final override fun setFieldValue(fieldId: String, value: FormFieldValueModel) {
        when (value) {
            is FormFieldValueModel.Text -> {
                val trimmedValue = value.copy(value = value.value.trim())
                // The old text comes from textDraft, else from the field's draftValue, else from
                // its fieldValue. An Error turns into Text with the same text, and anything else
                // turns into empty Text.
                val oldValue = textDraft ?: this.fields.find { it.field.id == fieldId }
                    ?.let { it.draftValue ?: it.fieldValue }
                    ?.let {
                        when (it) {
                            is FormFieldValueModel.Text -> it
                            is FormFieldValueModel.Error -> FormFieldValueModel.Text(it.value)
                            is FormFieldValueModel.None -> FormFieldValueModel.Text("")
                            else -> FormFieldValueModel.Text("")
                        }
                    } ?: FormFieldValueModel.Text("")

                val valueToPost = trimmedValue
                // The whole Text objects are compared, so the other properties must match as well
                // as the trimmed text for the input to be ignored.
                if (oldValue == valueToPost) return

                notifyTextChanged(
                    fieldId = fieldId,
                    value = valueToPost,
                )
                textDraft = trimmedValue
            }

            is FormFieldValueModel.Picker -> {
                // The old option id comes from pickerDraft, else from the field's draft or stored
                // value when it is a Picker, else an empty string; plain let maps a missing field
                // to an empty string too.
                val oldValue = pickerDraft?.optionId ?: this.fields.find { it.field.id == fieldId }
                    ?.let { it.draftValue ?: it.fieldValue }
                    .let { if (it is FormFieldValueModel.Picker) it.optionId else "" }

                // The old option id is compared with the incoming value property, and pickerDraft
                // changes only when they differ.
                if (oldValue != value.value) {
                    pickerDraft = value
                }
            }

            else -> Unit
        }
    }

    /**
     * indexOfFirst gives -1 for an unknown id, and the indexed access that follows then throws.
     */
    final override fun resetField(fieldId: String) {
        val index = getFieldContents().indexOfFirst { it.field.id == fieldId }
        getFieldContents()[index] = getFieldContents()[index].copy(
            additionalValidationLogicData = null,
        )
    }

    /**
     * Проверяем поле.
     * Если поле валидное, введенные данные сохраняем и переходм на следующее поле.
     * Если невалидное, то возвращаем null
     */
    final override fun getEditorState(field: FormFieldModel): FormEditorModel? {
        // Steps forward with the same order of steps as getEditorModel: store the draft, validate,
        // clear the drafts, then open the next field with NEXT animation.
        saveCurrentDraft(field)

        if (!isFieldValid(field)) {
            return null
        }

        textDraft = null
        pickerDraft = null

        val fields = getFieldContents().map(FormFieldContentModel::field)
        // The last field has no successor, so it is rejected just as an unknown field is.
        val index = fields.indexOf(field).takeIf { it != -1 && it != fields.size - 1 }
            ?: throw IllegalArgumentException("Incorrect FormField is passed")
        // index is at most size-2, so rem never wraps; index 2 of 5 gives 3.
        val stubIndex = index.inc().rem(fields.size)
        currentField = getFieldContents()[stubIndex].field

        return createEditorModel(getFieldContents()[stubIndex], stubIndex, StepAnimationDirection.NEXT)
    }

    /**
     * Returns a snapshot copy, so later writes into the backing list do not change a list that a
     * caller already holds.
     */
    final override val fields: List<FormFieldContentModel> get() = getFieldContents().toList()

    /**
     * Positions count from one: index 0 in a form of 4 fields gives position 1 of 4.
     */
    fun buildHeader(index: Int): EditorHeaderModel {
        return EditorHeaderModel(index.inc(), getFieldsCount())
    }

    fun getFieldsCount() = getFieldContents().size

    /**
     * Checks the pending draft, or else the committed value. None passes only for optional fields,
     * Error always fails, Text and Picker go to the validator, and any other value type throws.
     */
    private fun isFieldValid(field: FormFieldModel): Boolean {
        val fields = getFieldContents().map(FormFieldContentModel::field)
        val index = indexOfField(field, fields)

        val fieldContent = getFieldContents()[index]
        val value = fieldContent.draftValue ?: fieldContent.fieldValue

        if (value is FormFieldValueModel.None && !fieldContent.isRequired) {
            return true
        }
        if (value is FormFieldValueModel.None) {
            return false
        }
        if (value is FormFieldValueModel.Error) {
            return false
        }

        val isValueValid = when (value) {
            is FormFieldValueModel.Text,
            is FormFieldValueModel.Picker,
            -> validateValue(index, value)

            else -> throw NoWhenBranchMatchedException()
        }

        return isValueValid.first
    }

    /**
     * Returns (true, null) when the validator reports no error id, and otherwise (false, errorId).
     */
    private fun validateValue(index: Int, value: FormFieldValueModel): Pair<Boolean, Int?> {
        val field = getFieldContents()[index]

        // The validator is taken from a freshly built editor model for this field, built with no
        // animation.
        val validationLogic = createEditorModel(
            field = field,
            orderId = index,
            animationDirection = null,
        ).validator

        val errorId = validationLogic.validate(value, field.additionalValidationLogicData)
        return (errorId == null) to errorId
    }

    /**
     * Writes straight into draftValue and skips the in-memory drafts; an unknown id gives -1 and
     * the indexed access then throws.
     */
    fun applyFieldValue(id: String, model: FormFieldValueModel) {
        val index = getFieldContents().indexOfFirst { it.field.id == id }
        getFieldContents()[index] = getFieldContents()[index].copy(draftValue = model)
    }

    /**
     * The type of currentField decides which in-memory draft is used, but the result is written
     * into the field that was passed in.
     */
    private fun saveCurrentDraft(draftDataSource: FormFieldModel) {
        val fields = getFieldContents().map(FormFieldContentModel::field)
        val index = indexOfField(draftDataSource, fields)

        val field = getFieldContents()[index]

        val displayedField = checkNotNull(currentField) {
            "CurrentDisplayedField is not initialized"
        }

        // For each type: a non-empty text or a set option id gives Text or Picker, an empty one
        // gives None, and a missing draft gives null. For a Picker the option id becomes value and
        // the draft's value becomes description.
        val draftValue = when (displayedField) {
            is FormFieldModel.SimpleTextInputWithDropdownListField,
            is FormFieldModel.SimpleTextInputField,

            -> {
                val textDraft = textDraft

                if (textDraft != null) {
                    if (textDraft.value.isNotEmpty()) {
                        FormFieldValueModel.Text(
                            value = textDraft.value,
                            description = textDraft.description,
                        )
                    } else {
                        FormFieldValueModel.None
                    }
                } else {
                    null
                }
            }

            is FormFieldModel.TextInputWithSelectableDropdownListField -> {
                val pickerDraftPF = pickerDraft

                if (pickerDraftPF != null) {
                    if (pickerDraftPF.optionId != null) {
                        FormFieldValueModel.Picker(
                            value = pickerDraftPF.optionId,
                            description = pickerDraftPF.value,
                        )
                    } else {
                        FormFieldValueModel.None
                    }
                } else {
                    null
                }
            }

            is FormFieldModel.ChipsFormField,
            is FormFieldModel.RadioBtnField,
            -> {
                val pickerDraftPF = pickerDraft

                if (pickerDraftPF != null) {
                    if (pickerDraftPF.optionId != null) {
                        FormFieldValueModel.Picker(
                            value = pickerDraftPF.optionId,
                            description = pickerDraftPF.value,
                        )
                    } else {
                        FormFieldValueModel.None
                    }
                } else {
                    null
                }
            }


            else -> throw IllegalArgumentException("Provider does not handle this type")
        }

        val fieldValue = field.fieldValue

        when {
            draftValue == null -> Unit
            // A None draft does not overwrite the pending draft of a field whose committed value
            // is an empty Error, so draftValue stays as it was.
            fieldValue is FormFieldValueModel.Error &&
                    fieldValue.value.isEmpty() && draftValue is FormFieldValueModel.None -> {
            }

            else -> {
                getFieldContents()[index] = field.copy(draftValue = draftValue)
            }
        }
    }

    companion object {
        /**
         * A found index is already below size, so rem leaves it unchanged. A missing field (-1)
         * throws IllegalArgumentException.
         */
        internal fun indexOfField(field: FormFieldModel, fields: List<FormFieldModel>): Int {
            val index = fields.indexOf(field)
            return index.takeIf { it != -1 }
                ?.rem(fields.size)
                ?: throw IllegalArgumentException("Incorrect FormField is passed")
        }

        /**
         * Returns errorId for the first pattern that does not match the whole text; for example,
         * the pattern \d+ fails on "12a". Empty text, an empty list or a null list all give null.
         */
        fun validateByPatterns(validationPatterns: List<String>?, value: FormFieldValueModel.Text, errorId: Int): Int? {
            val textValue = value.value

            return if (textValue.isNotEmpty() && (validationPatterns == null || validationPatterns.isNotEmpty())) {
                validationPatterns?.forEach { pattern ->
                    Regex(pattern).matches(textValue)
                        .takeIf { matches -> !matches }?.run {
                            // This return leaves validateByPatterns itself, not only the lambda.
                            return errorId
                        }
                }

                null
            } else {
                null
            }
        }

        fun createValidationContext(
            formEditor: BaseFormEditor,
            validationPatterns: List<String>? = null,
            minLength: Int = 0,
            isRequired: Boolean = true,
            notEqualsTo: Int? = null,
        ): TextLengthValidator {
            // Passes its arguments to TextLengthValidator unchanged and in the same order.
            return TextLengthValidator(
                formEditor,
                validationPatterns,
                minLength,
                isRequired,
                notEqualsTo,
            )
        }

        /**
         * Parses both dates as dd.MM.yyyy, and either parse failure gives false. An issue date
         * before the birth date also fails.
         */
        fun isIssueDateValid(issueDate: String, birthDate: String): Boolean {
            val format = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ROOT)
            val parsedBirthDate: LocalDate
            val parsedIssueDate: LocalDate

            try {
                parsedBirthDate = LocalDate.parse(birthDate, format)
                parsedIssueDate = LocalDate.parse(issueDate, format)
            } catch (e: DateTimeParseException) {
                return false
            }

            // Reads the system clock, so the same inputs can give a different result on another
            // day.
            val today = LocalDate.now()
            val age14 = parsedBirthDate.plusYears(14)
            val age20 = parsedBirthDate.plusYears(20)
            val age20WithExtension = parsedBirthDate.plusYears(20).plusDays(90)
            val age45 = parsedBirthDate.plusYears(45)
            val age45WithExtension = parsedBirthDate.plusYears(45).plusDays(90)

            // The age windows overlap for 90 days after the 20th and 45th birthdays, and the first
            // matching branch wins. For example, at 20 years and 30 days of age the first branch
            // still applies, so an issue date at 15 passes. Before the 14th birthday any issue
            // date from birth onward passes.
            return when {
                parsedIssueDate.isBefore(parsedBirthDate) -> false

                CommonUtils.isDateInRange(today, age14, age20WithExtension) ->
                    parsedIssueDate.isEqual(age14) || parsedIssueDate.isAfter(age14)

                CommonUtils.isDateInRange(today, age20, age45WithExtension) ->
                    parsedIssueDate.isEqual(age20) || parsedIssueDate.isAfter(age20)

                today.isEqual(age45) || today.isAfter(age45) ->
                    parsedIssueDate.isEqual(age45) || parsedIssueDate.isAfter(age45)

                else -> true
            }
        }
    }
}

/*
 * Keeps the state of a stepwise form editor over a mutable list of field content models that a
 * subclass supplies, each holding a stored value and an optional draft. initEditorModel clears all
 * drafts and the typed-text buffer, then records which field is shown. updateEditorCurrentDraft
 * buffers trimmed text input. Moving next or previous copies that buffer into the field's draft
 * and validates it; only if it is valid does it clear the buffer and build the neighbouring
 * editor. applyEditing validates all drafts and commits them into stored values, while subclasses
 * provide the list, the editor content whose validator drives validation, and a hook called on
 * each changed draft.
 */
package ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider

import ru.telvoro.passportupdatingv2.presentation.model.EditorHeaderModel
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.StepAnimationDirection

abstract class BaseFieldsStateProvider : FieldsStateProvider {

    companion object {
        private const val EXCEPTION_TEXT = "Incorrect FormField is passed"
    }

    /**
     * Set by getCurrentDisplayedFieldContentModel. formFieldValue throws while it is still null,
     * so initEditorModel must run before navigation or applyEditing.
     */
    private var currentDisplayedField: FormFieldModel? = null

    /**
     * Trimmed text typed into the shown field since the last clearState. Null means nothing has
     * changed yet, and then setFieldDraft leaves the draft as it is.
     */
    private var simpleInputIntermediateResult: FormFieldValueModel.Text? = null

    private fun clearState() {
        simpleInputIntermediateResult = null
    }

    /**
     * Drops every pending draft, so an editor session started by initEditorModel sees only stored
     * values.
     */
    private fun clearDrafts() {
        formFields.forEachIndexed { index, formFieldContentModel ->
            formFields[index] = formFieldContentModel.copy(draftValue = null)
        }
    }

    /**
     * Writes into the stored value directly, bypassing drafts, and checks it with the content
     * model's own validator. A non-null result is an error code, which turns the value into an
     * Error carrying the same text. An unknown id gives index -1, and the list access throws.
     */
    override fun updateRequiredField(fieldId: String, value: FormFieldValueModel.Text) {
        val index = formFields.indexOfFirst { it.field.id == fieldId }
        var field = formFields[index].copy(fieldValue = value)
        val validatorResult = field.validator.validate(field.fieldValue)
        if (validatorResult != null) {
            field = field.copy(fieldValue = FormFieldValueModel.Error(value.value, validatorResult))
        }
        formFields[index] = field
    }

    /**
     * Also records which field is displayed, which formFieldValue later checks.
     */
    private fun getCurrentDisplayedFieldContentModel(index: Int): FormFieldContentModel {
        val formFieldContentModel = formFields[index]
        currentDisplayedField = formFieldContentModel.field
        return formFieldContentModel
    }

    /**
     * Converts the zero-based index to a one-based position, e.g. index 2 of 5 fields gives 3 and
     * 5.
     */
    fun getEditorHeaderModel(itemIndex: Int) = EditorHeaderModel(itemIndex + 1, formFields.size)

    abstract fun getEditorContent(
        fieldContent: FormFieldContentModel, index: Int, direction: StepAnimationDirection?
    ): FormEditorModel

    /**
     * Throws IllegalArgumentException when the field is not in the list. Lookup uses the equality
     * of FormFieldModel.
     */
    private fun getFieldIndex(field: FormFieldModel, fields: List<FormFieldModel>): Int {
        val index = fields.indexOf(field)

        if (index == -1){
            throw IllegalArgumentException(EXCEPTION_TEXT)
        }
        return index % fields.size
    }

    /**
     * Sets a draft without validating it. As in updateRequiredField, an unknown id makes the list
     * access throw.
     */
    fun setDraftForCertainField(id: String, model: FormFieldValueModel) {
        val index = formFields.indexOfFirst { it.field.id == id }
        val field = formFields[index].copy(draftValue = model)
        formFields[index] = field
    }

    /**
     * The last field has no successor, so asking for it throws rather than moving to the first
     * field.
     */
    private fun getNextFieldIndex(field: FormFieldModel, fields: List<FormFieldModel>): Int {
        val fieldIndex = fields.indexOf(field)
        if (fieldIndex == fields.size - 1 || fieldIndex == -1) {
            throw IllegalArgumentException(EXCEPTION_TEXT)
        }
        val nextItemIndex = fieldIndex + 1
        return nextItemIndex % fields.size
    }

    /**
     * Likewise, the first field has no predecessor, and asking for it throws.
     */
    private fun getPreviousFieldIndex(field: FormFieldModel, fields: List<FormFieldModel>): Int {
        val currentFieldIndex = fields.indexOf(field)
        if (currentFieldIndex == -1 || currentFieldIndex == 0) {
            throw IllegalArgumentException(EXCEPTION_TEXT)
        }
        val previousItemIndex = currentFieldIndex - 1
        return previousItemIndex % fields.size
    }

    /**
     * Turns the buffer into a Text model. An empty string drops the description, e.g. an empty
     * value with any description gives Text("") alone, while "12" keeps its description.
     */
    private val simpleInputFormFieldValueModel: FormFieldValueModel?
        get() {
            return if (simpleInputIntermediateResult == null) {
                null
            } else {
                if (simpleInputIntermediateResult!!.value.isNotEmpty()) FormFieldValueModel.Text(
                    simpleInputIntermediateResult!!.value, simpleInputIntermediateResult!!.description
                )
                else FormFieldValueModel.Text(
                    simpleInputIntermediateResult!!.value
                )
            }
        }

    val formFieldsSize: Int
        get() = formFields.size

    /**
     * The buffer is saved as a draft before validation and cleared only after validation passes.
     * On a null result the caller stays on the same field and the typed text is kept.
     */
    override fun getNextFieldEditorModel(field: FormFieldModel): FormEditorModel? {
        setFieldDraft(field)
        if (!isEditorCurrentInputValidated(field)) return null
        clearState()
        val nextFieldIndex = getNextFieldIndex(field, formFields.map { it.field })
        return getEditorContent(
            getCurrentDisplayedFieldContentModel(nextFieldIndex),
            nextFieldIndex,
            StepAnimationDirection.NEXT
        )
    }

    override fun getPreviousFieldEditorModel(field: FormFieldModel): FormEditorModel? {
        setFieldDraft(field)
        if (!isEditorCurrentInputValidated(field)) return null
        clearState()
        val previousFieldIndex = getPreviousFieldIndex(field, formFields.map { it.field })
        return getEditorContent(
            getCurrentDisplayedFieldContentModel(previousFieldIndex),
            previousFieldIndex,
            StepAnimationDirection.PREVIOUS
        )
    }

    override fun initEditorModel(field: FormFieldModel): FormEditorModel {
        clearDrafts()
        clearState()
        val fieldIndex = getFieldIndex(field, formFields.map { it.field })
        return getEditorContent(getCurrentDisplayedFieldContentModel(fieldIndex), fieldIndex, null)
    }

    /**
     * Returns a copy, so callers get a snapshot that later edits do not change.
     */
    override val fields: List<FormFieldContentModel>
        get() = formFields.toList()

    override fun updateEditorCurrentDraft(fieldId: String, value: Any) = updateState(fieldId, value)

    /**
     * Drafts that fail validation become Error drafts and are still committed, so stored values
     * can end up as Error. Each committed draft is then cleared.
     */
    override fun applyEditing(field: FormFieldModel) {
        setFieldDraft(field)
        validateFields()
        formFields.forEachIndexed { index, formFieldContentModel ->
            if (formFieldContentModel.draftValue != null) {
                val draftModel = formFieldContentModel.draftValue
                formFields[index] = formFieldContentModel.copy(
                    fieldValue = draftModel,
                    draftValue = null
                )
            }
        }
    }

    private val formFieldValue: FormFieldValueModel?
        get() {
            checkNotNull(currentDisplayedField) { "CurrentDisplayedField is not initialized" }
            // Only the two simple text field types are handled; any other displayed type makes
            // require throw IllegalArgumentException.
            require(
                (currentDisplayedField is FormFieldModel.SimpleTextInputWithDropdownListField) ||
                        currentDisplayedField is FormFieldModel.SimpleTextInputField
            ) { "Provider does not handle this type" }
            return simpleInputFormFieldValueModel
        }

    /**
     * Only Text drafts are checked. A passing Text draft stays as it is, and Error or null drafts
     * are skipped.
     */
    override fun validateFields() {
        formFields.forEachIndexed { index, formFieldContentModel ->
            if (formFieldContentModel.draftValue != null) {
                when (val draftValueModel = formFieldContentModel.draftValue) {
                    is FormFieldValueModel.Text -> validateTextFieldValueModel(
                        index, formFieldContentModel, draftValueModel, draftValueModel.value
                    )
                    is FormFieldValueModel.Error, null -> Unit
                }
            }
        }
    }

    /**
     * Values other than Text are ignored without notice.
     */
    private fun updateState(fieldId: String, value: Any) {
        when (value) {
            is FormFieldValueModel.Text -> updateTextIntermediateResult(fieldId, value)
        }
    }

    /**
     * Compares the trimmed input with the buffer or, when the buffer is empty, with the field's
     * draft or stored value. An Error is reduced to its text, and anything else counts as empty
     * text.
     */
    private fun updateTextIntermediateResult(fieldId: String, value: FormFieldValueModel.Text) {
        var outValue = value
        outValue = outValue.copy(value = outValue.value.trim())
        var currentValue = simpleInputIntermediateResult
        if (simpleInputIntermediateResult == null) {
            // Falls back to the field's stored draft or value when nothing was typed yet
            val field = fields.firstOrNull { it.field.id == fieldId }
            val fieldValue = field?.run { draftValue ?: fieldValue }
            currentValue = when (fieldValue) {
                is FormFieldValueModel.Text -> fieldValue
                is FormFieldValueModel.Error -> FormFieldValueModel.Text(fieldValue.value)
                else -> FormFieldValueModel.Text("")
            }
        }
        // Only a change calls the subclass hook and replaces the buffer, so input equal to the
        // current model after trimming triggers nothing.
        if (currentValue != outValue) {
            customActionsOnDraftUpdate(fieldId, outValue)
            simpleInputIntermediateResult = outValue
        }
    }

    abstract fun customActionsOnDraftUpdate(fieldId: String, value: Any)

    /**
     * Copies the buffer into the field's draft. With no buffer, the draft keeps whatever it held.
     */
    private fun setFieldDraft(field: FormFieldModel) {
        val fieldIndex = getFieldIndex(field, formFields.map { it.field })
        val draftModel = formFields[fieldIndex]
        val valueModel = formFieldValue
        if (valueModel != null) {
            val oldModelIsNotValid = draftModel.fieldValue is FormFieldValueModel.Error && (draftModel.fieldValue as FormFieldValueModel.Error).value.isEmpty()
            val thisModelIsNotValid = valueModel is FormFieldValueModel.Error && valueModel.value.isEmpty()
            // The draft is left untouched only when both the stored and the new value are empty errors
            if (!oldModelIsNotValid || !thisModelIsNotValid) {
                formFields[fieldIndex] = draftModel.copy(draftValue = valueModel)
            }
        }
    }

    private fun isEditorCurrentInputValidated(field: FormFieldModel): Boolean {
        val fieldIndex = getFieldIndex(field, formFields.map { it.field })
        val draftModel = formFields[fieldIndex]
        // The draft, when present, is validated in preference to the stored value.
        val capturedValueModel = draftModel.draftValue ?: draftModel.fieldValue
        // An empty error value is treated as valid input
        if (capturedValueModel is FormFieldValueModel.Error && capturedValueModel.value.isEmpty()) return true
        // A non-empty Error fails without running the validator.
        if (capturedValueModel is FormFieldValueModel.Error) return false
        // Any model that is neither Error nor Text makes this throw.
        if (capturedValueModel !is FormFieldValueModel.Text) {
            throw NoWhenBranchMatchedException()
        }
        val validatorResult = isFieldValid(fieldIndex, capturedValueModel).first
        return validatorResult
    }

    /**
     * Gets the validator by building editor content with no animation direction. Returns whether
     * the validator gave no code together with the code itself, e.g. (false, code) on failure.
     */
    private fun isFieldValid(index: Int, model: FormFieldValueModel): Pair<Boolean, Int?> {
        val fieldItem = formFields[index]
        val editorContent = getEditorContent(fieldItem, index, null)
        val validateResultCode = editorContent.validator.validate(model)
        return Pair(validateResultCode == null, validateResultCode)
    }

    private fun validateTextFieldValueModel(
        index: Int,
        model: FormFieldContentModel,
        draftValueModel: FormFieldValueModel.Text,
        value: String
    ) {
        val validatorResult = isFieldValid(index, draftValueModel)
        if (!validatorResult.first) {
            // On failure the draft is replaced by an Error carrying the raw text and the
            // validator's code, and the rest of the content model is kept.
            val newModel =
                model.copy(draftValue = FormFieldValueModel.Error(value, validatorResult.second))
            formFields[index] = newModel
        }
    }

    /**
     * Supplied by the subclass. All indices here are positions in this list, so its order defines
     * the order of the steps.
     */
    abstract val formFields: MutableList<FormFieldContentModel>
}

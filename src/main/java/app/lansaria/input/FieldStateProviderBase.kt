/*
 * Keeps a step-by-step form editor's field list, where each entry holds a committed fieldValue and
 * a pending draftValue. Subclasses supply the live input via updateValue and currentValue, and
 * build each step's editor state, including its validator, via createStateAt. Navigation and
 * clicks first copy the live input into the current field's draft through commitDraft. Forward and
 * back moves are refused while that draft fails validation. onFieldClick re-validates every draft
 * and then promotes all drafts into the committed values.
 */
package app.lansaria.input

import ru.telvoro.lansaria.presentation.fieldstateprovider.FieldsStateProvider
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.StepAnimationDirection

abstract class FieldStateProviderBase : FieldsStateProvider {

    /**
     * The validator carried by the returned state is also used here to re-check drafts, so it must
     * match the field at that position.
     */
    protected abstract fun createStateAt(position: Int, direction: StepAnimationDirection?): FormEditorStateModel
    /**
     * Updates are written back by index into the returned list, so every call has to return the
     * same backing list for them to persist.
     */
    protected abstract fun getFieldContents(): MutableList<FormFieldContentModel>
    protected abstract fun updateValue(value: Any)
    /**
     * Null means the user has typed nothing since the last reset, so commitDraft leaves the draft
     * untouched.
     */
    protected abstract fun currentValue(): FormFieldValueModel?
    protected abstract fun resetDraft()

    /**
     * Only fields that are required and still None are turned into Error with default arguments.
     * Fields with text, or optional fields, keep their values.
     */
    override fun clear() {
        getFieldContents().forEachIndexed { index, fieldModel ->
            if (fieldModel.fieldValue is FormFieldValueModel.None && fieldModel.isRequired) {
                getFieldContents()[index] = fieldModel.copy(
                    fieldValue = FormFieldValueModel.Error(),
                )
            }
        }
    }

    override fun createEditorState(field: FormFieldModel): FormEditorStateModel? {
        // The current input is committed first so that the check below sees what the user just
        // typed.
        commitDraft(field)
        // Returning null keeps the editor on the current field when its draft is invalid.
        return if (hasValidationError(field)) {
            null
        } else {
            // The live input is cleared before moving, so the next field is not prefilled with
            // this field's text.
            resetDraft()

            val fieldsList = getFieldContents()
                .map { field -> field.field }

            val fieldIndex = fieldsList.indexOf(field)
            // Moving forward from the last field, or from a field not in the list, is rejected
            // with an exception.
            require(fieldIndex != fieldsList.lastIndex && fieldIndex != -1) {
                "Incorrect FormField is passed"
            }

            // The check above guarantees at least two fields, so 1 % size is 1. For example, index
            // 2 of 5 moves to index 3.
            val newIndex = fieldIndex + 1 % fieldsList.size


            createStateAt(newIndex, StepAnimationDirection.NEXT)
        }
    }

    /**
     * Opening a field directly discards the drafts and live input of every field, so only
     * committed values are shown.
     */
    override fun getEditorState(field: FormFieldModel): FormEditorStateModel {
        getFieldContents().forEachIndexed { index, fieldContentModel ->
            getFieldContents()[index] = fieldContentModel.copy(draftValue = null)
        }
        resetDraft()

        val fieldsList = getFieldContents()
            .map { field -> field.field }

        return createStateAt(indexOfField(field, fieldsList), null)
    }

    /**
     * Unlike forward or back moves, a click is never blocked by an invalid draft. Invalid text is
     * kept but marked as Error.
     */
    override fun onFieldClick(field: FormFieldModel) {
        commitDraft(field)

        getFieldContents().forEachIndexed { index, fieldModel ->
            fieldModel.draftValue?.let { value ->
                when (value) {
                    is FormFieldValueModel.Text -> {
                        val nonErrorValue = value.value

                        val nextState = createStateAt(index, null)
                        // Validation uses the validator built for that field's own position, not
                        // the clicked field's.
                        val validationError = nextState.validator.validate(value)

                        if (validationError != null) {
                            // Failing text is kept as the Error's value along with the field's
                            // errorText, so the user sees what they typed.
                            getFieldContents()[index] = fieldModel.copy(
                                draftValue = FormFieldValueModel.Error(
                                    value = nonErrorValue,
                                    errorText = fieldModel.errorText,
                                ),
                            )
                        }
                    }

                    is FormFieldValueModel.Error -> {
                        val errorValue = value.value

                        val nextState = createStateAt(index, null)
                        val validationError = nextState.validator.validate(value)

                        // An Error draft that now passes goes back to Text, or to None if its
                        // value is empty.
                        if (validationError == null) {
                            getFieldContents()[index] = fieldModel.copy(
                                draftValue = if (errorValue.isNotEmpty()) {
                                    FormFieldValueModel.Text(errorValue)
                                } else {
                                    FormFieldValueModel.None
                                },
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // Every draft that is still present is promoted and cleared here, including Error drafts
        // that stayed invalid.
        getFieldContents().forEachIndexed { index, fieldContentModel ->
            if (fieldContentModel.draftValue != null) {
                getFieldContents()[index] = fieldContentModel.copy(
                    fieldValue = fieldContentModel.draftValue,
                    draftValue = null,
                )
            }
        }
    }

    override fun onValueChanged(value: Any) {
        updateValue(value)
    }

    override fun updateEditorState(field: FormFieldModel): FormEditorStateModel? {
        commitDraft(field)
        return if (hasValidationError(field)) {
            null
        } else {
            resetDraft()
            val fieldsList = getFieldContents()
                .map { field -> field.field }

            val fieldIndex = fieldsList.indexOf(field)
            // Moving back from the first field, or from an unknown field, is rejected with an
            // exception.
            require(fieldIndex != -1 && fieldIndex != 0) { "Incorrect FormField is passed" }

            // Index 0 is excluded above, so the list has at least two fields and 1 % size is 1.
            // For example, index 3 moves to index 2.
            val newIndex = fieldIndex - 1 % fieldsList.size

            createStateAt(newIndex, StepAnimationDirection.PREVIOUS)
        }
    }

    override fun getFields(): List<FormFieldContentModel> {
        // Returns a snapshot copy, so callers cannot change the internal list through it.
        return getFieldContents().toList()
    }

    private fun commitDraft(field: FormFieldModel) {
        val fieldsList = getFieldContents()
            .map { field -> field.field }

        val index = indexOfField(field, fieldsList)

        val content = getFieldContents()[index]
        val inputValue = currentValue()

        val fieldValue = content.fieldValue

        // Nothing is written when there is no live input. Nothing is written either when an empty
        // Error field receives empty input, so the error mark stays visible instead of being
        // replaced by None.
        if (inputValue == null || (fieldValue is FormFieldValueModel.Error &&
                    fieldValue.value.isEmpty() && inputValue is FormFieldValueModel.None)
        ) return

        getFieldContents()[index] = content.copy(draftValue = inputValue)
    }

    private fun hasValidationError(field: FormFieldModel): Boolean {
        val fieldsList = getFieldContents()
            .map { field -> field.field }

        val index = indexOfField(field, fieldsList)
        val draftValue = getFieldContents()[index].draftValue

        // Only Error drafts and Text drafts that fail their validator block navigation. A missing,
        // None or Picker draft always passes.
        return when (draftValue) {
            null,
            is FormFieldValueModel.None,
            is FormFieldValueModel.Picker,
            -> false

            is FormFieldValueModel.Error -> true

            is FormFieldValueModel.Text -> {
                val state = createStateAt(index, null)
                val validationError = state.validator.validate(draftValue)

                validationError != null
            }
        }
    }

    companion object {
        private fun indexOfField(
            field: FormFieldModel,
            fields: List<FormFieldModel>,
        ): Int {
            val index = fields.indexOf(field)
            require(index != -1) { "Incorrect FormField is passed" }

            return index % fields.size
        }
    }
}

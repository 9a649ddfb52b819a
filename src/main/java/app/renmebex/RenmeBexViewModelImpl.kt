/*
 * Keeps one user-data field's UI state, with a skip switch and optional missing-value reasons, in
 * a mutable state flow. The flow is seeded from the UserDataFieldModel and exposed read-only.
 * Input methods replace copies of the state. setSelectedDate only marks reasons already loaded by
 * setSuggestions. validate and validateAndGetResult write validator errors into the state, and
 * produceResult turns the current state into a map keyed by field ids.
 */
package app.renmebex

import androidx.compose.ui.text.TextRange
import app.biometrics.auth.BiometricsStringIds
import collections.StableList
import app.country.LogTag
import app.flow.FlowUtils
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.valnovia.domain.entity.MissingBelriRioReasonEntity
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState
import ru.telvoro.valnovia.presentation.model.renmebex.MissingReasonModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.valnovia.presentation.model.fenbelia.form.BelriRioFormField
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel

/**
 * Holds one INN field as an RenmeBexState; every write is a compare-and-set loop, so concurrent
 * updates are not lost.
 */
internal class RenmeBexViewModelImpl(
    private val chainKey: String,
    idGenerator: LogTag,
    private val delegate: ViewModelDelegate,
    private val field: UserDataFieldModel
) : RenmeBexViewModel, ViewModelDelegate by delegate {

    /**
     * The cursor starts collapsed at the end of the prefilled text, e.g. "1234" gives TextRange(4,
     * 4). The skip switch is off, no reasons are loaded, and shouldBeRequested follows
     * field.editable.
     */
    private val mutableState = FlowUtils.createMutableState(
        RenmeBexState(
            value = TextFieldValue(
                field.value,
                field.value.length.let { length -> TextRange(length, length) }
            ),
            hint = field.hint,
            error = null,
            shouldBeRequested = field.editable,
            skipState = InputFieldState.SkipState(
                text = BiometricsStringIds.valnovia_tax_residence_no_inn_switch_title.asTextWrapper(),
                isSkipped = false,
                skipPlaceholder = BiometricsStringIds.valnovia_field_skip_placeholder.asTextWrapper()
            ),
            isMissingReasonValid = false,
            missingReasons = null,
            id = field.id,
            chainId = LogTag.generateId()
        )
    )

    /**
     * Every write stores a copy of a RenmeBexState, which is why the casts in the methods below
     * hold.
     */
    override val state: StateFlow<FieldState> = FlowUtils.asReadOnly(mutableState)

    override fun clear() {
        // Leaves the state untouched; only an editable field opens the chain screen, keyed by the
        // state id and chainKey.
        if (field.editable) {
            openChainScreen((mutableState.value as RenmeBexState).id, chainKey)
        }
    }

    override fun onFocusChanged() {
        // Retry until the new state replaces the one it was built from.
        do {
            val previous = mutableState.value
            val specificState = previous as RenmeBexState
            // Flips the skip switch and empties the text and error. Loaded reasons stay but are
            // all unselected, e.g. [A selected, B] becomes [A, B] with none selected.
            val next = specificState.copy(
                value = TextFieldValue(),
                error = null,
                skipState = specificState.skipState.copy(isSkipped = !specificState.skipState.isSkipped),
                missingReasons = specificState.missingReasons?.map { reason ->
                    reason.copy(isSelected = false)
                }?.let { StableList(it) }
            )
        } while (!mutableState.compareAndSet(previous, next))
    }

    override fun setSelectedDate(id: Long) {
        // Only reasons whose id equals the argument are selected, so an unknown id leaves none
        // selected, and a null list stays null. The list is read once, before the retry loop.
        val missingReasons = (mutableState.value as RenmeBexState).missingReasons?.map { reason ->
            reason.copy(isSelected = reason.id == id)
        }
        do {
            val previous = mutableState.value
            val specificState = previous as RenmeBexState
            val next = specificState.copy(
                isMissingReasonValid = false,
                missingReasons = missingReasons?.let { StableList(it) }
            )
        } while (!mutableState.compareAndSet(previous, next))
    }

    override fun setSuggestions(suggestions: ArrayList<MissingBelriRioReasonEntity>?) {
        // New reasons all start unselected and replace any earlier list and selection; null
        // removes the list.
        val missingReasons = suggestions?.map { entity ->
            MissingReasonModel(entity.id, entity.value, false)
        }?.let { StableList(it) }
        do {
            val previous = mutableState.value
            val specificState = previous as RenmeBexState
            val next = specificState.copy(
                isMissingReasonValid = false,
                missingReasons = missingReasons
            )
        } while (!mutableState.compareAndSet(previous, next))
    }

    override fun produceResult(): Map<String?, Any?> {
        val state = mutableState.value as RenmeBexState
        // The field text is always written, as an empty string after a skip toggle. The reason id
        // is added only while skipped and a reason is selected, taking the first selected one.
        return buildMap {
            put(field.id, state.value.text)
            if (state.skipState.isSkipped) {
                state.missingReasons?.firstOrNull { it.isSelected }?.let { selectedReason ->
                    put(BelriRioFormField.INN_MISSING_REASON_ID.id, selectedReason.id)
                }
            }
        }
    }

    override fun setFocusListener(value: TextFieldValue) {
        do {
            val previous = mutableState.value
            val baseState = previous as RenmeBexState
            // Takes the whole TextFieldValue, so the selection moves with the text, and drops any
            // shown error.
            val next = baseState.copy(
                value = value,
                error = null,
            )
        } while (!mutableState.compareAndSet(previous, next))
    }

    /**
     * Validators run in list order and stop at the first Failure, which is returned. Entries that
     * are not FieldValidator are skipped, and a null or all-passing list yields Success.
     */
    private fun runValidators(): FieldValidationResult =
        field.validators
            ?.asSequence()
            ?.filterIsInstance<FieldValidator>()
            ?.firstNotNullOfOrNull { validator ->
                validator.validate(mutableState.value as FieldState, field).takeIf {
                    it is FieldValidationResult.Failure
                }
            } ?: FieldValidationResult.Success

    /**
     * An unskipped field always passes; a skipped one needs a loaded list with at least one
     * selected reason.
     */
    private fun isMissingReasonValid(): Boolean {
        val state = mutableState.value as RenmeBexState
        return if (state.skipState.isSkipped) {
            val missingReasons = state.missingReasons
            missingReasons != null && missingReasons.any { it.isSelected }
        } else {
            true
        }
    }

    override fun validate(): Boolean {
        // Both checks read the state before the loop, which then only writes results. The stored
        // isMissingReasonValid is the negation of the check, so it is true while a selected reason
        // is still needed.
        val fieldValidationResult = runValidators()
        val isMissingReasonValid = isMissingReasonValid()
        do {
            val previous = mutableState.value
            val next = (previous as RenmeBexState).copy(
                error = when (fieldValidationResult) {
                    is FieldValidationResult.Failure -> fieldValidationResult.errorText
                    is FieldValidationResult.Success -> null
                },
                isMissingReasonValid = !isMissingReasonValid,
            )
        } while (!mutableState.compareAndSet(previous, next))
        // The returned flag depends on the validators alone.
        return fieldValidationResult is FieldValidationResult.Success
    }

    override fun validateAndGetResult(): FieldValidationResult {
        // Same state update as validate, but the caller gets the full result, including the
        // Failure's errorText.
        val fieldValidationResult = runValidators()
        val isMissingReasonValid = isMissingReasonValid()
        do {
            val previous = mutableState.value
            val next = (previous as RenmeBexState).copy(
                error = when (fieldValidationResult) {
                    is FieldValidationResult.Failure -> fieldValidationResult.errorText
                    is FieldValidationResult.Success -> null
                },
                isMissingReasonValid = !isMissingReasonValid,
            )
        } while (!mutableState.compareAndSet(previous, next))
        return fieldValidationResult
    }
}

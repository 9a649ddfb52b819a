/*
 * Keeps the UI state of a form field whose value is picked through a chain of picker screens, and
 * derives validation errors and the field result from it. All state lives in one state flow seeded
 * from the field model; every write is a read, copy and compareAndSet loop that retries if another
 * writer changed the value in between. Selecting a variant clears any error and the remote-failure
 * flag, a remote failure sets the flag and an error, and both validation methods recompute the
 * error from the current selection and flag. Navigation goes through the delegate.
 */
package pickerfield

import app.biometrics.auth.BiometricsStringIds
import app.country.LogTag
import app.flow.FlowUtils
import app.util2.ListFormatter
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.orEmpty
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel

/**
 * Представление поля, выбор значения для которого происходит через цепочку пикеров.
 *
 * @param delegate делегат навигации
 * @param idGenerator генератор идентификаторов
 * @param chainKey ключ цепочки пикеров
 */
internal class ChainPickerFieldViewModel(
    private val chainKey: String,
    idGenerator: LogTag,
    private val delegate: ViewModelDelegate,
    private val model: UserDataFieldModel,
) : PickerFieldViewModel, ViewModelDelegate by delegate {

    /** Состояние вью */
    override val state: StateFlow<PickerFieldState>
        get() = stateFlow

    /**
     * A null variant list in the model becomes an empty one; the UI element id is generated once
     * here and kept for the field's lifetime.
     */
    private val stateFlow = FlowUtils.mutableStateFlow(
        PickerFieldState(
            id = model.id,
            hint = model.hint,
            error = model.error,
            fieldType = model.fieldType,
            sectionName = model.sectionName,
            uiElementId = idGenerator.generateId(),
            isRemoteValidationInFailedState = false,
            variants = ListFormatter(model.variants ?: emptyList())
        )
    )

    /**
     * Открыть экран цепочки пикеров для этого поля.
     */
    override fun openPicker() {

        delegate.openChainScreen(
            initialFieldId = model.id,
            chainKey = chainKey
        )

    }

    /** Выбирает вариант по id */
    override fun selectItem(id: String) {
        // Marks only variants whose id equals id as selected and unselects the rest, e.g. a
        // (selected), b with id b gives a unselected, b selected; an id matching nothing leaves
        // all unselected.
        while (true) {
            val state = stateFlow.value
            val updated = state.copy(
                error = null,
                isRemoteValidationInFailedState = false,
                variants = ListFormatter(state.variants.map {
                    it.copy(isSelected = it.id == id)
                })
            )
            if (stateFlow.compareAndSet(state, updated)) return
        }
    }

    /** Вызываем при провале вн.валидации */
    override fun onRemoteValidationFailed() {
        // An error already present is kept; otherwise has_error if something is selected,
        // not_filled if not. The flag stays set until selectItem clears it.
        while (true) {
            val state = stateFlow.value
            val updated = state.copy(
                isRemoteValidationInFailedState = true,
                error = state.error ?: if (state.variants.any { it.isSelected })
                    BiometricsStringIds.valnovia_complete_data_field_has_error.asTextWrapper()
                else
                    BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper()
            )
            if (stateFlow.compareAndSet(state, updated)) return
        }
    }

    /** Вызываем навигацию к экрану пикера */
    override fun openChainScreen(initialFieldId: String, chainKey: String) =
        delegate.openChainScreen(
            initialFieldId = initialFieldId,
            chainKey = chainKey
        )

    /**
     * Создать результат поля из выбранного варианта.
     */
    override fun produceResult(): Map<String, Any?> = mapOf(
        model.id to stateFlow.value.variants.first { it.isSelected }.name
    )

    /**
     * Запустить валидацию поля.
     */
    override fun validate(): Boolean = with(stateFlow) {
        val currentState = value
        val anySelected = currentState.variants.any { it.isSelected }
        // A remote failure fails validation even for an optional field; otherwise only a required
        // field with nothing selected fails, e.g. required with no selection gives false and
        // not_filled, optional with no selection gives true.
        val success = when {
            currentState.isRemoteValidationInFailedState -> false
            else -> !model.required || anySelected
        }
        val errorText: TextWrapper? = when {
            success -> null
            anySelected -> BiometricsStringIds.valnovia_complete_data_field_has_error.asTextWrapper()
            else -> BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper()
        }
        // The error computed from the snapshot is written onto the latest state, so other changes
        // made meanwhile are kept; a success clears the error to null.
        while (true) {
            val previous = value
            if (compareAndSet(previous, previous.copy(error = errorText))) break
        }
        return@with success
    }

    /**
     * Запустить валидацию поля и вернуть её результат.
     */
    override fun validateAndGetResult(): FieldValidationResult = with(stateFlow) {
        val currentState = value
        val anySelected = currentState.variants.any { it.isSelected }
        val isValid = when {
            currentState.isRemoteValidationInFailedState-> false
            else -> !model.required || anySelected
        }
        val errorText: TextWrapper? = when {
            isValid -> null
            anySelected -> BiometricsStringIds.valnovia_complete_data_field_has_error.asTextWrapper()
            else -> BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper()
        }
        while (true) {
            val previous = value
            if (compareAndSet(previous, previous.copy(error = errorText))) break
        }
        // Same rules and error texts as validate; the failure carries the same text that was just
        // written to the state.
        return@with if (isValid) FieldValidationResult.Success else FieldValidationResult.Failure(errorText.orEmpty())
    }
}

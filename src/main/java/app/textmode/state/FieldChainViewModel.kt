/*
 * Builds the field-chain screen state from the list stored under chainKey, then keeps it in step
 * with each new list the store emits. Next and Back clicks both go through validateAndProceed,
 * which runs the step only if the focused field validates. An ExtDocDatePastFailure result also
 * lets the step run when hard chain move is allowed. Done opens the password screen without
 * validation.
 */
package app.textmode.state

import app.biometrics.auth.BiometricsStringIds
import app.notifications.core.showErrorTopDefault
import app.validation2.ExtDocDatePastFailure
import data.flows.ChainFieldsStore
import kotlinx.coroutines.flow.filterNotNull
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainEvent
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainState
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

internal class FieldChainViewModel(
    val router: Router,
    val chainKey: String,
    val initialFieldId: String,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
    val fieldChainSession: ChainFieldsStore
) : BaseViewModel() {

    init {
        // A null stored value becomes an empty list, and the later list[0] lookup then throws.
        val list = fieldChainSession.getOrCreateFlow(chainKey).value ?: emptyList()
        // If initialFieldId is not found, indexOfFirst gives -1, which is raised to 0, so the
        // first field is used.
        val initialFieldIndex =
            list.indexOfFirst { field ->
                field.state.value.id == initialFieldId
            }.coerceAtLeast(0)
        val initialField = list[initialFieldIndex]
        // Title arguments are 1-based: initial index 2 in a list of 5 gives 3 and 5. Hard chain
        // move is on except at the last field, and the next button is off only at the first field.
        updateState(
            FieldChainState(
                title = TextWrapper.FromResId(
                    resId = BiometricsStringIds.valnovia_field_chain_title,
                    formatArgs = arrayOf<Any>(initialFieldIndex + 1, list.size)
                ),
                amountText = initialField.state.value.sectionName,
                focusedFieldIndex = initialFieldIndex,
                isHardChainMoveAvailable = initialFieldIndex != list.lastIndex,
                isNextButtonEnabled = initialFieldIndex != 0,
                false,
                chain = list
            )
        )
        // Each non-null list from the store is handed to FieldChainFocusLambda, which swaps in the
        // new chain while keeping the focused field by id.
        launchCoroutine {
            fieldChainSession.getOrCreateFlow(chainKey).filterNotNull().collect { listData ->
                FieldChainFocusLambda(listData, this@FieldChainViewModel).invoke()
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        when (viewEvent as FieldChainEvent) {
            is FieldChainEvent.OnNextClick -> validateAndProceed {
                StateUpdateAction(this).invoke()
            }

            is FieldChainEvent.OnBackClick -> validateAndProceed {
                StateUpdateAction(this).perform(1)
            }

            is FieldChainEvent.OnDoneClick -> router.openPasswordScreen()
        }
    }

    private fun showPickerError(focusedField: FormField) {
        val fieldType = focusedField.state.value.type
        // Only drop-down and picker fields get the top error notification; a failing field of any
        // other type shows nothing here.
        if (fieldType == UserDataFieldType.DROP_DOWN || fieldType == UserDataFieldType.PICKER) {
            val pickerErrorText = resourceManager.getString(
                BiometricsStringIds.valnovia_field_chain_picker_error_text
            )
            showErrorTopDefault(notificationInteractor, pickerErrorText)
        }
    }

    /**
     * Validates the field at focusedFieldIndex in the current state. Success runs action.
     * ExtDocDatePastFailure runs action and enables the next button if hard chain move is
     * available; otherwise it shows the picker error and disables the button. Any other result
     * only shows the picker error.
     */
    private fun validateAndProceed(action: () -> Unit) {
        val currentState = stateData as FieldChainState
        val focusedField = currentState.chain[currentState.focusedFieldIndex]
        when (val validationResult = focusedField.validateAndGetResult()) {
            is ExtDocDatePastFailure -> {
                when (currentState.isHardChainMoveAvailable) {
                    true -> {
                        updateState { it.copy(isNextButtonEnabled = true) }
                        action()
                    }

                    false -> {
                        showPickerError(focusedField)
                        updateState { it.copy(isNextButtonEnabled = false) }
                    }
                }
            }

            is FieldValidationResult.Success -> action()
            else -> showPickerError(focusedField)
        }
    }
}

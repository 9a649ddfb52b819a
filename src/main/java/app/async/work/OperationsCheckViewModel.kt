/*
 * Backs the operations check screen: loads the card's operations once, lets the user toggle
 * individual operations, and turns the primary or secondary button into a lock request, a toast or
 * a resolution request. The loaded model is kept in currentModel and copied into state on every
 * toggle, while the button handlers read the selection back from stateData. Whether auto-block is
 * enabled, checked at each button press, decides which set of button behaviours applies. Button
 * failures go to ErrorConsumer, which resets the card and secondary-button state; a failed initial
 * load goes to LoadErrorConsumer and returns to the start screen.
 */
package app.async.work

import garronia.res.GarroNiaStrings
import ru.telvoro.garronia.presentation.mapper.OperationsCheckModelMapper
import ru.telvoro.garronia.presentation.mapper.ResolutionRequestEntityMapper
import ru.telvoro.garronia.ConfigActions
import ru.telvoro.garronia.domain.interactor.GarroNiaInteractor
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckEvent
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class OperationsCheckViewModel(
    val router: Router,
    private val interactor: GarroNiaInteractor,
    private val operationsCheckModelMapper: OperationsCheckModelMapper,
    private val resolutionRequestEntityMapper: ResolutionRequestEntityMapper,
    private val configActions: ConfigActions
) : BaseViewModel<OperationsCheckState, OperationsCheckEvent>() {

    /**
     * Stays null until the initial load finishes, so item clicks before then do nothing.
     */
    private var currentModel: OperationsCheckModel? = null

    private val errorConsumer = ErrorConsumer(this)

    init {
        // A load failure uses a separate consumer that shows an error and opens the start screen
        // instead of resetting state.
        launchCoroutine(LoadErrorConsumer(this)) {
            val result = interactor.checkCardOperations()
            val model = operationsCheckModelMapper.mapOperationsCheckModel(result)
            currentModel = model
            updateState(state = OperationsCheckState(data = model))
        }
    }

    override fun perform(viewEvent: OperationsCheckEvent) {
        when (viewEvent) {
            OperationsCheckEvent.BackClick -> router.openStart()
            OperationsCheckEvent.PrimaryButtonClick -> confirmSelection(isMain = true)
            OperationsCheckEvent.SecondaryButtonClick -> confirmSelection(isMain = false)
            is OperationsCheckEvent.OperationItemClick -> {
                val itemId = viewEvent.operationItemModel.id
                val model = currentModel
                if (model != null) {
                    // Flips isSelected only on the item whose id matches; other items and entries
                    // that aren't OperationItemModel stay unchanged, so clicking a selected item
                    // deselects it.
                    val newModel = model.copy(
                        operations = model.operations
                            .map { operationModel ->
                                if (operationModel is OperationsCheckModel.OperationItemModel
                                    && operationModel.id == itemId
                                ) {
                                    operationModel.copy(isSelected = !operationModel.isSelected)
                                } else {
                                    operationModel
                                }
                            }
                    )
                    // The cached model and the state both get the new copy, so later toggles build
                    // on it.
                    currentModel = newModel
                    updateState(state = OperationsCheckState(data = newModel))
                }
            }
        }
    }

    /**
     * Casts stateData to OperationsCheckState, so it relies on the load having set a state.
     * blocked picks the card state constant and unblocked picks the secondary button; with both
     * false, as ErrorConsumer passes, the card shows not blocked with the fraud-operations button.
     */
    fun updateOperationsState(blocked: Boolean = false, unblocked: Boolean = false) {
        val data = (stateData as OperationsCheckState).data
        updateState {
            OperationsCheckState(
                data = data.copy(
                    cardState = if (blocked) OperationsCheckState.CARD_STATE_CARD_BLOCKED else OperationsCheckState.CARD_STATE_CARD_NOT_BLOCKED,
                    secondaryButton = if (unblocked) OperationsCheckModel.ButtonModel(
                        text = GarroNiaStrings.garronia_i_have_dispute_operations,
                        action = OperationsCheckModel.DISPUTE_ACTION
                    ) else OperationsCheckModel.ButtonModel(
                        text = GarroNiaStrings.garronia_i_have_fraud_operations,
                        action = OperationsCheckModel.FRAUD_ACTION
                    )
                )
            )
        }
    }

    /**
     * With auto-block on, primary locks via openOrLockTsp and secondary needs a selection before
     * opening resolution with disputing false. With auto-block off, primary opens resolution with
     * disputing false without checking selection, and secondary needs a selection and opens it
     * with disputing true.
     */
    private fun confirmSelection(isMain: Boolean) {
        if (configActions.isAutoBlockEnabled()) {
            if (isMain) {
                launchCoroutine(errorConsumer) {
                    val result = interactor.openOrLockTsp()
                    // Only a frozen result switches the screen to the blocked card state;
                    // otherwise the state stays as it is and only a toast appears.
                    if (result.isFrozen) {
                        updateOperationsState(blocked = true)
                    } else {
                        router.showToast(
                            GarroNiaStrings.garronia_fraud_operations_check_card_after_clear_operation_not_panic_attack_unlock_message
                        )
                    }
                }
            } else {
                launchCoroutine(errorConsumer) {
                    val currentState = stateData as OperationsCheckState
                    val selectedOperations = currentState.data.operations.filterIsInstance<OperationsCheckModel.OperationItemModel>()
                    // Shows the toast when no item is selected, which also covers a list with no
                    // items.
                    if (selectedOperations.isEmpty() || selectedOperations.none { it.isSelected }) {
                        router.showToast(GarroNiaStrings.garronia_check_operations_dispute_check_ops_to_dispute_message)
                    } else {
                        // The mapper gets the full operations list, not only the selected items.
                        router.openResolution(
                            request = resolutionRequestEntityMapper.mapResolutionRequest(
                                operations = (stateData as OperationsCheckState).data.operations,
                                disputing = false
                            )
                        )
                    }
                }
            }
        } else {
            launchCoroutine(errorConsumer) {
                val currentState = stateData as OperationsCheckState
                with(currentState.data) {
                    operations.filterIsInstance<OperationsCheckModel.OperationItemModel>().let { operationItems ->
                        if (isMain) {
                            // The primary action here never checks selection, so it goes ahead
                            // even with nothing selected.
                            router.openResolution(
                                request = resolutionRequestEntityMapper.mapResolutionRequest(
                                    operations = operations,
                                    disputing = false
                                )
                            )
                        } else if (operationItems.isEmpty() || operationItems.none { it.isSelected }) {
                            router.showToast(GarroNiaStrings.garronia_check_operations_dispute_check_ops_to_dispute_message)
                        } else {
                            // Same selection rule as the auto-block branch, but the request is
                            // marked disputing.
                            router.openResolution(
                                request = resolutionRequestEntityMapper.mapResolutionRequest(
                                    operations = operations,
                                    disputing = true
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

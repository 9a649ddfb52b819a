/*
 * Backs a screen for choosing which transfer operation types are allowed, starting from the
 * selection saved in the interactor. The initial state is built once from the flow's current
 * value. Check toggles only rewrite the in-memory items, and nothing is persisted until Continue
 * is pressed. Continue reads the latest saved groups again and replaces just their transfer-type
 * set with the checked items, then saves and navigates back, or shows an error if nothing is
 * checked.
 */
package melnovo

import app.notifications.core.showErrorTop
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.domain.interactor.MelnoVoInteractor
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesEvent
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesState
import ru.telvoro.cytelix.presentation.navigation.Router
import app.ui.resources.CyteLixResourceIds2
import collections.StableList

class SelectOperationTypesViewModel(
    private val melnoVoInteractor: MelnoVoInteractor,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<SelectOperationTypesState, CoreViewEvent>() {

    private var selectedTransferTypes: Set<OperationType> = emptySet()

    init {
        // Reads the current value only; later changes to the flow are not reflected in this
        // screen's state.
        val selectedGroups = melnoVoInteractor.operationGroupsFlow().value
        val selectedTransferOperationTypes = selectedGroups.selectedTransferOperationTypes
        selectedTransferTypes = selectedTransferOperationTypes
        // The three items appear in this fixed order, each checked when its type is already in the
        // saved set; for example, a saved set of {TRANSFER_C2C} yields only the card item checked.
        stateData = SelectOperationTypesState(
            items = StableList(listOf(
                SelectOperationTypesState.OperationTypeItem(
                    iconResId = ViennaIconIds.vienna_icon_send_by_phone_number,
                    operationType = OperationType.PHONE_TRANSFER,
                    title = resourceManager.getString(
                        CyteLixResourceIds2.trust_hand_select_operation_type_phone_transfer
                    ),
                    isChecked = selectedTransferOperationTypes.contains(OperationType.PHONE_TRANSFER)
                ),
                SelectOperationTypesState.OperationTypeItem(
                    iconResId = ViennaIconIds.vienna_icon_card,
                    operationType = OperationType.TRANSFER_C2C,
                    title = resourceManager.getString(
                        CyteLixResourceIds2.trust_hand_select_operation_type_c2c_transfer
                    ),
                    isChecked = selectedTransferOperationTypes.contains(OperationType.TRANSFER_C2C)
                ),
                SelectOperationTypesState.OperationTypeItem(
                    iconResId = ViennaIconIds.vienna_icon_invoice_1,
                    operationType = OperationType.TRANSFER_BY_REQUISITES,
                    title = resourceManager.getString(
                        CyteLixResourceIds2.trust_hand_select_operation_type_requisites_transfer
                    ),
                    isChecked = selectedTransferOperationTypes.contains(OperationType.TRANSFER_BY_REQUISITES)
                )
            )),
            buttonRes = CyteLixResourceIds2.trust_hand_select_operation_type_confirm
        )
    }

    fun handleEvent(viewEvent: SelectOperationTypesEvent) {
        when (viewEvent) {
            is SelectOperationTypesEvent.UpdateCheckEvent -> updateState {
                // Only the item whose type matches the event changes; for example, with phone
                // checked and C2C unchecked, UpdateCheckEvent(TRANSFER_C2C, true) leaves both
                // checked and the requisites item untouched.
                copy(items = StableList(items.map {
                    if (it.operationType == viewEvent.operationType) {
                        it.copy(isChecked = viewEvent.value)
                    } else {
                        it
                    }
                }))
            }

            SelectOperationTypesEvent.ContinueClickEvent -> launchCoroutine {
                // Read again at click time so the copy below keeps whatever other fields the saved
                // groups hold now, not those captured in init.
                val selectedGroups = melnoVoInteractor.operationGroupsFlow().value
                // A null state collapses to an empty set through orEmpty, which then takes the
                // error branch.
                val selectedOperationTypes = currentState?.items
                    ?.filter { it.isChecked }
                    ?.map {
                        it.operationType
                    }
                    ?.toSet()
                    .orEmpty()

                when {
                    // With no type checked nothing is saved and the screen stays open, showing a
                    // warning notification at the top.
                    selectedOperationTypes.isEmpty() -> {
                        showErrorTop(
                            notificationInteractor,
                            resourceManager.getString(
                                CyteLixResourceIds2.trust_hand_select_operation_type_no_type_selected
                            ),
                            Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
                        )
                    }

                    else -> {
                        val updatedGroups = selectedGroups.copy(
                            selectedTransferOperationTypes = selectedOperationTypes
                        )
                        // Saved before navigating back so the save has run before the screen is
                        // left.
                        melnoVoInteractor.saveSelectedOperations(updatedGroups)
                        router.navigateBack()
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // SelectOperationTypesEvent.
        handleEvent(event as SelectOperationTypesEvent)
    }
}

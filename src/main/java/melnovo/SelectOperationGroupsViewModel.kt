/*
 * Runs the screen where the user turns transfer and withdrawal protection groups on or off, then
 * either finishes the flow or moves on to the next change step. The starting state comes from the
 * constructor, with both descriptions set to the same placeholder string. init seeds the
 * interactor with the entity taken from the params, then collects operationGroupsFlow and copies
 * its flags and derived descriptions into the state. Toggle events do not touch the state
 * directly: they read the flow's current value, change one flag and save it, and the collector
 * then updates the screen. A separate coroutine keeps gosServicesUrl in step with config changes.
 */
package melnovo

import app.notifications.core.showErrorTop
import app.operations2.OperationTypeDescriptionProvider
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.R
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity
import ru.telvoro.cytelix.domain.interactor.MelnoVoInteractor
import ru.telvoro.cytelix.presentation.model.SelectOperationParams
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeParams
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsEvent
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsState
import ru.telvoro.cytelix.presentation.navigation.Router
import ru.telvoro.vienna.icons.R as ViennaIconsR

class SelectOperationGroupsViewModel(
    private val operationParams: SelectOperationParams,
    internal val operationsInteractor: MelnoVoInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val transferTypesProvider: OperationTypeDescriptionProvider,
    private val notificationInteractor: NotificationInteractor,
    private val configActions: ConfigActions
) : BaseViewModel<SelectOperationGroupsState, CoreViewEvent>(
    SelectOperationGroupsState(
        isChangePinCodeAvailable = false,
        withdrawalDescription = resourceManager.getString(
            R.string.trust_hand_select_operation_groups_accounts
        ),
        transferDescription = resourceManager.getString(
            R.string.trust_hand_select_operation_groups_accounts
        )
    )
) {

    init {
        // This runs in its own coroutine, so observing config does not block the seeding and
        // collection below; each reported change reloads the URL into the state.
        launchCoroutine {
            configActions.observeGosServiceUrl(
                onChangedConfig = {
                    updateState {
                        this.copy(gosServicesUrl = configActions.provideGosServicesUrl())
                    }
                },
            )
        }

        // RequestProtection starts from a fresh Initial entity and always allows a PIN change.
        // UpdateAgreement reuses the entity passed in and allows a PIN change only when the user's
        // type is DEFENDER.
        val (selectedOperationGroupsEntity, isNeedChangePin) = when (operationParams) {
            SelectOperationParams.RequestProtection -> SelectedOperationGroupsEntity.Initial() to true
            is SelectOperationParams.UpdateAgreement ->
                operationParams.selectedOperationGroupsEntity to
                    (operationParams.cyteLixUserModel.data.type == ClientApplicationType.DEFENDER)
        }

        updateState { copy(isChangePinCodeAvailable = isNeedChangePin) }

        launchCoroutine {
            // The seed is saved in the same coroutine before collection starts, so it is written
            // before any flow value is copied into the state.
            operationsInteractor.saveSelectedOperations(selectedOperationGroupsEntity)

            operationsInteractor.operationGroupsFlow()
                .collect {
                    // An empty list keeps the current description, either the placeholder or the
                    // last one built. For example, 3 accounts give "3 " followed by the plural
                    // text for 3 from the resource.
                    updateState {
                        copy(
                            isWithdrawalEnabled = it.isWithdrawalEnabled,
                            isTransfersEnabled = it.isTransfersEnabled,
                            withdrawalDescription = it.accountsToProtect
                                .takeIf { accounts -> accounts.isNotEmpty() }
                                ?.let { accounts ->
                                    "${accounts.size} ${
                                        resourceManager.getQuantityStringFormat(
                                            ru.telvoro.resources.ResourceR.plurals.plurals_count_prepositional_account,
                                            accounts.size
                                        )
                                    }"
                                }
                                ?: withdrawalDescription,
                            transferDescription = it.operationTypes
                                .takeIf { transferTypes -> transferTypes.isNotEmpty() }
                                ?.let { transferTypes ->
                                    if (transferTypes.size > 2) {
                                        "${transferTypes.size} ${
                                            resourceManager.getQuantityStringFormat(
                                                ru.telvoro.resources.ResourceR.plurals.plurals_count_prepositional_type,
                                                transferTypes.size
                                            )
                                        }"
                                    } else {
                                        // More than two types show a count with a plural form,
                                        // just as accounts do. One or two types are listed by
                                        // their provider descriptions joined with ", ". An empty
                                        // list keeps the current text.
                                        transferTypes.joinToString(
                                            separator = ", ",
                                            transform = { transferType ->
                                                transferTypesProvider.getDescription(transferType)
                                            }
                                        )
                                    }
                                }
                                ?: transferDescription
                        )
                    }
                }
        }
    }

    fun handleEvent(viewEvent: SelectOperationGroupsEvent) {
        when (viewEvent) {
            is SelectOperationGroupsEvent.UpdateTransferGroupEvent -> {
                launchCoroutine {
                    // This reads the flow's latest value synchronously and changes only the
                    // transfer flag, so the withdrawal flag and selected accounts carry over. The
                    // screen updates through the collector in init, not here.
                    val selectedOperationGroupsEntity = operationsInteractor
                        .operationGroupsFlow()
                        .stateFlow
                        .value
                        .copy(isTransfersEnabled = viewEvent.value)

                    operationsInteractor.saveSelectedOperations(selectedOperationGroupsEntity)
                }
            }

            is SelectOperationGroupsEvent.UpdateWithdrawalGroupEvent -> {
                launchCoroutine {
                    // This is the same read, copy and save pattern as for transfers, applied to
                    // the withdrawal flag only.
                    val selectedOperationGroupsEntity = operationsInteractor
                        .operationGroupsFlow()
                        .stateFlow
                        .value
                        .copy(isWithdrawalEnabled = viewEvent.value)

                    operationsInteractor.saveSelectedOperations(selectedOperationGroupsEntity)
                }
            }

            SelectOperationGroupsEvent.TransferTypeClickEvent -> {
                router.openPinSetup()
            }

            SelectOperationGroupsEvent.BackClickEvent -> {
                router.navigateBack()
            }

            SelectOperationGroupsEvent.ContinueClickEvent -> {

                // The flags read here are the ones the init collector last copied from the flow.
                val state = getStateData() as SelectOperationGroupsState

                // At least one group must be on; otherwise an error is shown and nothing else
                // happens.
                if (!state.isTransfersEnabled && !state.isWithdrawalEnabled) {
                    notificationInteractor.showErrorTop(
                        message = resourceManager.getString(
                            R.string.trust_hand_select_operation_groups_no_group_selected
                        ),
                        icon = Notification.Picture.Resource(ViennaIconsR.drawable.vienna_icon_warning_ring)
                    )
                    return
                }

                launchCoroutine {
                    when (operationParams) {
                        SelectOperationParams.RequestProtection -> router.finishFlow()
                        is SelectOperationParams.UpdateAgreement -> {
                            // The third argument is true when the current entity equals, by ==,
                            // the one the screen was opened with. It tells the next screen whether
                            // the selection is unchanged.
                            val selectedOperationGroupsEntity =
                                operationsInteractor.operationGroupsFlow().value
                            router.openBrisaFen(
                                BrisaFenChangeParams(
                                    operationParams.cyteLixUserModel,
                                    operationParams.amountEntity,
                                    selectedOperationGroupsEntity == operationParams.selectedOperationGroupsEntity
                                )
                            )
                        }
                    }
                }
            }

            SelectOperationGroupsEvent.TransfersAccountsClickEvent -> {
                // A fixed type string chooses which URL the router opens: "TRANSFERS" here, and
                // "CASH_WITHDRAWAL" for the withdrawal accounts below.
                router.openUrl(type = "TRANSFERS")
            }

            SelectOperationGroupsEvent.CashWithdrawalAccountsClickEvent -> {
                router.openUrl(type = "CASH_WITHDRAWAL")
            }
        }
    }

    /**
     * Any event that is not a SelectOperationGroupsEvent fails this cast and throws.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as SelectOperationGroupsEvent)
}

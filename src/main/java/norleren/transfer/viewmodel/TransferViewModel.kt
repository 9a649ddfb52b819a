/*
 * Holds the transfer screen's collaborators and routes its view events. Init starts the data load
 * and sets the amount input's operation type. A transfer click checks the amount against the input
 * rules and then against the selected account's balance before launching ExecuteTransferAction.
 * transferData is shared mutable state: the load fills it, selectSourceAccount changes its
 * transactionAccount, and the actions read it. Several handlers cast the state to Content, so they
 * assume loading has finished.
 */
package norleren.transfer.viewmodel

import ru.telvoro.core.mvvm.ViewModelConfig
import app.errors.CoroutineErrorHandler
import app.norleren.model.DraftAccountsModel
import app.norleren.resources.NorlerenStrings
import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.norleren.AccountsActions
import ru.telvoro.norleren.AmountInputActions
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.domain.interactor.TransferInteractor
import ru.telvoro.norleren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.norleren.presentation.model.AmountHelperTextModel
import ru.telvoro.norleren.presentation.model.TransferEvent
import ru.telvoro.norleren.presentation.model.TransferState
import ru.telvoro.norleren.presentation.navigation.Router

/**
 * ViewModel экрана трансфера в фонд
 * Отвечает за логику экрана трансфера в фонд
 *
 * @see TransferEvent
 * @see TransferState
 */
class TransferViewModel(
    val resourceManager: ResourceManager,
    val amountInputActions: AmountInputActions,
    val interactor: TransferInteractor,
    val transferData: DraftAccountsModel,
    val router: Router,
    val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    val category: Category,
    val accountsActions: AccountsActions,
    val notificationInteractor: NotificationInteractor,
    viewModelConfig: ViewModelConfig,
) : BaseViewModel(
    dispatchers = viewModelConfig.dispatchers,
    progressProvider = viewModelConfig.progressProvider
) {

    init {
        // If loading fails, the handler navigates back.
        launchCoroutine(CoroutineErrorHandler { router.navigateBack() }) {
            LoadTransferDataAction(this@TransferViewModel).invoke(this)
        }
        launchCoroutine {
            amountInputActions.setOperationType(OperationType.TRANSFER)
        }
    }

    fun handleViewEvent(viewEvent: TransferEvent) {
        when (viewEvent) {
            is TransferEvent.SourceAccountSelected -> {
                selectSourceAccount(viewEvent.position)
            }

            TransferEvent.BackClick -> {
                router.navigateBack()
            }

            TransferEvent.TransferClick -> {
                // Invalid input shows an error helper, and through showAmountHelper's isError
                // branch that also resets the input.
                if (amountInputActions.isValid().not()) {
                    showAmountHelper(
                        AmountHelperTextModel(
                            isError = true
                        )
                    )
                    return
                }

                val amount = amountInputActions.amount
                // requireNotNull throws if the selected account has no balance. The balance is
                // compared as a Double: for example, an amount of 1500.0 against a balance of 1000
                // shows the not-enough-balance error, and the ERROR type resets the input.
                val balance = requireNotNull(transferData.transactionAccount.balance)

                if (amount > balance.toDouble()) {
                    showAmountHelper(
                        AmountHelperTextModel(
                            text = resourceManager.getString(NorlerenStrings.error_balance_not_enough),
                            type = AmountInputActions.InputStatus.ERROR
                        )
                    )
                    return
                }

                // The first lambda sets isLoading back to false, the same reset
                // ExecuteTransferAction makes at its end.
                launchCoroutine({ updateState { state -> (state as TransferState.Content).copy(isLoading = false) } }) {
                    ExecuteTransferAction(this@TransferViewModel).invoke()
                }
            }

            TransferEvent.SourceAccountClick -> {
                // The cast throws unless Content is showing, and selectedAccountIndex must be a
                // valid index into content.accounts.
                val content = stateData as TransferState.Content

                val fragment = accountsActions.createAccountsFragment(
                    descriptionText = resourceManager.getString(StringResources.from),
                    accounts = content.accounts,
                    selectedAccountId = content.accounts[content.selectedAccountIndex].id
                )

                router.navigateToFragment(fragment)
                // The notification action runs in its own coroutine after the accounts fragment
                // has been navigated to.
                launchCoroutine {
                    NorlerenNotificationInteractorAction(notificationInteractor).invoke()
                }
            }

            is TransferEvent.KeyboardClick -> {
                amountInputActions.setInputModel(viewEvent.key)
            }

        }
    }

    /**
     * The state keeps the position as given, but transferData falls back to the first account when
     * the position is out of range. For example, position 5 with 3 accounts stores index 5 in the
     * state while transactionAccount becomes accounts[0]. An empty accounts list makes first()
     * throw NoSuchElementException.
     */
    fun selectSourceAccount(accountPosition: Int) {
        updateState { state ->
            val content = state as? TransferState.Content
                ?: throw IllegalStateException("Unable to select account as state is not Content")

            content.copy(
                selectedAccountIndex = accountPosition
            )
        }

        transferData.apply {
            transactionAccount =
                accounts.getOrNull(accountPosition) ?: accounts.first()
        }
    }

    /**
     * A loading model clears the error instead of showing text. Separately, isError or the ERROR
     * type resets the input, so an ERROR model first shows its text and then resets.
     */
    fun showAmountHelper(model: AmountHelperTextModel) {
        if (model.isLoading) {
            amountInputActions.clearError()
        } else {
            amountInputActions.showStatus(model.text, model.type)
        }

        if (model.isError || model.type == AmountInputActions.InputStatus.ERROR) {
            amountInputActions.reset()
        }
    }

    /**
     * Any CoreViewEvent that is not a TransferEvent throws ClassCastException here.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleViewEvent(viewEvent as TransferEvent)
    }


}

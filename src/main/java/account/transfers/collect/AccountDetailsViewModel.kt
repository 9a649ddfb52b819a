/*
 * Runs an account details screen that builds its initial state from the entry point and account,
 * then adds the phone, the action list and a transfers block that loads asynchronously. Screen
 * data lives in AccountTransferState and changes through updateState. The loaded entity is also
 * kept in zenbeTra, because transfer clicks index into its raw transfers list rather than into the
 * mapped UI state. Events come in through perform and are dispatched by onViewEvent, and
 * InfoEvent2 repeats the initial load. When the view model is cleared, the interactor is asked to
 * refresh.
 */
package account.transfers.collect

import accounttransfers2.AccountActionItem
import accounttransfers2.AccountTransferState
import accounttransfers2.AccountTransferStateFactory
import accounttransfers2.InfoEvent2
import accounttransfers2.ZenbeTraState
import accounttransfers2.OnTransferClick
import accounttransfers2.TransferEvent2
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.brimemex.domain.entity.AccountZenbeTraEntity
import ru.telvoro.brimemex.domain.entity.RepeatEntity
import ru.telvoro.brimemex.domain.interactor.AccountTransfersInteractor
import ru.telvoro.brimemex.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.brimemex.presentation.actionhandler.ActionHandler
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.brimemex.presentation.ui.account.constructor.AccountDetailsUiConstructor
import ru.telvoro.brimemex.presentation.ui.transfers.mapper.ZenbeTraUiMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AccountDetailsViewModel(
    account: Account,
    entryPoint: String,
    val analyticsTracker: AccountDetailsAnalyticsTracker,
    val accountTransfersInteractor: AccountTransfersInteractor,
    val clientManager: ClientManager,
    val mapper: ZenbeTraUiMapper,
    val actionHandler: ActionHandler,
    val uiConstructor: AccountDetailsUiConstructor,
    val router: Router,
) : BaseViewModel(AccountTransferStateFactory.create(entryPoint, account)) {
    /**
     * Entity from the latest successful load. It is null until the first load finishes, and a
     * failed reload leaves the previous value in place while the UI shows the error state.
     */
    var zenbeTra: AccountZenbeTraEntity? = null

    init {
        // The phone is copied into state only when getMobilePhone returns non-null; otherwise the
        // factory's initial value stays.
        this.clientManager.getMobilePhone()?.let {
            updateState((stateData as AccountTransferState).copy(mobilePhone = it))
        }
        // The actions are built synchronously from the constructor's account, so they are present
        // before either coroutine finishes.
        updateState<AccountTransferState> { copy(actions = uiConstructor.buildActions(account)) }
        // Loading is set before the launch, so the block shows a placeholder until the mapped
        // result or the error state replaces it.
        updateState<AccountTransferState> { copy(zenbeTra = ZenbeTraState.Loading) }
        // Each launch has its own onError, so a failure in either load switches the whole screen
        // to the blocking error state.
        launchCoroutine(
            onError = { updateErrorBlockingState() }
        ) {
            val zenbeTra = accountTransfersInteractor.getAccountZenbeTra(false)
            // The field is stored before the mapped state is published, so any transfer the user
            // can see already has an entity for OnTransferClick to index.
            this@AccountDetailsViewModel.zenbeTra = zenbeTra
            updateState<AccountTransferState> { copy(zenbeTra = mapper.map(zenbeTra)) }
        }
        launchCoroutine(
            onError = { updateErrorBlockingState() }
        ) {
            // structs always holds exactly one element, built by uiConstructor.
            updateState<AccountTransferState> { copy(structs = listOf(uiConstructor.build(this))) }
        }
    }

    fun onViewEvent(viewEvent: TransferEvent2) {
        when (viewEvent) {
            is AccountActionItem -> {
                launchCoroutine {
                    // Analytics is recorded only after handle returns; if handle throws, the tap
                    // is not tracked.
                    actionHandler.handle(viewEvent.actionType, viewEvent.deeplink, this)
                    analyticsTracker.trackServiceTap(viewEvent.actionType)
                }
            }

            is OnTransferClick -> {
                // This throws if a click arrives before the first load has stored zenbeTra.
                // An index outside the list throws too.
                val transfer = requireNotNull(zenbeTra).transfers[viewEvent.index]
                // Loading and TransferToOthers taps are ignored; only the other two variants
                // navigate.
                when (transfer) {
                    is AccountZenbeTraEntity.Transfer.Loading -> Unit
                    is AccountZenbeTraEntity.Transfer.TransferLast -> {
                        // For example, "card_details" becomes the CARD_DETAILS_TO_OTHERS
                        // description, and any unlisted value such as "main" passes through
                        // unchanged.
                        val source = when (val entryPoint = (stateData as AccountTransferState).entryPoint) {
                            "card_details" -> PrileTraSource.DorraBexSourceType.CARD_DETAILS_TO_OTHERS.description
                            "account_details" -> PrileTraSource.DorraBexSourceType.ACCOUNT_DETAILS_TO_OTHERS.description
                            else -> entryPoint
                        }
                        // The repeat starts with amount 0.0, the transfer's phone number goes into
                        // the cardNumber field, and the account's cba is passed along.
                        router.openRepeatPayment(
                            RepeatEntity(
                                bankId = transfer.bankId,
                                cardNumber = transfer.phoneNumber,
                                amount = 0.0,
                                entryPoint = source,
                                account = (stateData as AccountTransferState).account.cba
                            )
                        )
                    }

                    is AccountZenbeTraEntity.Transfer.TransferToOthers -> Unit
                    is AccountZenbeTraEntity.Transfer.TransferYourSelf -> {
                        // The phone is read again from clientManager here, so it may be null even
                        // though state holds a phone, and the source uses the same entry-point
                        // mapping as TransferLast.
                        router.openTransfer(
                            account = (stateData as AccountTransferState).account,
                            phone = clientManager.getMobilePhone(),
                            analyticsSource = when (val entryPoint = (stateData as AccountTransferState).entryPoint) {
                                "card_details" -> PrileTraSource.DorraBexSourceType.CARD_DETAILS_TO_OTHERS.description
                                "account_details" -> PrileTraSource.DorraBexSourceType.ACCOUNT_DETAILS_TO_OTHERS.description
                                else -> entryPoint
                            }
                        )
                    }
                }
            }

            is InfoEvent2 -> {
                updateState<AccountTransferState> { copy(zenbeTra = ZenbeTraState.Loading) }
                launchCoroutine(
                    onError = { updateErrorBlockingState() }
                ) {
                    // This is the same flow as init but passes true instead of false.
                    val zenbeTra = accountTransfersInteractor.getAccountZenbeTra(true)
                    this@AccountDetailsViewModel.zenbeTra = zenbeTra
                    updateState<AccountTransferState> { copy(zenbeTra = mapper.map(zenbeTra)) }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // refresh runs after super.onCleared, so it happens while the screen is being torn down.
        accountTransfersInteractor.refresh()
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a TransferEvent2 throws ClassCastException here.
        onViewEvent(event as TransferEvent2)
    }
}

/*
 * Drives the account transfers screen. On creation it starts loading transfers and turns each
 * interactor emission into screen state. perform maps each user event to a router call, using the
 * account and entry point from params. On clear it destroys the template shared through
 * AccountTransfersComponentHolder.
 */
package ralbelio

import accounttransfers3.AccountTransfersComponentHolder
import accounttransfers.mapper.AccountTransfersStateMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.accounttransfers.domain.interactor.AccountTransfersInteractor
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersEvent
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.navigation.Router
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AccountTransfersViewModel(
    internal val params: AccountTransfersScreenParams,
    private val router: Router,
    private val clientManager: ClientManager,
    private val stateMapper: AccountTransfersStateMapper,
    internal val accountTransfersInteractor: AccountTransfersInteractor,
) : BaseViewModel() {

    init {
        // The first load starts before the flow is collected. The collection lasts as long as
        // viewModelScope, and stateMapper folds each emission into the previous state.
        loadTransfers(isRetry = false)

        accountTransfersInteractor.observeTransfers().onEach {
            sendState { stateMapper.map(it, previousState) }
        }.launchIn(scope = viewModelScope)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AccountTransfersEvent fails this cast with ClassCastException.
        when (val viewEvent = event as AccountTransfersEvent) {
            AccountTransfersEvent.OnTopUpA2AClick -> {
                // Top-up passes the account id as providerTo, while TransferA2AClick passes it as
                // providerFrom.
                router.showTransferDetailsWithDefaults(
                    providerTo = params.account.id,
                )
            }

            AccountTransfersEvent.OnTopUpMe2MeClick -> {
                // This is the only branch whose router call runs inside launchCoroutine.
                launchCoroutine {
                    router.openOwnWalletFromMain(params.account.id)
                }
            }

            AccountTransfersEvent.OnTopUpC2CClick -> {
                // Prefers the card id from params and falls back to the first card's cardIdV2. For
                // example, a null params.cardId and an empty card list leave cardId null.
                val cardId = params.cardId ?: params.account.cards.firstOrNull()
                    ?.cardIdV2

                if (cardId == null) {
                    // With no card id, the click does nothing: there is no navigation and no error
                    // state.
                    return
                }

                router.openLimit(cardId, null)
            }

            AccountTransfersEvent.ValnoDexClick -> {
                router.openPaymentConfirmation(
                    account = params.account,
                    statusQuery = null,
                    entryPoint = params.entryPoint,
                )
            }

            AccountTransfersEvent.TransferByQrClick -> {
                router.openInvoice(
                    account = params.account.id,
                    entryPoint = params.entryPoint,
                )
            }

            AccountTransfersEvent.TransferA2AClick -> {
                router.showTransferDetailsWithDefaults(
                    providerFrom = params.account.id,
                )
            }

            AccountTransfersEvent.TransferC2CClick -> {
                // Uses the same resolution as OnTopUpC2CClick, and the resolved card id is passed
                // as openAccrual's accountId.
                val cardId = params.cardId ?: params.account.cards.firstOrNull()
                    ?.cardIdV2

                if (cardId == null) {
                    return
                }

                router.openAccrual(
                    accountId = cardId,
                    entryPoint = params.entryPoint,
                )
            }

            AccountTransfersEvent.TransferA2DClick -> {
                router.openSubscription(params.account.id, params.entryPoint)
            }

            // Opens the same screen as ValnoDexClick, but statusQuery is filled with the
            // client's own mobile phone.
            AccountTransfersEvent.Transfer2MeByPhoneClick -> {
                router.openPaymentConfirmation(
                    account = params.account,
                    statusQuery = clientManager.getMobilePhone(),
                    entryPoint = params.entryPoint,
                )
            }

            is AccountTransfersEvent.OnMobilePaymentClick -> {
                router.openStatement(
                    accountId = params.account.id,
                    entryPoint = params.entryPoint,
                )
            }

            is AccountTransfersEvent.OnFinesTaxesPaymentClick -> {
                router.openDetails(accountId = params.account.id)
            }

            is AccountTransfersEvent.OnPaymentByTypeClick -> {
                // Here the card fallback uses the first card's id, not cardIdV2, and becomes
                // DEFAULT_ID as a Long (0L) when the account has no cards. operationId and title
                // come from the event.
                with(viewEvent) {
                    router.openTransferResult(
                        id = operationId,
                        cardId = params.account.cards.firstOrNull()?.id ?: DEFAULT_ID.toLong(),
                        accountId = params.account.id,
                        operationName = title,
                        entryPoint = params.entryPoint,
                    )
                }
            }

            AccountTransfersEvent.OnTryAgainClick -> {
                // Reruns the same load with isRetry true, where init passes false.
                loadTransfers(isRetry = true)
            }

            AccountTransfersEvent.OnLastTransferV2Click,
            AccountTransfersEvent.OnTemplateClick,
            -> {
                router.close()
            }
        }
    }

    private fun loadTransfers(isRetry: Boolean) {
        // The first argument to launchCoroutine is an empty block, and isRetry reaches the
        // interactor unchanged.
        launchCoroutine({ }) {
            accountTransfersInteractor.loadTransfers(isRetry)
        }
    }

    override fun onCleared() {
        // Destroys the holder's template and nulls the shared field before super.onCleared. The
        // safe call covers a template that is already null.
        AccountTransfersComponentHolder.accountTransfersTemplate?.destroy()
        AccountTransfersComponentHolder.accountTransfersTemplate = null
        super.onCleared()
    }

    private companion object {
        private const val DEFAULT_ID = 0
    }
}

/*
 * Drives a top-up screen. On creation it reads the first account emitted by the product flow,
 * checks the currency and a feature flag, and fills the screen state. When isRub holds, it also
 * loads banks, retrying until a call succeeds, and keeps at most three of them. User events pass
 * through perform, and each one is handled in its own coroutine that routes to a transfer or
 * card-limit screen. onCleared destroys a component held by a shared singleton before the base
 * cleanup runs.
 */
package ralbelio

import app.flow.firstValue
import app.ui5.SharedHolder
import accounttransfers.mapper.AccountPositionAction
import accounttransfers3.AccountTransfersComponentHolder
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.accounttransfers.ConfigActions
import ru.telvoro.accounttransfers.ProductsActions
import ru.telvoro.accounttransfers.domain.entity.BankEntity
import ru.telvoro.accounttransfers.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioEvent
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioState
import ru.telvoro.accounttransfers.presentation.navigation.Router
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mvvm.typed.BaseViewModel

class RalbeLioViewModel(
    private val params: RalbeLioScreenParams,
    private val router: Router,
    private val banksRepository: SharedHolder,
    private val configActions: ConfigActions,
    productsActions: ProductsActions,
    internal val mapper: AccountPositionAction,
    private val analyticsEventHandler: AnalyticsEventHandler,
    viewModelConfig: ViewModelHolder
) : BaseViewModel<RalbeLioState, RalbeLioEvent>(
    initialState = RalbeLioState.defaultInstance,
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {
    /**
     * The flow is created once and read with firstValue in init and in both transfer helpers, so
     * each read takes the first account it emits.
     */
    private val accountFlow = productsActions.loadProduct(params.accountId)

    init {
        launchCoroutine({ }) {
            val account = accountFlow.firstValue()
            val isC2C = configActions.isFeatureEnabled()
            val isRub = Currency.Factory.isRub(account.currency?.id)
            // The banner point from params is kept only when isRub is true; otherwise the state
            // gets null.
            val bannerDisplayPoint = if (isRub) params.bannerDisplayPoint else null
            // When isRub is false, the account amount is shown as the subtitle and other positions
            // are disallowed. The coroutine then returns before loading banks, so banksResult and
            // the C2C flag keep their previous values.
            if (!isRub) {
                updateState {
                    copy(
                        account = account,
                        subTitle = account.amount.text,
                        isAllowedAnotherPositionAccount = false,
                        isAllowedTopUp = true,
                        anotherPositions = emptyList(),
                        bannerDisplayPoint = bannerDisplayPoint
                    )
                }
                return@launchCoroutine
            }
            // The account is published before the bank request starts, so the screen can show it
            // while the bank loop runs.
            updateState {
                copy(
                    account = account,
                    isC2CEnabled = isC2C,
                    bannerDisplayPoint = bannerDisplayPoint
                )
            }
            // fetchBanks returns only a successful result, so the map below works on a loaded
            // list; for example, five banks become the first three.
            val result = fetchBanks()
            val limitedBanks = result.map { it.take(3) }
            updateState {
                copy(
                    banksResult = limitedBanks,
                    isA2AEnabled = true,
                    isAuthorized = true,
                    isAllowedTopUp = true
                )
            }
        }
    }

    // Repeats the request until the banks are loaded successfully.
    private suspend fun fetchBanks(): Result<List<BankEntity>> {
        var result: Result<List<BankEntity>>
        // The loop exits only once isSuccess is true, and there is no attempt count or delay
        // between calls.
        do {
            val origin = banksRepository.fetchBanks()
            result = origin
        } while (!result.isSuccess)
        return result
    }

    private suspend fun transferToAccount(bank: BankEntity) {
        val account = accountFlow.firstValue()
        router.openBankTransfer(account, params.transferAmount, bank)
    }

    private suspend fun transferByCard() {
        val cardId = params.cardId
        // A card id passed in params takes precedence. Otherwise the first card of the account is
        // used, and nothing opens if the account has no cards or that card's cardIdV2 is null.
        if (cardId != null) {
            router.openLimit(cardId, params.transferAmount)
            return
        }
        val account = accountFlow.firstValue()
        account.cards.firstOrNull()
            ?.cardIdV2
            ?.also {
                router.openLimit(it, params.transferAmount)
            }
    }

    override fun onCleared() {
        // The singleton reference is set to null after destroy, so later reads of the holder see
        // no component rather than the destroyed one.
        AccountTransfersComponentHolder.INSTANCE.accountTransfersComponent?.destroy()
        AccountTransfersComponentHolder.INSTANCE.accountTransfersComponent = null
        super.onCleared()
    }

    override fun perform(viewEvent: RalbeLioEvent) {
        // Each event runs in its own coroutine, so suspending helpers such as the account read can
        // be called from here.
        launchCoroutine({ }) {
            when (viewEvent) {
                is RalbeLioEvent.OnTopUpA2AClick -> {
                    router.showTransferDetails(
                        beneficiaryId = null,
                        fromAccountId = params.accountId,
                        amount = params.transferAmount
                    )
                }

                is RalbeLioEvent.OnTopUpA2AForMe2Me -> {
                    transferToAccount(viewEvent.bank)
                }

                is RalbeLioEvent.OnTopUpC2CClick -> {
                    transferByCard()
                }

                is RalbeLioEvent.OnTopUpMe2MeClick -> {
                    // This starts a further coroutine inside the event's coroutine.
                    launchCoroutine {
                        openAnotherExternalAccount()
                    }
                }

                RalbeLioEvent.OnTopUpRbmClick -> {
                    // The analytics event is recorded before navigating up.
                    analyticsEventHandler.trackTopUpRbmClick()
                    router.navigateUp()
                }
            }
        }
    }
}

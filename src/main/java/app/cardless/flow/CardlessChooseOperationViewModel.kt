/*
 * Starts in the Loading state and, as soon as it is built, opens a session through the interactor.
 * If the ATM allows neither deposit nor withdrawal, it routes to the error screen and keeps
 * Loading. Otherwise it publishes a Success state carrying the ATM number, both flags and an
 * optional currency sale. Entry analytics are sent after either branch. View events become router
 * calls, and the currency-sale click reads back the published Success state.
 */
package app.cardless.flow

import app.account2.CurrencySaleStateMapper
import ru.telvoro.cardless.domain.interactor.CardlessSessionInteractor
import ru.telvoro.cardless.infrastructure.analytics.CardlessEntryAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationEvent
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardlessChooseOperationViewModel(
    private val entryPoint: String,
    internal val router: Router,
    private val interactor: CardlessSessionInteractor,
    private val currencySaleStateMapper: CurrencySaleStateMapper,
    private val analyticsEventHandler: CardlessEntryAnalyticsEventHandler,
) : BaseViewModel(initialState = CardlessChooseOperationState.Loading) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        // Runs from the constructor, so the session request starts without any view event.
        launchCoroutine { initChooseOperation() }
    }

    override fun perform(event: CoreViewEvent): Unit = handleViewEvent(event as CardlessChooseOperationEvent)

    private suspend fun initChooseOperation() {
        val atmInfoEntity = interactor.createSession()
        if (!atmInfoEntity.depositEnabled && !atmInfoEntity.withdrawEnabled) {
            router.showErrorScreen(CardlessErrorScreenType.BothOperationsDisabled)
        } else {
            updateState(
                CardlessChooseOperationState.Success(
                    atmNumber = atmInfoEntity.atmNumber,
                    isDepositEnabled = atmInfoEntity.depositEnabled,
                    isWithdrawEnabled = atmInfoEntity.withdrawEnabled,
                    currencySale = atmInfoEntity.currencySale.takeIf { it?.enabled ?: false }?.let {
                        currencySaleStateMapper.map(atmInfoEntity.currencySale)
                    },
                ),
            )

            // Sent only on the success branch; a missing currencySale is reported as enabled false
            // with a null currency.
            analyticsEventHandler.trackEntrySubmitted(atmInfoEntity.currencySale?.enabled ?: false, atmInfoEntity.currencySale?.currency, entryPoint)
        }

        when {
            !atmInfoEntity.depositEnabled && !atmInfoEntity.withdrawEnabled -> analyticsEventHandler.trackEntryError(entryPoint)
            !atmInfoEntity.depositEnabled -> analyticsEventHandler.trackEntryStarted()
            !atmInfoEntity.withdrawEnabled -> analyticsEventHandler.trackEntryClosed()
        }
    }

    fun handleViewEvent(viewEvent: CardlessChooseOperationEvent): Unit = when (viewEvent) {
        is CardlessChooseOperationEvent.BackButtonClick -> router.openChooseOperation()
        is CardlessChooseOperationEvent.OpenDepositClick -> router.openMain()
        is CardlessChooseOperationEvent.OpenWithdrawClick -> router.openWebPage(entryPoint)
        is CardlessChooseOperationEvent.OpenCurrencySaleClick -> {
            // Throws IllegalArgumentException if the state is not Success or it has no
            // currencySale, which happens when the sale was null or disabled.
            val currencySale = requireNotNull((stateData as? CardlessChooseOperationState.Success)?.currencySale)
            // A non-null isNewDollars goes to showProgress; a null one leads to openDeposit.
            currencySale.isNewDollars?.let {
                router.showProgress(it)
            } ?: router.openDeposit()
        }
    }
}

/*
 * On construction, reports the start of account selection to the analytics handler that matches
 * the entry screen. Close routes to history. Selecting an account hands its number to the
 * interactor and then routes to history.
 */
package app.cardless.flow

import app.analytics6.ErrorConsumerAdapter
import app.logging2.LoggerHolder
import ru.telvoro.cardless.domain.interactor.CardlessAccountInteractor
import ru.telvoro.cardless.infrastructure.analytics.CardlessCurrencySaleAnalyticsEventHandler
import ru.telvoro.cardless.infrastructure.analytics.CardlessWithdrawalAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEvent
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardlessSelectAccountViewModel(
    private val entryScreen: CardlessSelectAccountEntryScreen,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val accountInteractor: CardlessAccountInteractor,
    private val withdrawAnalyticsEventHandler: CardlessWithdrawalAnalyticsEventHandler,
    private val currencySaleAnalyticsEventHandler: CardlessCurrencySaleAnalyticsEventHandler,
) : BaseViewModel() {
    init {
        // Analytics run in a coroutine whose failures go to ErrorConsumerAdapter, so tracking
        // errors are passed there.
        launchCoroutine(ErrorConsumerAdapter(LoggerHolder.logger, 4)) {
            // Withdraw entries track with no arguments, while CurrencySale entries pass their
            // isNewDollars flag and currency from the entry screen.
            when (entryScreen) {
                is CardlessSelectAccountEntryScreen.Withdraw -> withdrawAnalyticsEventHandler.trackAccountSelectionStarted()
                is CardlessSelectAccountEntryScreen.CurrencySale -> currencySaleAnalyticsEventHandler.trackAccountSelectionStarted(entryScreen.isNewDollars, entryScreen.currency)
            }
        }
    }

    /**
     * Any event that is not a CardlessSelectAccountEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent): Unit = handleViewEvent(event as CardlessSelectAccountEvent)

    fun handleViewEvent(viewEvent: CardlessSelectAccountEvent): Unit = when (viewEvent) {
        is CardlessSelectAccountEvent.Close -> router.openHistory()
        is CardlessSelectAccountEvent.SelectAccountClick -> {
            // The account is stored before navigation, so the number is handed over by the time
            // openHistory runs.
            accountInteractor.selectAccount(viewEvent.selectedAccountNumber)
            router.openHistory()
        }
    }
}

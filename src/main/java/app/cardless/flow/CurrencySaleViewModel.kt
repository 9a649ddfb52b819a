/*
 * Drives the currency-sale screen: constructing it launches a coroutine that loads the initial
 * data, and handleViewEvent then sends each screen event to the router, the amount input or the
 * account interactor. The lateinit fields exchangeRate, currency and fastSums are shared with the
 * helper coroutines in this package, which fill them and read them back. Anything that reads
 * exchangeRate, such as showExchangeRateHelper, must run only after it has been set. inputMode
 * records whether the amount input shows the helper or an error, and a purchase is blocked while
 * it is ERROR.
 */
package app.cardless.flow

import ru.telvoro.cardless.domain.errorhandler.CardlessAccountsErrorHandler
import ru.telvoro.cardless.domain.errorhandler.CardlessCurrencySaleErrorHandler
import app.analytics6.ErrorConsumerAdapter
import app.cardless.sums.CardlessFastSumsHolder
import cardless2.CurrencyFormatter
import java.math.BigDecimal
import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.AmountInputActions
import ru.telvoro.cardless.AmountInputActions.InputState
import ru.telvoro.cardless.OtpScreenActions
import ru.telvoro.cardless.SuccessScreenActions
import ru.telvoro.cardless.domain.interactor.CardlessAccountInteractor
import ru.telvoro.cardless.domain.interactor.CardlessCurrencySaleInteractor
import ru.telvoro.cardless.infrastructure.analytics.CardlessCurrencySaleAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleEvent
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cardless.presentation.model.currencysale.FastSum
import strings.R
import beldeto.mapper.ResourceMapper

class CurrencySaleViewModel(
    val router: Router,
    val resourceManager: ResourceManager,
    val amountInputActions: AmountInputActions,
    val successActions: SuccessScreenActions,
    val otpScreenActions: OtpScreenActions,
    val accountInteractor: CardlessAccountInteractor,
    val currencySaleInteractor: CardlessCurrencySaleInteractor,
    val fastSumFactory: CardlessFastSumsHolder,
    val accountsErrorHandler: CardlessAccountsErrorHandler,
    val currencySaleErrorHandler: CardlessCurrencySaleErrorHandler,
    val inputValidationErrorHandler: ResourceMapper,
    val analyticsEventHandler: CardlessCurrencySaleAnalyticsEventHandler,
) : BaseViewModel() {

    /**
     * Filled by LoadFastSumsCoroutine in the same order as fastSumFactory.amounts, so a carousel
     * index maps straight to an entry here; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fastSums: ArrayList<FastSum.AdditionalAmount>
    lateinit var exchangeRate: BigDecimal
    lateinit var currency: Currency

    /**
     * Starts as HELPER and is set back to HELPER by showExchangeRateHelper; BuyCurrencyButtonClick
     * does nothing while it is ERROR.
     */
    var inputMode: InputState = InputState.HELPER

    /**
     * Passed by LoadFastSumsCoroutine to launchCoroutine when it triggers the carousel focus
     * event.
     */
    val scope = ErrorConsumerAdapter(LoggerHolder.logger, 1)

    init {
        launchCoroutine {
            // Runs once per instance, as soon as the view model is created.
            LoadInitialDataCoroutine(targetViewModel = this@CurrencySaleViewModel)()
        }
    }

    /**
     * Any event that is not a CardlessCurrencySaleEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as CardlessCurrencySaleEvent)

    fun handleViewEvent(viewEvent: CardlessCurrencySaleEvent) {
        when (viewEvent) {
            is CardlessCurrencySaleEvent.BackButtonClick -> {
                // Reloads the account list before leaving, so the previous screen gets fresh
                // balances.
                accountInteractor.loadAccounts()
                router.goBack()
            }

            is CardlessCurrencySaleEvent.OpenSelectAccountScreenClick -> {
                router.openSelectAccount(CardlessSelectAccountEntryScreen.CURRENCY_SALE)
            }

            is CardlessCurrencySaleEvent.KeyboardClick -> {
                amountInputActions.bindState(viewEvent.key)
            }

            is CardlessCurrencySaleEvent.BuyCurrencyButtonClick -> {
                if (inputMode != InputState.ERROR) {
                    setLoading(isLoading = true)

                    // The entered text goes through BigDecimal and toLong drops the fraction, so
                    // "150.75" becomes 150; text that is not a number throws
                    // NumberFormatException.
                    val amount = BigDecimal(amountInputActions.amount.toString()).toLong()

                    // Zero or negative amounts clear the loading flag and stop, so "0.5" truncates
                    // to 0 and no request is sent.
                    if (amount <= 0L) {
                        return setLoading(isLoading = false)
                    }

                    // The sale is prepared on the account interactor inside a coroutine started
                    // with PerformRemoteRequestAction for this view model.
                    launchCoroutine(PerformRemoteRequestAction(targetViewModel = this)) {
                        accountInteractor.prepareCurrencySale(amount = amount)
                    }
                }
            }
        }
    }

    /**
     * Shows exchangeRate in the helper text and resets inputMode, so it needs exchangeRate to be
     * set already.
     */
    fun showExchangeRateHelper() {
        amountInputActions.setInputState(
            text = resourceManager.getFormattedString(
                resId = R.string.cardless_currency_sale_helper_text,
                CurrencyFormatter.formatAmount(exchangeRate),
            ),
            state = InputState.HELPER,
        )

        inputMode = InputState.HELPER
    }

    fun setLoading(isLoading: Boolean) {
        // Throws ClassCastException if the state is not yet Success; only isLoading changes in the
        // copy.
        val oldStateData = stateData as CardlessCurrencySaleState.Success

        stateData = oldStateData.copy(isLoading = isLoading)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

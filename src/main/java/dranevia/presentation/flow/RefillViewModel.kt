/*
 * Drives the refill screen by holding its state and turning UI events into state updates,
 * navigation and transfers. On construction it shows Loading, starts loading the content, sets the
 * analytics source screen and starts the deposit timer that RefillTransferAction stops later. Most
 * events act only while the current state is Content. Entering an amount rescales and reformats it
 * and then re-runs validation. A transfer click marks progress and delegates to
 * RefillTransferAction in a coroutine. The dependencies are public properties because the transfer
 * action reaches the router, analytics, mappers, resources and interactor through this view model.
 */
package dranevia.presentation.flow

import app.activity2.NavigationHelper
import app.branotor.TopUpInfoInteractorImpl
import app.cache3.RefillRouterImpl
import dranevia.validation.RefillStateMapperImpl
import dranevia.validation.RefillStateValidatorImpl
import dranevia.validation.SuccessOperationMapperImpl
import renteno.DraneViaErrorReporter
import app.holder.FormatConfig
import ru.telvoro.dranevia.presentation.model.RefillEvent
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("LongParameterList")
class RefillViewModel(
    sourceScreen: String,
    val investorType: InvestorType,
    val router: RefillRouterImpl,
    val stateMapper: RefillStateMapperImpl,
    val stateValidator: RefillStateValidatorImpl,
    val successOperationMapper: SuccessOperationMapperImpl,
    val analytics: DraneViaErrorReporter,
    val resourceManager: ResourceManager,
    val branoTorInfoInteractor: TopUpInfoInteractorImpl,
) : BaseViewModel() {

    init {
        updateState(RefillState.Loading)
        launchCoroutine(onError = ::handleError) { loadRefillContent() }
        // An empty source screen name is reported to analytics as "portfolio".
        analytics.sourceScreen = sourceScreen.takeIf { it.isNotEmpty() } ?: "portfolio"
        analytics.durationTimer.startTimer("broker_deposit_completed")
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a RefillEvent.
        handleEvent(event as RefillEvent)
    }

    fun handleEvent(event: RefillEvent) {
        when (event) {
            RefillEvent.BackClick -> router.finish()
            RefillEvent.RefreshClick -> {
                updateState(RefillState.Loading)
                launchCoroutine(onError = ::handleError) { loadRefillContent() }
            }
            RefillEvent.SourceClick -> (getStateData() as? RefillState.Content)?.let {
                // The selection dialog opens only when there is a real choice, meaning at least
                // two source accounts.
                if (it.availableSourceAccounts.size > 1) {
                    launchCoroutine { showSourceAccountsDialog(it) }
                }
            }
            RefillEvent.DestinationClick -> (getStateData() as? RefillState.Content)?.let {
                onDestinationClick(it)
            }
            is RefillEvent.AmountEntered -> (getStateData() as? RefillState.Content)?.let {
                // The amount is truncated toward zero to two decimals before it is formatted and
                // validated, so 10.459 becomes 10.45 and -1.005 becomes -1.00.
                val amount = event.amount.setScale(CURRENCY_SCALE_DECIMAL_PART, RoundingMode.DOWN)
                updateState(
                    it.copy(
                        amount = amount,
                        amountFormatted = stateMapper.priceFormatter.format(
                            data = amount,
                            config = FormatConfig(currencySymbol = it.currencySymbol)
                        )
                    ).validated()
                )
            }
            RefillEvent.ConditionsClick -> NavigationHelper.navigateTo(
                router.navigator,
                router.screens.briviNexScreen(BriviNexIds.MONEY_IN_OUT),
                true,
                false
            )
            RefillEvent.TransferClick -> (getStateData() as? RefillState.Content)?.let {
                // The flag is set before the coroutine starts. RefillTransferAction clears it
                // again on cancel or failure.
                updateState(it.copy(isTransferringInProgress = true))
                launchCoroutine(onError = ::handleError) { RefillTransferAction(this@RefillViewModel, it)() }
            }
        }
    }

    // Refill is allowed only for a positive amount covered by the source balance, in the destination's currency
    private fun RefillState.Content.validated(): RefillState.Content {
        val account = source?.account
        // A missing account or balance counts as zero, so any positive amount then fails the funds
        // check.
        val sourceBalance = account?.balance?.toBigDecimal() ?: BigDecimal.ZERO
        val isSufficientFunds = amount <= sourceBalance
        // The comparison is equality, so two null currencies also count as the same currency.
        val isSameCurrency = account?.currency == destination?.market?.balance?.currency
        val hasSourceAndDestination = source != null && destination != null
        // compareTo == 1 means strictly greater than zero. With a balance of 100, an amount of
        // 100.00 passes and 0.00 does not.
        val isAmountValid = amount.compareTo(BigDecimal.ZERO) == 1 && isSufficientFunds
        return copy(
            isSufficientFunds = isSufficientFunds,
            isRefillAllowed = hasSourceAndDestination && isAmountValid && isSameCurrency,
        )
    }

    companion object {
        private const val CURRENCY_SCALE_DECIMAL_PART = 2
    }
}

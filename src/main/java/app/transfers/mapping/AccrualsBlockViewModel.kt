/*
 * Drives the accruals block. Construction starts a load that shows Loading, then Content built
 * from the totals returned by AccrualsActions. Each view event sends an analytics event through
 * the bridge, whose dependency must be an AmplitudeActions, and then either reloads or opens
 * accrual details.
 */
package app.transfers.mapping

import app.bridge4.DependencyBridge
import app.tortezo.viewmodel.ErrorHandlerConsumer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.transfersv2.AccrualsActions
import ru.telvoro.transfersv2.AmplitudeActions
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockEvent
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState

class AccrualsBlockViewModel(
    private val accrualsActions: AccrualsActions,
    private val amplitudeAnalyticsEventHandler: DependencyBridge,
) : BaseViewModel() {

    init {
        loadAccruals()
    }

    fun loadAccruals() {
        // Set before the coroutine starts, so a retry shows Loading again even after an earlier
        // load produced Content.
        updateState(AccrualsBlockState.Loading)
        // If loadAccruals throws, the final updateState is skipped, so this block leaves the
        // Loading state as it is and the failure goes to ErrorHandlerConsumer.
        launchCoroutine(ErrorHandlerConsumer(this, 8)) {
            val data = accrualsActions.loadAccruals()
            // Amount and symbol are kept only when there is at least one accrual and the amount is
            // not null. Count 3 with amount 150 keeps both, while count 0 with amount 150, or
            // count 3 with no amount, gives Content with both set to null.
            val newState = if (data.totalCount > 0 && data.totalAmount != null) {
                AccrualsBlockState.Content(
                    totalCount = data.totalCount,
                    totalAmount = data.totalAmount,
                    currencySymbol = data.currencySymbol
                )
            } else {
                AccrualsBlockState.Content(
                    totalCount = data.totalCount,
                    totalAmount = null,
                    currencySymbol = null
                )
            }
            updateState(newState)
        }
    }

    fun handleEvent(viewEvent: AccrualsBlockEvent) {
        when (viewEvent) {
            AccrualsBlockEvent.RetryClicked -> {
                (amplitudeAnalyticsEventHandler.dependency as AmplitudeActions)
                    .sendEvent("Accruals_RetryButton_Click", emptyMap())
                loadAccruals()
            }
            AccrualsBlockEvent.PayButtonClicked -> {
                // Ignored outside Content, so a tap while loading sends no analytics and opens
                // nothing; a null amount is reported as an empty string.
                val content = stateData as? AccrualsBlockState.Content ?: return
                (amplitudeAnalyticsEventHandler.dependency as AmplitudeActions).sendEvent("Accruals_PayButton_Click", mapOf(
                    "total_amount" to (content.totalAmount?.toString() ?: "")
                ))
                accrualsActions.openAccrualDetails("payments", "bills_to_pay_block")
            }
            AccrualsBlockEvent.AllButtonClicked -> {
                (amplitudeAnalyticsEventHandler.dependency as AmplitudeActions)
                    .sendEvent("Accruals_AllButton_Click", emptyMap())
                // Opens the same details target as the pay button; only the analytics event
                // differs.
                accrualsActions.openAccrualDetails("payments", "bills_to_pay_block")
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Events of any other type fail this cast with a ClassCastException.
        handleEvent(event as AccrualsBlockEvent)
    }
}

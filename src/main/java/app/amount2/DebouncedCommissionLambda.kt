/*
 * Observes the amount-input limits and wraps that stream in a CollectingFlow, which runs variant 0
 * of CommissionSuspendLambda to clear the commission. The result is passed with a 300 ms duration
 * through c_2.x and collected by an EventCollector tagged 16.
 */
package app.amount2

import accountpayments.EventCollector
import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2
import com.bumptech.glide.c_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.flow.CollectingFlow

class DebouncedCommissionLambda(
    private val presenter: TransferViewModel
) {
    suspend operator fun invoke() {
        presenter.torreTecActions.getTransferSenderRecipientActions()
        val limitStream = ServiceLocator2.torreTec.showAmountInput().observeLimits()
        val collectingFlow = CollectingFlow(limitStream, CommissionSuspendLambda(0, presenter), 1)
        val debounceMs = 300.toDuration(DurationUnit.MILLISECONDS)
        val debouncedFlow = c_2.x(collectingFlow, debounceMs)
        debouncedFlow.collect(EventCollector(presenter, 16))
    }
}

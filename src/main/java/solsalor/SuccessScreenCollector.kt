/*
 * Reacts only to a label-button click tagged "customLabelButton" by opening the accrual list of
 * the repository's payments. Other tags and event types are ignored.
 */
package solsalor

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

/**
 * обработчик событий SuccessScreenEvent
 */
internal class SuccessScreenCollector(
    private val viewModel: AccrualPaymentViewModel
) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(event: SuccessScreenEvent) {
        when (event) {
            is SuccessScreenEvent.LabelButtonClick -> {
                if (event.tag == "customLabelButton") {
                    viewModel.router.openAccrualList(viewModel.repository.getPayments())
                }
            }

            else -> Unit
        }
    }
}

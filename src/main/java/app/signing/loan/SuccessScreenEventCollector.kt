/*
 * Collects success-screen events for the up-sale calculator and navigates home only when the
 * success screen is closed. Every other event is ignored.
 */
package app.signing.loan

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

/**
 * Обработчик событий успеха
 */
class SuccessScreenEventCollector(
    private val viewModel: UpSaleCalculatorViewModel
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        when(value) {
            SuccessScreenEvent.SuccessScreenClosed -> {
                with(viewModel) {
                    router.openHome()
                }
            }
            else -> Unit
        }
    }
}

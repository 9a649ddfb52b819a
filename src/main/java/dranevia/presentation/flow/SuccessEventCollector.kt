/*
 * Closes the refill screen through the router once the success screen reports it was closed; every
 * other event is ignored.
 */
package dranevia.presentation.flow

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

internal class SuccessEventCollector(private val viewModel: RefillViewModel) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        if (value == SuccessScreenEvent.SuccessScreenClosed) viewModel.router.finish()
    }
}

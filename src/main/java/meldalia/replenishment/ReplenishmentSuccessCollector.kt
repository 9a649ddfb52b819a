/*
 * Listens to success-screen events. When SuccessScreenClosed arrives, it toggles the stored
 * replenishment on its view model with isConfirmed = true; every other event is ignored.
 */
package meldalia.replenishment

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

class ReplenishmentSuccessCollector(
    private val viewModel: ReplenishmentViewModel,
    private val replenishmentModel: ReplenishmentModel,
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        if (value == SuccessScreenEvent.SuccessScreenClosed) {
            viewModel.toggleReplenishment(replenishmentModel = replenishmentModel, isConfirmed = true)
        }
    }
}

/*
 * On SuccessScreenClosed it works through the view model's router and interactor: it opens
 * settings, closes the current screen, and then resets the feature. Every other event falls to the
 * else branch and does nothing.
 */
package meldalia.replenishment

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

/**
 * Обработка событий на экране успеха
 */
class SuccessScreenCollector(
    private val regularReplenishmentViewModel: RegularReplenishmentViewModel,
) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(value: SuccessScreenEvent) {
        with(regularReplenishmentViewModel) {
            when (value) {
                SuccessScreenEvent.SuccessScreenClosed -> {
                    router.openSettings()
                    router.closeScreen()
                    resetFeatureInteractor.reset()
                }

                else -> Unit
            }
        }
    }
}

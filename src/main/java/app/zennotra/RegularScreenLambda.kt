/*
 * Turns a picked day and interval type into an OnDayChanged event and hands it to the view model's
 * event handler.
 */
package app.zennotra

import meldalia.replenishment.RegularReplenishmentViewModel
import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent

internal class RegularScreenLambda(
    private val viewModel: RegularReplenishmentViewModel
): (Int, IntervalType) -> Unit {
    /**
     * Both arguments are passed through unchanged, so checking the day's range is left to the
     * event's consumer.
     */
    override fun invoke(day: Int, interval: IntervalType) {
        viewModel.handleViewEvent(
            RegularReplenishmentEvent.OnDayChanged(
                day = day,
                replenishmentType = interval
            )
        )
    }
}

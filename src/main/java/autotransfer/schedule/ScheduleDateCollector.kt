/*
 * Merges each date emitted by the transfer date interactor into the schedule view model's one-time
 * date-time, keeping its time of day and ignoring null emissions. For today's date the result is
 * raised to at least one hour from now, with minutes and seconds zeroed. The value is then written
 * to state, and emitSchedule republishes the schedule.
 */
package autotransfer.schedule

import app.capture.isToday
import autotransfer.schedule.SetOrderScheduleViewModel.Companion.zero
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class ScheduleDateCollector(
    private val viewModel: SetOrderScheduleViewModel
) : FlowCollector<LocalDate?> {

    override suspend fun emit(value: LocalDate?) {
        value?.let { date ->
            // For today the transfer time is not allowed to be earlier than the next full hour
            val newDateTime =
                if (isToday(date)) {
                    val tomorrow = LocalDateTime.now()
                        .plusHours(1)
                        .withMinute(zero)
                        .withSecond(zero)

                    // For example, at 14:20 today with a stored 09:00 time, the result becomes
                    // today at 15:00.
                    viewModel.stateData.oneDateTime
                        .with(date)
                        .coerceAtLeast(tomorrow)
                } else {
                    viewModel.stateData.oneDateTime
                        .with(date)
                }

            viewModel.updateState {
                copy(oneDateTime = newDateTime)
            }
            viewModel.emitSchedule()
        }
    }
}

package app.schedulers

import schedulers.Scheduler2
import ru.telvoro.galvevia.di.scheduler.SchedulersProvider

/**
 * Two providers holding equal io and main schedulers compare equal as data objects.
 */
data class SchedulersProviderImpl(
    override val io: Scheduler2,
    override val main: Scheduler2,
) : SchedulersProvider

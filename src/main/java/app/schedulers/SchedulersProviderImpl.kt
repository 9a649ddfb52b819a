/*
 * Supplies the RxJava io and main schedulers it was constructed with.
 */
package app.schedulers

import io.reactivex.Scheduler
import ru.telvoro.galvevia.di.scheduler.SchedulersProvider

data class SchedulersProviderImpl(
    override val io: Scheduler,
    override val main: Scheduler,
) : SchedulersProvider

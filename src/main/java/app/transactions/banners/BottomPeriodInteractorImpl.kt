/*
 * Turns each loadBottomPeriod call into a Unit signal on one shared flow that observeBottomPeriod
 * hands out read-only; the flow keeps no replay, so a signal sent while nobody collects is lost.
 */
package app.transactions.banners

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.dorlevan.domain.interactor.BottomPeriodInteractor

internal class BottomPeriodInteractorImpl : BottomPeriodInteractor {

    private val periodEvents = MutableSharedFlow<Unit>()

    override suspend fun loadBottomPeriod() {
        periodEvents.emit(Unit)
    }

    override fun observeBottomPeriod(): SharedFlow<Unit> {
        return periodEvents.asSharedFlow()
    }
}

/*
 * Passes the selected profitability period to whoever currently collects getPeriodState, as a hot
 * stream with no stored value.
 */
package app.portfolio.filter

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.domain.interactor.ProfitabilityPeriodNotifier

/**
 * Реализация ProfitabilityPeriodNotifier
 */
internal class ProfitabilityPeriodNotifierImpl : ProfitabilityPeriodNotifier {

    /**
     * With replay 0, late subscribers get no earlier period. The single extra slot with
     * DROP_OLDEST lets tryEmit never fail, and a slow collector receives only the newest pending
     * period.
     */
    private val events = MutableSharedFlow<ProfitabilityPeriod>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getPeriodState(): SharedFlow<ProfitabilityPeriod> {
        return events.asSharedFlow()
    }

    override fun setProfitabilityPeriod(period: ProfitabilityPeriod) {
        // With no active collectors, the period is simply discarded.
        events.tryEmit(period)
    }
}

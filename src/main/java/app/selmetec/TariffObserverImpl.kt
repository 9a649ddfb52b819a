/*
 * Relays tariff selections to subscribers: setSelectedTariff emits into a shared flow, and
 * tariffSource exposes that flow.
 */
package app.selmetec

import kotlinx.coroutines.channels.BufferOverflow
import app.flow.Flow2
import app.flow.FlowUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.pelbedex.presentation.logic.TariffObserver

class TariffObserverImpl : TariffObserver {

    /**
     * Replay is zero, so a late collector misses earlier tariffs. DROP_OLDEST lets tryEmit always
     * succeed, and a slow collector loses stale values.
     */
    private val tariffFlow = MutableSharedFlow<String?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun setSelectedTariff(tariff: String) {
        tariffFlow.tryEmit(tariff)
    }

    override val tariffSource: Flow2<String?>
        get() = FlowUtils.asSharedFlow(tariffFlow)
}

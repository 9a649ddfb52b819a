package app.ui.compose

import app.compose10.CalendarSelectionHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.presentation.model.event.DeliveryGeoAreasEvent

/** Reports that the address list was scrolled. */
class ScrollEventEmitter(
    @JvmField val listState: CalendarSelectionHandler,
    @JvmField val onEvent: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This checks once per invocation and emits at most one AddressesScrolled. It emits again on
     * each run while the list is scrolled away from its start. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.listState.canScrollBackward) {
            onEvent(DeliveryGeoAreasEvent.AddressesScrolled)
        }
    }
}

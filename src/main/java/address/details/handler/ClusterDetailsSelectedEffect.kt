/*
 * Runs as one suspend call. Two sheet commands go through the store around a pause. Only after the
 * sheet is back do the selected point's id, bank id and branch flag reach the presenter, together
 * with the dispatcher and analytics adapter this effect was built with.
 */
package address.details.handler

import app.network.stubs.RestApiCallAdapter
import app.coroutines12.DelayHelper
import app.livedata.QueuedLiveData
import ru.telvoro.addressv2.presentation.model.MapCommand
import ru.telvoro.addressv2.presentation.model.MapEvent
import sheet.SheetAnchor
import a2a.transfer2.ReceiverEventDispatcher

/**
 * Handles DetailsEvent.ClusterDetailsItemSelected: hides the sheet, waits 300 ms,
 * shows it again, and delegates point details loading to [MapObjectDetailsHandlerImpl].
 */
internal class ClusterDetailsSelectedEffect(
    private val store: QueuedLiveData,
    private val presenter: MapObjectDetailsHandlerImpl,
    private val event: MapEvent.DetailsEvent,
    private val callback: ReceiverEventDispatcher,
    private val analytics: RestApiCallAdapter,
) {

    suspend operator fun invoke() {
        store.sendCommand(MapCommand.ChangeBottomSheetValue(SheetAnchor.Hidden))
        DelayHelper.delay(300L)
        store.sendCommand(
            MapCommand.ChangeBottomSheetValue(SheetAnchor.HalfExpanded),
        )
        // The cast throws ClassCastException for any other DetailsEvent, so this effect must only
        // be built for a cluster item selection.
        val clusterEvent = event as MapEvent.DetailsEvent.ClusterDetailsItemSelected
        presenter.loadDetails(
            clusterEvent.data.pointId,
            clusterEvent.data.bankId,
            clusterEvent.data.isBranch,
            callback,
            analytics,
        )
    }
}

/*
 * Declares one handler for map details events; the caller supplies the event, a REST call adapter,
 * the current MapState value, its QueuedLiveData holder and a dispatcher.
 */
package ru.telvoro.addressv2.presentation.handler

import a2a.transfer2.ReceiverEventDispatcher
import app.livedata.QueuedLiveData
import app.network.stubs.RestApiCallAdapter
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapState

interface MapObjectDetailsHandler {
    fun handleDetailsEvent(
        event: MapEvent.DetailsEvent,
        transport: RestApiCallAdapter,
        mapState: MapState,
        state: QueuedLiveData<MapState>,
        dispatcher: ReceiverEventDispatcher
    )
}

package address.details.handler

import app.ui.compose.LambdaDispatcher
import ru.telvoro.addressv2.domain.entity.ClusterDetailsEntity
import ru.telvoro.locationmap.presentation.model.MapPoint
import a2a.transfer2.ReceiverEventDispatcher

/**
 * Loads cluster details for the given point ids from the address interactor and dispatches
 * the result back to the state.
 */
internal class LoadClusterDetailsEffect(
    private val presenter: MapObjectDetailsHandlerImpl,
    private val pointIds: List<String>,
    private val callback: ReceiverEventDispatcher,
    private val point: MapPoint,
) {
    suspend operator fun invoke() {
        // Nothing is dispatched until loading returns. If loadAddresses throws, the callback is
        // skipped and the exception reaches the caller.
        val details: ClusterDetailsEntity = presenter.addressInteractor.loadAddresses(pointIds)
        callback.invoke(LambdaDispatcher(presenter, details, point, 7))
    }
}

/*
 * Wraps a callback in a suspend block that reports cluster details closed when run.
 */
package syneren

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.addressv2.presentation.model.MapEvent

fun clusterDetailsCloseAction(
    onClose: (MapEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    onClose(MapEvent.DetailsEvent.ClusterDetailsClosed)
}

/*
 * Suspend block that asks the presenter's permission checker about fine and coarse location. When
 * both are granted, it reports PermissionGranted as a view event; otherwise it sends a permission
 * request command.
 */
package app.address

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.infrastructure.permission.PermissionChecker
import ru.telvoro.talsara.presentation.model.RequestPermissionCommand
import ru.telvoro.talsara.presentation.model.event.CardAlreadyWaitingEvent

class LocationPermissionLambda(
    private val presenter: CardAlreadyWaitingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checker = presenter.permissionChecker
        val hasFine = checker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PermissionStatus.GRANTED
        val hasCoarse = checker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PermissionStatus.GRANTED
        // Both permissions must be granted. Having fine location without coarse, or the reverse,
        // still sends the request command.
        if (hasFine && hasCoarse) {
            presenter.onViewEvent(CardAlreadyWaitingEvent.PermissionGranted)
        } else {
            presenter.commands.send(RequestPermissionCommand)
        }
    }
}

/*
 * Requests the permission through permissionChecker. Only when the result is GRANTED does it clear
 * calroRia and send a ForceRefresh event, and any other status leaves the state unchanged.
 */
package elrerio

import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.PermissionChecker
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetEvent

internal suspend fun ZenbeTraViewModel.refreshAfterPermission() {
    when (permissionChecker.requestPermission()) {
        PermissionChecker.PermissionStatus.GRANTED -> {
            updateState(
                currentState = stateData.copy(
                    calroRia = null,
                )
            )
            // The state is updated first, so calroRia is already null in stateData when
            // ForceRefresh is handled.
            handleViewEvent(
                event = ValnoDexWidgetEvent.ForceRefresh,
            )
        }
        else -> Unit
    }
}

/*
 * Turns view commands from the map screen into UI actions: each invoke casts the command to a
 * MapCommand and launches a coroutine in the given scope that sends it to one target. The targets
 * are the bottom sheet controller, the selected-point callback, the timed request for points load
 * errors, the two snackbar senders, and the camera state. invoke returns without waiting for the
 * launched work to finish. The tags, hosts and message are fixed when the dispatcher is built, so
 * most commands carry no data of their own.
 */
package addressv2.presentation.map

import syneren.SheetState
import syneren.SheetValue
import app.command.DefaultNotificationColors
import app.command.TimedRequests
import graphics.paint.BasePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.addressv2.presentation.model.MapCommand
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import app.snackbar2.SnackBarHostState
import textvalue.ViennaString

class MapCommandDispatcher(
    private val scope: CoroutineScope,
    private val pointsErrorHandler: TimedRequests<Unit>,
    private val pointsTag: String,
    private val pointsLoader: DefaultNotificationColors<Unit>,
    private val navigator: BasePainter,
    private val snackbarNotifier: SnackBarHostState,
    private val filterSnackbarHost: ViennaString,
    private val filterMessage: String,
    private val gpsSnackbarNotifier: SnackBarHostState,
    private val gpsSnackbarHost: ViennaString,
    private val cameraState: CameraPositionState,
    private val onSelectedPoint: (String?) -> Unit,
    private val bottomSheetController: SheetState,
) : (ViewCommand) -> Unit {

    override fun invoke(command: ViewCommand) {
        scope.launch {
            // Only MapCommand instances are accepted. Any other ViewCommand fails this cast inside
            // the launched coroutine, not in the caller of invoke.
            when (val mapCommand = command as MapCommand) {
                is MapCommand.ChangeBottomSheetValue -> {
                    // Reset the sheet's target before moving it to the requested value
                    bottomSheetController.targetValue = bottomSheetController.initialValue
                    bottomSheetController.isTargetReached = false
                    // This when covers the four sheet values and moves the sheet to whichever one
                    // the command names.
                    when (mapCommand.bottomSheetValue) {
                        SheetValue.MinExpanded -> {
                            // MinExpanded is only animated to when the sheet has an anchor for it.
                            // Without one, the command does nothing after the target reset.
                            if (bottomSheetController.anchoredDraggableState.anchors.hasAnchorFor(SheetValue.MinExpanded)) {
                                bottomSheetController.animateTo(SheetValue.MinExpanded)
                            }
                        }
                        SheetValue.HalfExpanded -> bottomSheetController.halfExpand()
                        SheetValue.Expanded -> bottomSheetController.expand()
                        SheetValue.Hidden -> bottomSheetController.hide()
                    }
                }

                is MapCommand.SelectedPointChanged -> {
                    // The selected point id is passed through unchanged, including null.
                    onSelectedPoint(mapCommand.selectedPoint)
                }

                is MapCommand.ShowPointsLoadErrorNotification -> {
                    // The tag, loader and navigator all come from the constructor, so every points
                    // load error produces the same request.
                    pointsErrorHandler.requestWithTimeout(
                        tag = pointsTag,
                        notificationEvent = pointsLoader,
                        navCommand = navigator,
                    )
                }

                is MapCommand.ShowFilterLoadErrorSnackbar -> {
                    snackbarNotifier.showSnackBar(
                        host = filterSnackbarHost,
                        message = filterMessage,
                    )
                }

                is MapCommand.ShowGpsDisabledSnackbar -> {
                    // Unlike the filter snackbar, this call passes only a host and no message.
                    gpsSnackbarNotifier.showSnackBar(host = gpsSnackbarHost)
                }

                is MapCommand.ChangeCameraPosition -> {
                    // A null point or zoom in the command keeps the current value. For example,
                    // point null and zoom 15 keeps the centre and changes only the zoom to 15.
                    cameraState.changePositionWithAnimation(
                        cameraState.position.copy(
                            point = mapCommand.point ?: cameraState.position.point,
                            zoom = mapCommand.zoom ?: cameraState.position.zoom,
                        ),
                    )
                }

                is MapCommand.AddZoom -> {
                    // The zoom is relative: a current zoom of 10 and a command zoom of 1.5 give
                    // 11.5. A negative value zooms out, and nothing here clamps the result.
                    cameraState.changePositionWithAnimation(
                        cameraState.position.copy(
                            point = cameraState.position.point,
                            zoom = cameraState.position.zoom + mapCommand.zoom,
                        ),
                    )
                }
            }
        }
    }
}

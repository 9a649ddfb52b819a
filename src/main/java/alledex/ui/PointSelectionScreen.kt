/*
 * Hosts a map with a bottom sheet for choosing a point. Camera position is kept in saveable state,
 * and a clustered map-objects controller turns map taps and camera changes into
 * PointSelectionViewEvent values. Commands from the view model queue are applied to the camera and
 * the controller. bindState is the entry point and composes the screen only once the view model
 * has produced a state. Whenever the camera is still, the visible region is sent to the view model
 * as a rectangle.
 */
package alledex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import backpress.SystemBackHandler
import camera.CameraStateListener
import app.compose.adapters.CameraZoomAction
import delivery.pointselection.PointSelectionViewState
import app.ui.callbacks.ClickEventEmitter
import livedata.rememberLiveDataState
import locationmap.ClusteredMapObjectsController
import mapcallbacks.MapCallback
import observer.observeCommands
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.core.mvvm.command.CommandsQueue
import app.livedata.RequestQueueHolder
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.alledex.presentation.model.event.PointSelectionViewEvent
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback
import app.composables2.MapBottomSheetContent
import alledex.viewmodel.PointSelectionViewModel

@Composable
private fun PointSelectionScreen(
    state: PointSelectionViewState,
    commands: CommandsQueue<*>,
    onStateChangeCallback: OnStateChangeCallback,
    onEvent: (PointSelectionViewEvent) -> Unit,
) {
    // rememberSaveable with the state's Saver lets the camera position survive configuration
    // changes and process recreation.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }
    // Remembered without keys, so the controller keeps the onEvent and callback it captured on
    // first composition.
    val mapObjectsController = remember {
        ClusteredMapObjectsController(
            ClickEventEmitter(21, onEvent),
            ClickEventEmitter(22, onEvent),
            MapEventEmitter(6, onEvent),
            CameraStateListener(cameraPositionState, onStateChangeCallback, 1),
        )
    }
    SystemBackHandler(onBack = remember(onEvent) { ClickEventEmitter(23, onEvent) })
    // Reports the visible map area once the camera has stopped moving
    LaunchedEffect(cameraPositionState.isMoving, cameraPositionState.visibleRegion) {
        // The effect restarts on each change of isMoving or visibleRegion, but sends nothing while
        // moving, so events go out only when the camera is still. The corners are recombined: with
        // bottomLeft (55.0, 37.0) and topRight (56.0, 38.0), topLeft gets (56.0, 37.0) and
        // bottomRight gets (55.0, 38.0).
        if (!cameraPositionState.isMoving) {
            val visibleRegion = cameraPositionState.visibleRegion
            val topLeft = MapLocationEntity(visibleRegion.topRight.latitude, visibleRegion.bottomLeft.longitude)
            val bottomRight = MapLocationEntity(visibleRegion.bottomLeft.latitude, visibleRegion.topRight.longitude)
            onEvent(PointSelectionViewEvent.ScrollMap(RectangleCoordinatesEntity(topLeft, bottomRight)))
        }
    }
    observeCommands(
        RequestQueueHolder(commands),
        remember(cameraPositionState) { MapCallback(26, cameraPositionState, mapObjectsController) },
    )
    MapBottomSheetContent(
        state,
        onStateChangeCallback,
        remember(onEvent) { MapCallback(27, mapObjectsController, onEvent) },
        remember(onEvent) { ClickEventEmitter(18, onEvent) },
        remember(onEvent) { ClickEventEmitter(19, onEvent) },
        remember(onEvent) { ClickEventEmitter(20, onEvent) },
        remember(cameraPositionState) { CameraZoomAction(cameraPositionState, 2) },
        remember(cameraPositionState) { CameraZoomAction(cameraPositionState, 3) },
    ) {
        PointSelectionMap(cameraPositionState, mapObjectsController)
    }
}

@Composable
internal fun bindState(
    viewModel: PointSelectionViewModel,
    onStateChangeCallback: OnStateChangeCallback,
) {
    val pointSelectionViewState = viewModel.state().rememberLiveDataState()
    // The value is checked first and then read again through requireNotNull, so a non-null state
    // can be passed on.
    if (pointSelectionViewState.value != null) {
        PointSelectionScreen(
            state = requireNotNull(pointSelectionViewState.value),
            commands = viewModel.commands,
            onStateChangeCallback = onStateChangeCallback,
            onEvent = viewModel::perform,
        )
    }
}

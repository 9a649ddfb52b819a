/*
 * Draws a map of branches whose markers and camera are driven by Compose state. BranchMap keeps
 * two states and passes both to ImageSourceFactory, which renders the map. Effects keyed on the
 * inputs keep those states in step with the caller: a new branch list builds a fresh set of marks,
 * a new camera position moves the camera, and a new selected point selects the object there.
 * addMapMark turns one branch model into a mark whose id carries the branch code and selection
 * flag, and that id is handed back to the click callback.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import collections.StableList
import app.locationmap.ImageSourceFactory
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapMark
import ru.telvoro.locationmap.presentation.model.MapObjectsState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.locationmap.presentation.model.PointImage
import ru.telvoro.talsara.R
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel

/**
 * Карта отделений для выбора
 */
@Composable
fun BranchMap(
    onBranchClick: (MarkId) -> Unit,
    mapObjects: List<BranchGeoPointItemModel>,
    currentCameraPosition: MapPoint,
    showCurrentLocation: () -> Unit,
    selectedPoint: MapPoint?,
    modifier: Modifier
) {

    // Held only with remember, not saved: after recreation it starts empty until the list effect
    // below fills it again.
    val mapObjectsState = remember {
        mutableStateOf<MapObjectsState>(DefaultMapObjectsState())
    }
    // Saved across recreation through the saver; currentCameraPosition only seeds the first value,
    // and later changes arrive through the effect keyed on it.
    val mapPositionState = rememberSaveable(saver = CameraPositionState.saver) {
        CameraPositionState(cameraPosition = currentCameraPosition)
    }

    ImageSourceFactory(
        modifier = modifier,
        cameraState = mapPositionState,
        computation = mapObjectsState.value
    )

    // Reruns whenever the StableList key changes, replacing the whole state object rather than
    // mutating it, so assigning value makes ImageSourceFactory see the new marks.
    LaunchedEffect(
        key1 = StableList(mapObjects),
        block = {
            mapObjectsState.value = DefaultMapObjectsState().apply {
                // Each branch gets the selected drawable when isSelected is true, otherwise the
                // plain marker; an empty list yields a state with no marks.
                mapObjects.forEach { branch ->

                    addMapMark(
                        model = branch,
                        pointImage = PointImage.ResourceImage.Drawable(
                            if (branch.isSelected) {
                                R.drawable.ic_branch_marker_selected
                            } else {
                                R.drawable.ic_branch_marker
                            }
                        ),
                        onClick = onBranchClick
                    )
                }
            }
        }
    )

    // The Unit key never changes, so the current location is requested once when BranchMap enters
    // composition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            showCurrentLocation()
        }
    )

    // Moves the saved camera each time the caller supplies a different position.
    LaunchedEffect(
        key1 = currentCameraPosition,
        block = {
            mapPositionState.cameraPosition = currentCameraPosition
        }
    )

    LaunchedEffect(
        key1 = selectedPoint,
        block = {
            if (selectedPoint != null) {
                // A null point leaves the current selection alone; the call acts on whichever
                // objects state is current when selectedPoint changes.
                mapObjectsState.value.selectMapObjectAt(selectedPoint)
            }
        }
    )
}

/**
 * Add mark to map state
 */
fun DefaultMapObjectsState.addMapMark(
    model: BranchGeoPointItemModel,
    pointImage: PointImage.ResourceImage.Drawable,
    onClick: (MarkId) -> Unit
) {
    // This id is what onBranchClick receives, so the handler gets both the branch code and whether
    // it was selected when the marks were built.
    val markerId = MarkId(
        id = model.code,
        isSelected = model.isSelected
    )

    val mapMark = MapMark(
        position = MapPoint(
            latitude = model.locationOnMap.latitude,
            longitude = model.locationOnMap.longitude
        ),
        icon = pointImage
    )

    // The lambda forwards the id from the map click to the caller's handler.
    addMapObject(
        mapObject = mapMark,
        id = markerId,
        onClick = { onClick(it) }
    )
}

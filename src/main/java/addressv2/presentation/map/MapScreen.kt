/*
 * Draws the address map screen: MapScreen observes the view model's state LiveData and, once a
 * value arrives, hands it to MapContent. MapContent remembers the camera, map objects,
 * notification queue, two snackbar hosts and the bottom sheet state for the life of the
 * composition. It then converts each bank's icon set to bitmaps, places the map inside the bottom
 * sheet content, and adds the cluster and branch layers, the notification host and MapEffects.
 * MapEffects turns commands from the view model's queue into sheet, camera, notification and
 * snackbar actions, while taps on points go back to the view model as MapEvent.PointClicked. The
 * top-level helpers build marker images and anchors and shift the camera toward a tapped point.
 */
package addressv2.presentation.map

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import address.resources.AddressDrawableIds
import address.resources.AddressStringIds
import syneren.RevealMode
import syneren.SheetState
import syneren.SheetValue
import syneren.bottomSheetContent
import syneren.rememberModalBottomSheetState
import app.command.NotificationsHost
import app.command.TimedRequests
import app.common.util.toBitmap
import app.livedata.RequestQueueHolder
import app.ui.state.rememberLiveDataState
import app.map2.MapViewModel
import app.presentation.commands.CommandObserver
import app.snackbar2.SnackBarDuration
import app.snackbar2.SnackBarHostState
import app.swipe.math.FloatUtils
import app.utils.defaultNotificationColors
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.resources8.ViennaIconIds
import ru.telvoro.addressv2.presentation.model.BankIconStates
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.addressv2.presentation.ui.view.ClusterView
import ru.telvoro.addressv2.presentation.ui.view.NullClusterSelectedView
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.locationmap.presentation.model.PointImage
import textvalue.ViennaString

/**
 * Carries out one-off commands from the queue against the holders passed in, keeps no remembered
 * state of its own, and reports cluster selection back through onSelectedClusterChange.
 */
@Composable
internal fun MapEffects(
    scope: CoroutineScope,
    cameraState: CameraPositionState,
    notificationsList: TimedRequests,
    filterSnackbarHostState: SnackBarHostState,
    gpsSnackbarHostState: SnackBarHostState,
    modalBottomSheetState: SheetState,
    commands: RequestQueueHolder,
    onSelectedClusterChange: (String?) -> Unit,
) {
    // Text, colours and icon are resolved here during composition, so each command branch only
    // uses values that are already at hand.
    val pointsLoadingErrorMessage = stringResource(AddressStringIds.address_v2_map_screen_notification_points_load_error)
    val notificationColors = defaultNotificationColors()
    val okIcon = painterResource(ViennaIconIds.vienna_icon_warning_ring)
    val filterSnackbarMessageText = ViennaString(stringResource(AddressStringIds.address_v2_map_screen_snackbar_filter_load_error))
    val filterSnackbarButtonText = stringResource(AddressStringIds.address_v2_map_screen_snackbar_filter_load_button)
    val gpsSnackbarMessageText = ViennaString(stringResource(AddressStringIds.address_v2_map_screen_snackbar_gps_disabled))
    CommandObserver(commands) {
        when (it) {
            ShowBottomSheet -> {
                // Sheet and snackbar calls run in coroutines launched in the scope passed in, so
                // the handler returns without waiting for them.
                scope.launch { modalBottomSheetState.show() }
            }
            is ChangeMapPosition -> {
                cameraState.changePositionWithAnimation(it.position)
            }
            ResetMode -> {
                // Clears the selected cluster by writing null into MapContent's clusterItem.
                onSelectedClusterChange(null)
            }
            is ShowPointsLoadingNotification -> {
                // Queued into TimedRequests, which SnackbarHost renders through NotificationsHost.
                notificationsList.pushNotification(
                    Notification(
                        message = pointsLoadingErrorMessage,
                        colors = notificationColors,
                        icon = okIcon,
                    )
                )
            }
            ShowFilterLoadingSnackBar -> {
                scope.launch {
                    // Unlike the GPS snackbar, this one carries an action label.
                    filterSnackbarHostState.showSnackbar(
                        message = filterSnackbarMessageText,
                        actionLabel = filterSnackbarButtonText,
                        duration = SnackBarDuration.Short
                    )
                }
            }
            is ShowGPSNotAvailable -> {
                // Shown when no prompt to turn GPS on is requested, or when one is requested and
                // deviceCanBeUsedPrompt is set. For example, promptToTurnOn=true with
                // deviceCanBeUsedPrompt=false gives !true || false = false, so nothing is shown.
                if (!it.promptToTurnOn || it.deviceCanBeUsedPrompt){
                    scope.launch {
                        gpsSnackbarHostState.showSnackbar(
                            message = gpsSnackbarMessageText,
                            actionLabel = null,
                            duration = SnackBarDuration.Short
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}

/**
 * Builds the screen from one MapState snapshot; the holders remembered below persist across
 * recompositions, so a new state updates the map rather than recreating it.
 */
@Composable
internal fun MapContent(
    mapState: MapState,
    commands: RequestQueueHolder,
    onAction: (MapEvent) -> Unit,
) {
    val context = LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // rememberSaveable with the holder's saver restores the camera position after activity
    // recreation, unlike the plain remember holders below.
    val cameraState = rememberSaveable(saver = CameraPositionState.saver) {
        CameraPositionState()
    }
    // Shared by the map inside the sheet, MapClusters and MapBranches.
    val mapObjects = remember { DefaultMapObjectsState() }
    // MapEffects pushes into this queue and SnackbarHost displays it.
    val notificationsList = remember {
        TimedRequests()
    }
    // Separate hosts let the filter and GPS snackbars be shown independently of each other.
    val filterSnackbarHostState = remember { SnackBarHostState() }
    val gpsSnackbarHostState = remember { SnackBarHostState() }
    // Rebuilt on every recomposition of MapContent. Each bank gets three sizes: 40 default, 56
    // selected, 48 squircle. The drawable fallback depends on whether bankId is "TELVORO".
    val imagesState = mapState.bankIdsToUrl.entries.associate { (bankId, icon) ->
        bankId to BankIconStates(
            default = icon.default
                .toBitmap(
                    FloatUtils(40f),
                    FloatUtils(40f),
                    if (bankId == "TELVORO") AddressDrawableIds.raif_bank_icon else AddressDrawableIds.unknown_bank_icon,
                    7
                ).value
                ?.asAndroidBitmap()
                ?.let { image -> PointImage.ResourceImage.BitmapImage(image) },
            selected = icon.selected
                .toBitmap(
                    FloatUtils(56f),
                    FloatUtils(56f),
                    if (bankId == "TELVORO") AddressDrawableIds.raif_bank_icon_selected else AddressDrawableIds.unknown_bank_icon_selected,
                    7
                ).value
                ?.asAndroidBitmap()
                ?.let { image -> PointImage.ResourceImage.BitmapImage(image) },
            squircle = icon.squircle
                .toBitmap(
                    FloatUtils(48f),
                    FloatUtils(48f),
                    if (bankId == "TELVORO") AddressDrawableIds.raif_bank_icon_squircle else AddressDrawableIds.unknown_bank_icon_squircle,
                    7
                ).value,
        )
    }
    // Starts hidden, and confirmValueChange returns true, so no state change is vetoed.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = SheetValue.Hidden,
        confirmValueChange = {
            true
        },
        revealMode = RevealMode.AfterFirstShow,
        skipPartiallyExpanded = FloatUtils(200f),
        dismissThreshold = FloatUtils(16f)
    )
    // Id of the selected cluster, set by the command handler and read by the cluster layer.
    var clusterItem by remember { mutableStateOf<String?>(null) }
    // The map is the sheet's inner content and is drawn with the same camera, map objects,
    // snackbar hosts and sheet state that the layers and effects below use, so a camera command
    // moves the map shown under the sheet.
    bottomSheetContent(
        clusterContentState = mapState.clusterDetailsContentBottomSheetState,
        branchState = mapState.detailsContentBottomSheetState,
        bottomSheetState = modalBottomSheetState,
        imagesState = imagesState,
        scope = scope,
        onAction = onAction,
        innerContent = {
            MapContent(
                onAction = onAction,
                mapState = mapState,
                cameraState = cameraState,
                mapObjects = mapObjects,
                filterSnackbarHostState = filterSnackbarHostState,
                gpsSnackbarHostState = gpsSnackbarHostState,
                modalBottomSheetState = modalBottomSheetState,
            )
        }
    )
    // Clusters are drawn from the camera state, zoom factors and prepared bank images, with
    // clusterItem marking the selected cluster.
    MapClusters(
        cameraState,
        mapObjects,
        mapState.zoomFactorsToCluster,
        imagesState,
        { point: MapPoint, isSelected: Boolean ->
            moveCameraToPoint(point, cameraState)
            // Tapping a point first shifts the camera toward it, then reports the point and its
            // selection flag to the view model.
            onAction(MapEvent.PointClicked(point, isSelected))
        },
        clusterItem
    )
    // The branch layer receives the current location and the same map objects.
    MapBranches(
        mapState.currentLocation,
        mapObjects
    )

    SnackbarHost(notificationsList)
    // The trailing lambda is the only writer of clusterItem in this function, and ResetMode passes
    // null through it.
    MapEffects(
        scope,
        cameraState,
        notificationsList,
        filterSnackbarHostState,
        gpsSnackbarHostState,
        modalBottomSheetState,
        commands
    ){
        clusterItem = it
    }
}

@Composable
internal fun MapScreen(
    viewModel: MapViewModel,
) {
    val vienna = rememberLiveDataState(viewModel.state())
    // Nothing is drawn until the LiveData has delivered its first non-null state.
    vienna.value?.let {
        MapContent(
            mapState = it,
            commands = RequestQueueHolder(viewModel.commands),
            onAction = viewModel::perform,
        )
    }
}

@Composable
internal fun SnackbarHost(notificationsList: TimedRequests) {
    // Renders the notifications queued by MapEffects with the MapNotificationContent layout.
    NotificationsHost(commands = notificationsList, content = MapNotificationContent)
}

/**
 * Both anchors keep x at 0.5; only y differs, 1.2 for a selected marker and 0.94 otherwise.
 */
internal fun anchorFor(isSelected: Boolean): PointF {
    return if (isSelected) PointF(0.5f, 1.2f) else PointF(0.5f, 0.94f)
}

internal fun moveCameraToPoint(
    point: MapPoint,
    cameraState: CameraPositionState
) {
    // Shift the target down by a tenth of the visible latitude span.
    val offset = (cameraState.visibleRegion.topRight.latitude - cameraState.visibleRegion.bottomLeft.latitude) / 10
    // Example: visible latitudes from 55.0 to 56.0 give a span of 1.0 and an offset of 0.1, so a
    // point at 55.75 becomes a target of 55.65, leaving the point above the centre of a north-up
    // map.
    val newPoint = point.copy(
        latitude = point.latitude -offset
    )
    // The new position is a copy of the current one, built with the shifted point.
    cameraState.changePositionWithAnimation(
        position = cameraState.position.copy(newPoint)
    )
}

/**
 * Builds a fresh Android view on each call: a null-selected cluster uses NullClusterSelectedView
 * and ignores placemarksInside, while any other cluster shows the count in a ClusterView.
 */
internal fun clusterViewImage(
    context: Context,
    placemarksInside: Int,
    isNullSelected: Boolean
): PointImage.ViewImage {
    val view: View = if (isNullSelected) {
        NullClusterSelectedView(context)
    } else {
        ClusterView(context).also { clusterView ->
            clusterView.setPlacemarksInside(placemarksInside)
        }
    }
    val image = PointImage.ViewImage(view)
    return image
}

/**
 * Prefers the bitmap prepared in MapContent and falls back to a drawable when states is null or
 * the chosen bitmap is null. The id "TELVORO" gets its own drawables, and every other id gets the
 * unknown-bank ones. For example, bankId "X" with null states and isSelected true gives the
 * unknown_bank_icon_selected drawable. The squircle bitmap is never read here.
 */
internal fun bankIconImage(
    bankId: String,
    states: BankIconStates?,
    isSelected: Boolean
): PointImage {
    val image =  if (isSelected){
        states?.selected
            ?: if (bankId == "TELVORO") PointImage.ResourceImage.Drawable(AddressDrawableIds.raif_bank_icon_selected)
            else PointImage.ResourceImage.Drawable(AddressDrawableIds.unknown_bank_icon_selected)
    } else {
        states?.default
            ?: if (bankId == "TELVORO") PointImage.ResourceImage.Drawable(AddressDrawableIds.raif_bank_icon)
            else PointImage.ResourceImage.Drawable(AddressDrawableIds.unknown_bank_icon)
    }
    return image
}

/*
 * Shows a point-selection screen in Compose around a Google Maps MapView, with a bottom sheet that
 * holds either the map of points or the details of one point. The fragment creates the MapView in
 * onCreate, passes each lifecycle callback on to it, and saves the map's state in a nested bundle.
 * Compose functions read PointSelectionViewState and send user actions to the view model as
 * PointSelectionViewEvents. Marker type swaps go through the ClusterManager and pendingMarker, and
 * isClosingAccountSuccessScreen undoes a pending swap before it reports BackClick.
 */
package ru.telvoro.carddelivery.gms.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.carddelivery.map2.PointCameraRunnable
import app.carddelivery.ui2.BackButton
import app.carddelivery.ui2.ClosePointListButton
import app.carddelivery.ui2.DeliveryActionButtons
import app.carddelivery.ui2.DragDropButton
import app.carddelivery.ui2.LocationButton
import app.carddelivery.ui2.PointDetails
import app.carddelivery.ui2.PointsMap
import app.carddelivery.ui2.ZoomButtons
import app.map.MapInitializer
import app.map.sheet.BottomSheetHost
import app.map.sheet.SheetValue
import app.mapping3.PointSelectionViewModel
import app.pointselection.PointSelectionViewEvents
import composeutils.composeView
import app.ui.extensions.setToolbarState
import theme.ColorTokens
import carddelivery.CardDeliveryComponentHolder
import carddelivery.model.MapLocation2
import carddelivery.pointselection2.PointSelectionViewState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.maps.android.clustering.ClusterManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.carddelivery.common.presentation.event.PointSelectionViewEvent
import ru.telvoro.carddelivery.common.presentation.model.MarkerType
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.carddelivery.common.presentation.ui.screen.map.MapTemplateEvents
import ru.telvoro.carddelivery.gms.presentation.model.MapClusterItem
import ru.telvoro.carddelivery.gms.presentation.model.asClusterItem
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.CoreMvvmFragment

class PointSelectionFragment :
    CoreMvvmFragment<PointSelectionViewState, PointSelectionViewEvent, PointSelectionViewModel>(),
    MapTemplateEvents {

    /**
     * The marker whose type was last swapped. isClosingAccountSuccessScreen reads it to swap the
     * marker back and then clears it.
     */
    internal var pendingMarker: PointMarkerModel? = null

    private var mapView: MapView? = null
    /**
     * Null until getMapAsync delivers the map from the AndroidView update block, so every use here
     * goes through a null-safe call.
     */
    internal var googleMap: GoogleMap? = null

    override val viewModel: PointSelectionViewModel by viewModel()

    /**
     * Fallback camera target in decimal degrees. It is internal and mutable.
     */
    internal var defaultLatitude: Double = 55.7519444
    internal var defaultLongitude: Double = 37.6155556

    internal val mapInitializer: MapInitializer by lazy { MapInitializer() }

    /**
     * The lazy delegate takes whatever googleMap holds on first access, so that first access has
     * to come after the map is assigned.
     */
    private val clusterManager: ClusterManager<MapClusterItem> by lazy {
        ClusterManager<MapClusterItem>(requireContext(), googleMap)
    }

    /**
     * The PointsMap lambda reads this property on every click, so replacing it takes effect
     * without recomposition.
     */
    internal var onMarkerClick: (PointMarkerModel) -> Unit = {}

    // Moves the camera to the point with a short delay so the map has finished its layout
    internal fun moveCameraToPoint(gmap: GoogleMap, point: MapLocation2?) {
        // Zoom is fixed at 18. Each call posts a new runnable on the main looper, so calls run in
        // the order they are made.
        Handler(Looper.getMainLooper()).postDelayed(
            PointCameraRunnable(point, this, 18f, gmap),
            300
        )
    }

    /**
     * Passes a bottom-sheet state change to the view model unchanged.
     */
    fun sendPointEvent(value: SheetValue) {
        viewModel.perform(PointSelectionViewEvents.SheetValueSelected(value))
    }

    /**
     * Does nothing unless the activity is a CoreActivity with a non-null rootContainer. Assigning
     * layoutParams again makes the view apply the new margin.
     */
    private fun setBottomMargin(bottomMargin: Int) {
        (requireActivity() as? CoreActivity)?.rootContainer?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin
            view.layoutParams = params
        }

    }

    /**
     * Always returns true. If a marker swap is pending, it swaps the marker back and re-centers
     * before BackClick is sent.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        pendingMarker?.let { marker ->
            swapMarkerType(marker)
            // Must come after swapMarkerType, because that call assigns pendingMarker to the
            // swapped copy again.
            pendingMarker = null
            googleMap?.let {
                // A null point with the map's current zoom keeps the zoom level the same as it is
                // now.
                val runnable = PointCameraRunnable(
                    null,
                    this,
                    it.cameraPosition.zoom,
                    it
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    /* r = */ runnable,
                    /* delayMillis = */ 300
                )
            }
        }
        // Sent whether or not a marker was pending.
        viewModel.perform(PointSelectionViewEvents.BackClick)
        return true
    }

    /**
     * Flips the marker type with MarkerType.oppositeType. Applying it twice returns the original
     * type, which is what the back handling relies on. Removal only succeeds if asClusterItem of
     * the given model matches the item already stored.
     */
    internal fun swapMarkerType(model: PointMarkerModel) {
        val swapped = model.copy(
            markerType = MarkerType.oppositeType(model.markerType)
        )

        val algorithm = clusterManager.algorithm
        // The algorithm is locked directly for the removal, and the finally block releases the
        // lock even if removeItem throws.
        algorithm.lock()
        try {
            algorithm.removeItem(model.asClusterItem())
        } finally {
            algorithm.unlock()
        }
        // The item is added through the ClusterManager rather than the algorithm, outside the
        // manual lock.
        clusterManager.addItem(swapped.asClusterItem())

        pendingMarker = swapped
    }

    @Composable
    fun PointSelectionContent(state: PointSelectionViewState) {
        val selectedPointOfIssue = state.selectedPointOfIssueModel
        val previousPointOfIssue = state.selectedOldPointOfIssueModel
        // Details are shown only when both the current and the previous selection are non-null.
        // With only one of them set, the screen falls back to the map list.
        when {
            selectedPointOfIssue != null && previousPointOfIssue != null -> {
                PointDetails(
                    requireNotNull(selectedPointOfIssue)
                )
            }

            else -> {
                val isBottomSheetLoading: Boolean = state.isBottomSheetLoading
                val listPoints: List<PointMarkerModel> = state.points
                PointsMap(
                    listPoints,
                    { point -> onMarkerClick(point) },
                    isBottomSheetLoading
                )
            }
        }
    }

    @Composable
    fun MapLayer(state: PointSelectionViewState) {
        Box {
            PointSelectionMapContent()
            buttonsPanel(state.isTitleVisible)
            mapControlsPanel(state.isLocationButtonVisible, state.isLocationButtonActive)
        }
    }

    @Composable
    fun PointSelectionMapContent() {
        // Renders nothing before onCreate has built the MapView. The factory returns that same
        // instance on every call, so the map view is reused across recompositions.
        mapView?.let { view ->
            AndroidView(
                factory = { view },
                update = { mapView -> mapView.getMapAsync { map -> googleMap = map } },
            )
        }
    }

    @Composable
    fun PointSelectionBottomSheet(state: PointSelectionViewState) {
        val selectedPoint = state.selectedPointOfIssueModel
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.background)
        ) {
            // The numeric argument grows from 82 to 160 once a point is selected, and the fragment
            // is passed in as the host's last argument.
            BottomSheetHost(
                { MapLayer(state) },
                { PointSelectionContent(state) },
                if (selectedPoint == null) 82 else 160,
                null,
                this@PointSelectionFragment,
            )
            // The order buttons are drawn over the sheet only while a point is selected.
            when {
                selectedPoint == null -> {}
                else -> {
                    // selectedPoint is smart-cast to non-null here, so the Order event always
                    // carries a point.
                    DeliveryActionButtons(
                        Modifier.align(Alignment.BottomCenter),
                        {
                            viewModel.perform(
                                PointSelectionViewEvents.Order(selectedPoint)
                            )
                        },
                        state.isOrderButtonLoading,
                    )
                }
            }
        }
    }

    @Composable
    fun BoxScope.mapControlsPanel(isLocationVisible: Boolean, isLocationActive: Boolean) {
        // Zoom acts on the map directly instead of through the view model, and it does nothing
        // while googleMap is null.
        ZoomButtons(
            Modifier.align(Alignment.CenterEnd)
                .systemBarsPadding()
                .padding(top = 24.dp, end = 16.dp),
            { googleMap?.animateCamera(CameraUpdateFactory.zoomIn()) },
            { googleMap?.animateCamera(CameraUpdateFactory.zoomOut()) }
        )
        // The location button reports presses to the view model, which decides what happens next.
        if (isLocationVisible)
            LocationButton(
                isLocationActive,
                Modifier.align(Alignment.BottomEnd)
                    .systemBarsPadding()
                    .padding(end = 16.dp),
                { viewModel.perform(PointSelectionViewEvents.LocationButtonPressed) }
            )
    }

    @Composable
    fun BoxScope.buttonsPanel(isVisible: Boolean) {
        // Always shown in the top-left corner, and it sends ListButtonPressed.
        ClosePointListButton(
            Modifier.align(Alignment.TopStart)
                .systemBarsPadding()
                .padding(start = 16.dp, top = 12.dp),
            { viewModel.perform(PointSelectionViewEvents.ListButtonPressed) }
        )
        // The back button is shown only when the state marks the title as visible.
        if (isVisible)
            BackButton(
                Modifier.align(Alignment.TopCenter)
                    .systemBarsPadding()
                    .padding(top = 12.dp),
            )
        // Always shown in the top-right corner, and it sends DragButtonPressed.
        DragDropButton(
            Modifier.align(Alignment.TopEnd)
                .systemBarsPadding()
                .padding(top = 12.dp, end = 16.dp),
            { viewModel.perform(PointSelectionViewEvents.DragButtonPressed) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Maps SDK is initialized before the MapView is constructed.
        MapsInitializer.initialize(requireContext())
        mapView = MapView(requireContext())
        // Restores the map from its own nested bundle. On first creation that bundle is null and
        // the map starts fresh.
        mapView?.onCreate(savedInstanceState?.getBundle(ARG_MAP_BUNDLE))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hides the toolbar while the screen is shown, and onDestroyView turns it back on.
        requireActivity().window.setToolbarState(false)
        viewModel.commands.observe(this) { }
        return composeView {
            PointSelectionBottomSheet(viewState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        // Clears the shared card-delivery component when the fragment is destroyed.
        CardDeliveryComponentHolder.component = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setToolbarState(true)
        // Resets the root container's bottom margin to zero when the view goes away.
        setBottomMargin(0)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses an existing nested bundle or creates and attaches a new one, so the map always
        // writes into the bundle that onCreate reads back.
        var mapViewBundle = outState.getBundle(ARG_MAP_BUNDLE)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(ARG_MAP_BUNDLE, mapViewBundle)
        }
        mapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    private companion object {

        /**
         * The key under which the MapView's own state is stored inside the fragment's saved state.
         */
        private const val ARG_MAP_BUNDLE = "ARG_MAP_BUNDLE"

    }

}

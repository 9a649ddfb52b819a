/*
 * Draws delivery points, cluster counts and the user's location as placemarks on a map, and moves
 * the camera to the selected point. init binds the map and context and registers three listener
 * objects. showPoints fills pointsById, then redrawMap clears the map and rebuilds every placemark
 * from that map inside a coroutine. Calls made before init leave only data behind, because
 * addPlacemarkObject returns early while context or map is null. clear cancels drawing and drops
 * all state but keeps the map and context references.
 */
package locationmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import app.compose.adapters.CameraTapHandler
import app.resources8.ViennaColorIds
import app.alledex.AlleDexDrawableIds
import app.ui.callbacks.ClickEventEmitter
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locationmap.images.ImageProviderCache
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.oppositeMarkerType
import ru.telvoro.locationmap.presentation.model.MapObjectsState
import ru.telvoro.locationmap.presentation.model.PointImage
import ru.telvoro.alledex.infrastructure.ClusteredMapObjectsState.Placemark
import alledex.ui.EventMapper
import androidx.core.content.ContextCompat
import app.coroutines12.c0_2
import app.coroutines12.m0_2
import kotlin.math.abs
import kotlin.math.sqrt

class ClusteredMapObjectsController(
    onMapLoaded: ClickEventEmitter,
    onCameraMoveFinished: ClickEventEmitter,
    onItemClick: EventMapper,
    onClusterClick: CameraTapHandler
) : MapObjectsState() {

    internal val mapLoadedCallback = onMapLoaded
    private val cameraMoveFinishedCallback = onCameraMoveFinished
    internal val itemClickCallback = onItemClick
    private val clusterClickCallback = onClusterClick

    private val markerIconFactory = ImageProviderCache()

    /**
     * Keyed by PointModel.id. placemarksById holds only point placemarks, never clusters or the
     * current-location marker.
     */
    internal val pointsById = mutableMapOf<Any, PointModel>()
    private val placemarksById = mutableMapOf<Any, PlacemarkMapObject>()

    private val scope = CoroutineScope(m0_2.a)
    private var mapJob: Job? = null

    /**
     * Used by moveCamera as the zoom for non-animated moves. clear resets it to 0.
     */
    internal var zoomLevel: Float = 0f
    internal var visibleRegion: VisibleRegion? = null

    internal var currentLocation: Point? = null
    private var currentLocationMarker: PlacemarkMapObject? = null
    internal var selectedPoint: PointModel? = null

    /**
     * Each listener receives this controller. They are attached to the map only in init.
     */
    private val cameraListener = CameraMoveListener(this)
    private val tapListener = MapObjectTapHandler(this)
    private val mapLoadedListener = MapLoadedHandler(this)

    override fun clear() {
        mapJob?.cancel()
        mapJob = null

        currentLocation = null
        currentLocationMarker = null
        selectedPoint = null
        visibleRegion = null
        zoomLevel = 0f

        map?.mapObjects?.clear()
        placemarksById.clear()
        pointsById.clear()
    }

    override fun init(map: Map, context: Context) {
        this.map = map
        this.context = context
        map.setMapLoadedListener(mapLoadedListener)
        map.addCameraListener(cameraListener)
        map.mapObjects.addTapListener(tapListener)

        // Covers points supplied by showPoints before a map was attached: the data exists, but no
        // placemarks could be drawn, so they are drawn now.
        if (placemarksById.isEmpty() && pointsById.isNotEmpty()) {
            redrawMap()
        }
    }

    fun showPoints(selectedPoint: PointModel?, placemarks: List<PointModel>) {
        pointsById.clear()
        placemarks.forEach { pointsById[it.id] = it }
        // The stored selection is the value returned by oppositeMarkerType. It replaces any list
        // entry with the same id, so that point is drawn only once.
        this.selectedPoint = selectedPoint?.oppositeMarkerType()?.also {
            pointsById[it.id] = it
        }
        focusOnSelectedPoint()
        redrawMap()
    }

    /**
     * Order matters: cancel pending drawing, wipe all map objects, re-add the location marker,
     * then add points asynchronously.
     */
    internal fun redrawMap() {
        mapJob?.let { c0_2.h(it) }
        map?.mapObjects?.clear()
        updateCurrentLocationMarker()
        mapJob = scope.launch {
            // toList snapshots the values, so a later showPoints clearing pointsById does not
            // change the collection this coroutine is iterating.
            val points = pointsById.values.toList()
            points.forEach { point ->
                addPlacemarkObject(
                    BelnoLorViewModel(
                        originPoint = point.id,
                        oppositePoint = point
                    )
                )
            }
        }
    }

    internal fun addPlacemarkObject(
        placemark: Placemark
    ) {
        val context = context ?: return
        val placemarksCollection = map?.mapObjects ?: return
        val theMark = placemarksCollection.addPlacemark() ?: return
        when (placemark) {
            is BelnoLorViewModel -> {
                val originPoint = placemark.originPoint
                val point = placemark.oppositePoint
                theMark.geometry = Point(point.location.latitude, point.location.longitude)
                val iconStyle = IconStyle().apply {
                    // Horizontally centred and near the bottom edge, so the lower tip of the icon
                    // sits on the coordinate.
                    this.anchor = PointF(0.5f, 0.94f)
                    this.scale = 1.0f
                }
                val markerImage = PointImage.ResourceImage.BitmapImage(point.markerType.bitmap)
                theMark.setIcon(markerIconFactory.providerFor(context, markerImage), iconStyle)
                // The point id is stored on the placemark so a tapped map object can be matched
                // back to its entry in pointsById.
                theMark.userData = originPoint
                placemarksById[originPoint] = theMark
            }

            is AccountPositionAction -> {
                theMark.geometry = Point(placemark.latitude, placemark.longitude)
                val dotSize = 15f
                val padding = 3f
                val themeGreen = ViennaColorIds.vienna_text_and_icons_constant_black

                // The cluster label is the text form of accountPosition, drawn into a bitmap built
                // on the fly. This placemark is not stored in placemarksById.
                val oPozyi = placemark.accountPosition.toString()

                // Cluster icon: the count centred in a white circle with a dark ring around it.
                val resources = context.resources
                val metrics = resources.displayMetrics
                val paint = Paint()
                paint.textSize = (dotSize * metrics.density)
                paint.textAlign = Paint.Align.CENTER
                paint.isAntiAlias = true
                val widthOfText = paint.measureText(oPozyi)
                val fm: Paint.FontMetrics = paint.getFontMetrics()
                val heightOfText = (abs(fm.top.toDouble()) + abs(fm.bottom.toDouble())).toFloat()
                // The circle must enclose the text's bounding box, so its diameter starts from the
                // box diagonal. Example at density 2: text 17×34 px gives a diagonal of about
                // 38.0. Then width = 19 + 6 = 25 and width1 = 31, so bitmapSize = (62 +
                // 0.5).toInt() = 62.
                val max = sqrt((widthOfText * widthOfText + heightOfText * heightOfText).toDouble())
                    .toFloat()
                val width = max / 2 + (padding * metrics.density)
                val width1 = width + (padding * metrics.density)
                val bitmapSize = ((width1 * 2) + 0.5).toInt()

                val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val paint1 = Paint()
                paint1.isAntiAlias = true

                paint1.color = context.getColor(themeGreen)
                // The outer disc of radius width1 is painted first. The white disc of radius width
                // drawn over it leaves a ring padding×density pixels thick.
                canvas.drawCircle((bitmapSize / 2).toFloat(), (bitmapSize / 2).toFloat(), width1, paint1)

                paint1.color = Color.WHITE
                canvas.drawCircle((bitmapSize / 2).toFloat(), (bitmapSize / 2).toFloat(), width, paint1)

                canvas.drawText(
                    oPozyi,
                    (bitmapSize / 2).toFloat(),
                    (bitmapSize / 2) - (fm.ascent+ fm.descent) / 2,
                    paint
                )
                val icon = ImageProvider.fromBitmap(bitmap)
                theMark.setIcon(icon)
            }
        }
    }

    internal fun removePoint(point: PointModel){
        // The entry is dropped from placemarksById even if the placemark is no longer valid. It is
        // removed from the map only when valid and a map is bound. pointsById is not changed.
        placemarksById.remove(point.id)?.let { marker ->
            if(marker.isValid && map != null){
                map?.mapObjects?.remove(marker)
            }
        }
    }

    internal fun moveCamera(
        latLng: Point,
        shouldAnimate: Boolean,
        onMoveFinished: () -> Unit
    ) {
        // shouldAnimate only picks the zoom: 17 when true, otherwise the current zoomLevel.
        // Azimuth and tilt are always 0, and the smooth 0.5 s animation is passed in both cases.
        // onMoveFinished runs from the map's camera callback.
        map?.move(
            CameraPosition(
                latLng,
                if (shouldAnimate) 17f else zoomLevel,
                0.0f,
                0.0f
            ),
            Animation(Animation.Type.SMOOTH, 0.5f),
            Map.CameraCallback { onMoveFinished() }
        )
    }

    internal fun updateCurrentLocationMarker() {
        val context = context ?: return
        map ?: return

        val latLng = currentLocation
        val marker = currentLocationMarker
        if (latLng != null) {
            // The pin drawable is drawn at its intrinsic size onto a new bitmap to make the icon.
            // requireNotNull throws IllegalArgumentException if the drawable cannot be loaded.
            map?.mapObjects?.addPlacemark()?.let {
                val image = requireNotNull(
                    ContextCompat.getDrawable(
                        context,
                        AlleDexDrawableIds.alledex_ic_current_location_pin
                    )
                ).run {
                    val canvas = android.graphics.Canvas()
                    val bitmap = Bitmap.createBitmap(
                        intrinsicWidth, intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    canvas.setBitmap(bitmap)
                    bounds = android.graphics.Rect(0, 0, intrinsicWidth, intrinsicHeight)
                    draw(canvas)
                    ImageProvider.fromBitmap(bitmap)
                }
                it.geometry = latLng
                it.setIcon(image)

                currentLocationMarker = it
            }
        } else if (marker != null && marker.isValid) {
            map?.mapObjects?.remove(marker)
        }
    }

    /**
     * Does nothing without a selection. Scroll and zoom gestures stay off until the camera
     * callback calls onZoomFinished, so the user cannot interrupt the move.
     */
    internal fun focusOnSelectedPoint(shouldAnimate: Boolean = true) {
        val selectedPoint = selectedPoint ?: return
        map?.setScrollGesturesEnabled(false)
        map?.setZoomGesturesEnabled(false)
        moveCamera(
            latLng = Point(
                selectedPoint.location.latitude,
                selectedPoint.location.longitude
            ),
            shouldAnimate = shouldAnimate,
            onMoveFinished = ::onZoomFinished
        )
    }

    private fun onZoomFinished() {
        map?.setScrollGesturesEnabled(true)
        map?.setZoomGesturesEnabled(true)
    }

}

/*
 * Keeps a set of delivery points for a Yandex map and draws them as single pin placemarks or as
 * circles labelled with a count, plus a pin for the user's location. showPoints replaces the point
 * set, stores the selected point, moves the camera to it and calls restartClustering. That call
 * cancels the previous job, clears every map object, redraws the user pin and launches a
 * ClusteringBlock coroutine on the class scope. showPlacemark turns one placemark into a map
 * object. Nothing is drawn until init supplies the map and context, and init starts clustering if
 * points arrived earlier.
 */
package app.map.clusters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.runtime.image.ImageProvider
import app.coroutine.context.ContextScope
import app.bridge3.EventMapper
import renvinor.ui2.EventClickLambda
import app.compose.adapters.CameraTapHandler
import app.coroutines12.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import textrender.DispatcherHolder
import app.coroutines12.Job2
import app.resources8.ViennaColorIds
import carddelivery2.CardDeliveryDrawables
import app.map.actions.SelectedPointFocusedAction
import app.map.tasks.ClusteringBlock
import locationmap.CameraMoveListener
import locationmap.MapLoadedHandler
import locationmap.MapObjectTapHandler
import locationmap.images.ImageProviderCache
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.oppositeMarkerType
import ru.telvoro.carddeliveryv2.infrastructure.ClusteredMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapObjectsState
import ru.telvoro.locationmap.presentation.model.PointImage
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.sqrt

class ClusteredMapLayer(
    val onMapLoaded: EventClickLambda,
    val onCameraMoveFinished: EventClickLambda,
    val onItemClick: EventMapper,
    val onClusterClick: CameraTapHandler
) : MapObjectsState() {
    /**
     * Supplies the image providers for single-point pins; cluster icons are drawn fresh in
     * showPlacemark instead.
     */
    val clusterIconFactory = ImageProviderCache()
    /**
     * Point id to point, in insertion order; a repeated id overwrites the earlier entry but keeps
     * its position.
     */
    val pointPlacemarks = LinkedHashMap<Any, PointModel>()
    /**
     * Filled only by showPlacemark for single points. If it is empty while points exist, init
     * treats that as nothing drawn yet.
     */
    val markersById = LinkedHashMap<Any, MapObject?>()
    val scope: ContextScope = CoroutineScopeUtils.createScope(DispatcherHolder.dispatcher)

    /**
     * Only the latest job is kept; restartClustering cancels it before launching another.
     */
    var clusterJob: Job2? = null
    /**
     * When this is null, updateUserLocation removes the pin instead of drawing one.
     */
    var userLocation: Point? = null
    var userLocationMark: PlacemarkMapObject? = null

    var selectedPoint: PointModel? = null
    var visibleRegion: VisibleRegion? = null
    /**
     * Zoom used by moveCamera when it is not focusing on a point; clear resets it to 0.
     */
    var zoom: Float = 0f

    val cameraListener = CameraMoveListener(this, 2)
    val tapListener = MapObjectTapHandler(this, 3)
    val mapLoadedListener = MapLoadedHandler(this, 1)

    /**
     * Example: placemarks with ids A and B and a centerPoint with id B give the entries A, then B
     * in its converted form, still in second place. The camera then centres on B at zoom 17 and
     * clustering restarts.
     */
    fun showPoints(centerPoint: PointModel?, placemarks: List<PointModel>) {
        pointPlacemarks.clear()
        placemarks.forEach { pointPlacemarks[it.id] = it }
        // The selected point is stored in the form returned by oppositeMarkerType, and that form
        // replaces any entry with the same id.
        selectedPoint = centerPoint?.oppositeMarkerType()
        selectedPoint?.let { pointPlacemarks[it.id] = it }
        focusSelectedPoint(true)
        restartClustering()
    }

    override fun init(map: Map, context: Context) {
        this.map = map
        this.context = context
        map.setMapLoadedListener(mapLoadedListener)
        map.addCameraListener(cameraListener)
        map.mapObjects.addTapListener(tapListener)
        // Points passed to showPoints before init were never drawn, so clustering starts here. If
        // markers already exist, it is skipped.
        if (markersById.isEmpty() && pointPlacemarks.isNotEmpty()) {
            restartClustering()
        }
    }

    /**
     * The job is cancelled before the map objects and collections are wiped. map and context stay
     * set, so the layer can be reused without a new init.
     */
    override fun clear() {
        clusterJob?.cancel(null)
        clusterJob = null
        userLocation = null
        userLocationMark = null
        selectedPoint = null
        visibleRegion = null
        zoom = 0f
        map?.mapObjects?.clear()
        markersById.clear()
        pointPlacemarks.clear()
    }

    /**
     * Focusing uses zoom 17, otherwise the stored zoom, always with azimuth and tilt 0. action
     * runs in the completion callback, whose finished flag is ignored.
     */
    fun moveCamera(point: Point, focusOnPoint: Boolean, action: () -> Unit) {
        map?.move(
            CameraPosition(point, if (focusOnPoint) 17f else zoom, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 0.5f)
        ) { action() }
    }

    /**
     * Scroll and zoom gestures are turned off before the move. SelectedPointFocusedAction runs
     * when the animation ends. With no selected point this does nothing.
     */
    fun focusSelectedPoint(focusOnPoint: Boolean) {
        selectedPoint?.let {
            map?.setScrollGesturesEnabled(false)
            map?.setZoomGesturesEnabled(false)

            val point = Point(it.location.latitude, it.location.longitude)
            moveCamera(point, focusOnPoint, SelectedPointFocusedAction(this, 13))
        }
    }

    fun showPlacemark(placemark: ClusteredMapObjectsState.Placemark) {
        // Before init these return silently and nothing is drawn.
        val map = map ?: return
        val context = context ?: return
        val clusterObject = map.mapObjects?.addPlacemark() ?: return

        when (placemark) {
            is IdentifiedPlacemark -> {
                val item = placemark.point
                val key = placemark.key
                clusterObject.geometry = Point(item.location.latitude, item.location.longitude)
                val iconStyle = IconStyle().apply {
                    // An anchor of (0.5, 0.94) puts the location just above the icon's bottom
                    // centre, where the pin tip is.
                    anchor = PointF(0.5f, 0.94f)
                    scale = 1f
                }
                val bitmap = PointImage.ResourceImage.BitmapImage(item.markerType.bitmap)
                clusterObject.setIcon(clusterIconFactory.providerFor(context, bitmap), iconStyle)
                // The key is stored as userData and in markersById. Cluster placemarks get
                // neither, so removePoint can never reach them.
                clusterObject.userData = key
                markersById[key] = clusterObject
            }

            is ClusterPlacemark -> {
                clusterObject.geometry = Point(placemark.latitude, placemark.longitude)
                // Cluster icon: the item count inside a white circle with a black ring
                val count = placemark.count.toString()
                val metrics = context.resources.displayMetrics
                val textPaint = Paint().apply {
                    textSize = 15f * metrics.density
                    textAlign = Paint.Align.CENTER
                    isAntiAlias = true
                }
                val textWidth = textPaint.measureText(count)
                val fm = textPaint.fontMetrics
                // The height spans top to bottom of the font metrics. The diagonal below makes the
                // text's bounding box fit inside the inner circle.
                val textHeight = (abs(fm.bottom.toDouble()) + abs(fm.top.toDouble())).toFloat()
                val text = sqrt(textWidth * textWidth + textHeight * textHeight).toDouble().toFloat()
                // The 3 dp value is both the padding around the text and the width of the black
                // ring.
                val maxRadiusCircle = 3f * metrics.density
                // Example at density 2, text 20×40 px: diagonal ≈44.7, inner ≈28.4, outer ≈34.4,
                // and the bitmap side is (68.7+0.5) truncated to 69 px.
                val innerRadius = text / 2f + maxRadiusCircle
                val outerRadius = maxRadiusCircle + innerRadius
                val bitmapRadius = (2f * outerRadius + 0.5).toInt()
                val bitmap = Bitmap.createBitmap(
                    bitmapRadius,
                    bitmapRadius,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                val circlePaint = Paint().apply {
                    isAntiAlias = true
                    color = context.getColor(ViennaColorIds.vienna_text_and_icons_constant_black)
                }
                // Integer division puts the centre at 34 for a 69 px side, half a pixel off the
                // true middle.
                val centerX = (bitmapRadius / 2).toFloat()
                val centerY = (bitmapRadius / 2).toFloat()

                canvas.drawCircle(centerX, centerY, outerRadius, circlePaint)

                circlePaint.color = Color.WHITE
                // The white inner circle is painted over the black one, leaving a ring of
                // outerRadius minus innerRadius, which is 3 dp.
                canvas.drawCircle(centerX, centerY, innerRadius, circlePaint)

                // ascent is negative and descent positive, so subtracting half their sum moves the
                // baseline until the glyphs are vertically centred on centerY.
                val textY = (centerY - (fm.ascent + fm.descent) / 2f)
                canvas.drawText(
                    count,
                    centerX,
                    textY,
                    textPaint
                )

                val icon = ImageProvider.fromBitmap(bitmap)
                clusterObject.setIcon(icon)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun updateUserLocation() {
        val mapObjects = map ?: return
        val context = context ?: return
        val point = userLocation

        // With no location, any valid existing pin is removed and the method returns. The field
        // still holds the removed mark.
        userLocationMark.let { mark ->
            if (point == null) {
                if (mark != null && mark.isValid) {
                    mapObjects.mapObjects?.remove(mark)
                }
                return
            }
        }

        // A non-null location always adds a new placemark. In restartClustering, the clear just
        // before this call removes the earlier one.
        val mark = mapObjects.mapObjects?.addPlacemark() ?: return
        val geoDrawable = ContextCompat.getDrawable(
            context,
            CardDeliveryDrawables.card_delivery_v2_ic_current_location_pin
        )
        // Throws IllegalArgumentException if the drawable cannot be loaded.
        requireNotNull(geoDrawable)
        val canvas = Canvas()
        val geoBitmap = Bitmap.createBitmap(
            geoDrawable.intrinsicWidth,
            geoDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(geoBitmap)
        geoDrawable.setBounds(0, 0, geoDrawable.intrinsicWidth, geoDrawable.intrinsicHeight)
        geoDrawable.draw(canvas)
        val geoIcon = ImageProvider.fromBitmap(geoBitmap)
        mark.geometry = point
        mark.setIcon(geoIcon)
        userLocationMark = mark
    }

    /**
     * Only the drawn marker is removed. The point stays in pointPlacemarks, so the next
     * restartClustering draws it again.
     */
    fun removePoint(point: PointModel) {
        val placemark = markersById.remove(point.id) ?: return
        if (placemark.isValid) {
            map?.mapObjects?.remove(placemark)
        }
    }

    /**
     * The order matters: cancel first, then clear the map, then redraw the user pin, so the new
     * job starts on an empty map apart from that pin.
     */
    fun restartClustering() {
        clusterJob?.let { CoroutineLauncher.cancel(it) }
        map?.mapObjects?.clear()
        updateUserLocation()
        clusterJob = CoroutineLauncher.launch(scope, null, null, ClusteringBlock(this, null, 28), 3)
    }
}

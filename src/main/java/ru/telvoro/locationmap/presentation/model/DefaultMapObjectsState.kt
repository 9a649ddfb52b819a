/*
 * Keeps MapKit map objects (placemarks, polygons and a user-location marker) in step with the
 * module's own map model and routes their taps to per-id callbacks. Objects added before init
 * supplies a Map wait in mapObjectsCachedState and are drawn in insertion order when init runs;
 * after that they are drawn at once. Each drawn object is stored by its id, and the same id is
 * written into the MapKit object's userData, which is how the shared tap listener finds the right
 * callback. After clear detaches the map, new objects queue again until the next init.
 */
package ru.telvoro.locationmap.presentation.model

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.runtime.ui_view.ViewProvider
import map.ids.MapDrawableIds
import locationmap.images.ImageProviderCache

@Stable
internal class DefaultMapObjectsState : MapObjectsState() {

    /**
     * Last location given to addUserLocation, converted to a MapKit Point; null means no marker
     * should be shown.
     */
    private var _userLocation: Point? = null
    /**
     * Kept apart from idToMapObjectsMutable, so removeMapObject and mapObjectIds never see the
     * user-location marker.
     */
    private var userLocationObject: com.yandex.mapkit.map.MapObject? = null

    private var imageProviderCache = ImageProviderCache()
    /**
     * A second add with the same id overwrites the entry, leaving the earlier object on the map
     * but no longer reachable by id.
     */
    private val idToMapObjectsMutable: MutableMap<Any, com.yandex.mapkit.map.MapObject> = mutableMapOf()
    private val idToMapObjectClickListener: MutableMap<Any, (Any, MapPoint) -> Unit> =
        mutableMapOf()

    private val mapObjectsCachedState = mutableListOf<MapObjectCachedState>()

    // Forwards taps on map objects to the click listener registered for the object's id
    private val tapListener = MapObjectTapListener { yandexMapObject, yandexPoint ->
        val explicitId = yandexMapObject.userData ?: return@MapObjectTapListener false
        // Objects without userData returned false above so MapKit can pass the tap on; here the
        // tap point is copied into a MapPoint for the listener.
        idToMapObjectClickListener[explicitId]?.invoke(
            explicitId,
            MapPoint(
                yandexPoint.latitude,
                yandexPoint.longitude
            )
        )
        // The tap is consumed even when no listener is registered for the id.
        true
    }

    /**
     * Live view of the keys: it follows later adds and removals and excludes queued objects not
     * yet drawn.
     */
    val mapObjectIds: Set<Any>
        get() = idToMapObjectsMutable.keys

    val userLocation: Point?
        get() = _userLocation

    /**
     * Does nothing while no location is known or no map is attached.
     */
    fun moveCameraToUserLocation(zoom: Float = SELECTED_POINT_ZOOM) {
        userLocation?.let { point ->
            moveCamera(
                point = point,
                zoom = zoom,
            )
        }
    }

    fun addMapObject(mapObject: MapObject, id: Any, onClick: (Any, MapPoint) -> Unit) {
        // Before init the object only joins the queue; its click listener is registered when init
        // draws it.
        if (map == null) {
            mapObjectsCachedState += MapObjectCachedState(
                mapObject = mapObject,
                id = id,
                onClick = onClick,
            )
        } else {
            initMapObject(mapObject = mapObject, id = id, onClick = onClick)
        }
    }

    fun addUserLocation(point: MapPoint?) {
        // Two nulls also match, so clearing an already empty location returns early.
        if (_userLocation?.latitude == point?.latitude && _userLocation?.longitude == point?.longitude) {
            return
        } else {
            _userLocation = point?.run { Point(latitude, longitude) }
        }

        // Draws or removes the marker only when a map and context are attached; otherwise only the
        // stored point changes.
        updateUserLocation()
    }

    fun removeMapObject(id: Any) {
        // The map removal needs an attached map, but the id and its listener are forgotten either
        // way.
        idToMapObjectsMutable[id]?.let { map?.mapObjects?.remove(it) }
        idToMapObjectsMutable.remove(id)
        idToMapObjectClickListener.remove(id)
    }

    override fun clear() {
        map?.mapObjects?.clear()
        idToMapObjectsMutable.clear()
        idToMapObjectClickListener.clear()
        _userLocation = null
        userLocationObject = null

        imageProviderCache.cache.clear()

        // With map null again, later addMapObject calls are queued until the next init.
        map = null
        context = null
    }

    override fun init(map: Map, context: Context) {
        this.map = map
        this.context = context
        // The queue is emptied afterwards so a second init does not draw the same objects twice.
        mapObjectsCachedState.forEach { cachedState ->
            initMapObject(
                mapObject = cachedState.mapObject,
                id = cachedState.id,
                onClick = cachedState.onClick,
            )
        }
        mapObjectsCachedState.clear()
    }

    private fun updateUserLocation() {
        if (context == null) return
        val map = map ?: return
        val safeUserLocation = _userLocation
        val userLocationObject = userLocationObject
        // A present location adds a placemark and remembers it; a null location removes the
        // remembered marker only if MapKit still reports it valid.
        if (safeUserLocation != null) {
            map.mapObjects.addPlacemark()?.apply {
                applyUserLocationMarker(
                    safeUserLocation = safeUserLocation
                )
            }?.let { this.userLocationObject = it }
        } else if (userLocationObject != null && userLocationObject.isValid) {
            map.mapObjects.remove(userLocationObject)
        }
    }

    private fun initMapObject(mapObject: MapObject, id: Any, onClick: (Any, MapPoint) -> Unit) {
        // With no map attached nothing is drawn and the listener is not registered either.
        map?.mapObjects?.also { mapObjectCollection ->
            when (mapObject) {
                is MapMark -> mapObjectCollection.initMapMark(mapMark = mapObject, id = id)
                is MapPolygon -> mapObjectCollection.initMapPolygon(
                    mapPolygon = mapObject,
                    id = id
                )
            }
            idToMapObjectClickListener[id] = onClick
        }
    }

    private fun moveCamera(
        point: Point,
        zoom: Float,
        onCameraMoveFinished: () -> Unit = {},
    ) {
        // Azimuth and tilt are reset to 0, undoing any rotation or tilt applied before the move.
        val cameraPosition = CameraPosition(
            /* target = */ point,
            /* zoom = */ zoom,
            /* azimuth = */ DEFAULT_AZIMUTH,
            /* tilt = */ DEFAULT_TILT
        )
        val animation = Animation(
            /* type = */ Animation.Type.SMOOTH,
            /* duration = */ DEFAULT_ZOOM_ANIM_DURATION
        )
        // The completion flag MapKit passes is ignored, so onCameraMoveFinished runs whether the
        // move finished or was interrupted.
        val cameraMoveCallback = Map.CameraCallback {
            onCameraMoveFinished()
        }
        map?.move(
            cameraPosition,
            animation,
            cameraMoveCallback
        )
    }

    private fun PlacemarkMapObject.applyUserLocationMarker(
        safeUserLocation: Point,
    ) {
        // requireNotNull throws IllegalArgumentException if no context is attached.
        val userLocationIcon = imageProviderCache.providerFor(
            context = requireNotNull(context),
            pointImage = PointImage.ResourceImage.Drawable(
                resId = MapDrawableIds.my_location_icon
            )
        )
        geometry = safeUserLocation
        setIcon(userLocationIcon)
    }

    private fun MapObjectCollection.initMapMark(mapMark: MapMark, id: Any) {
        val mapKitPlacemark: PlacemarkMapObject = addPlacemark()

        mapKitPlacemark.applyMapMark(
            context = requireNotNull(context),
            mark = mapMark,
            tapListener = tapListener,
            imageProviderCache = imageProviderCache,
            id = id,
        )

        idToMapObjectsMutable[id] = mapKitPlacemark
    }

    private fun PlacemarkMapObject.applyMapMark(
        context: Context,
        mark: MapMark,
        imageProviderCache: ImageProviderCache,
        tapListener: MapObjectTapListener,
        id: Any,
    ) {
        this.geometry = Point(
            mark.point.latitude.toDouble(),
            mark.point.longitude.toDouble()
        )
        // Anchor and scale apply only to resource icons; a view image is set without this style.
        val iconStyle = IconStyle()
        with(iconStyle) {
            anchor = mark.imageAnchor
            scale = mark.imageScale
        }
        val image = mark.image
        when (image) {
            is PointImage.ResourceImage -> setIcon(
                imageProviderCache.providerFor(
                    context = context,
                    pointImage = image
                ),
                iconStyle
            )

            is PointImage.ViewImage -> setView(ViewProvider(image.view))
        }
        // tapListener reads this id to look up the click callback.
        userData = id
        addTapListener(tapListener)
    }

    private fun MapObjectCollection.initMapPolygon(mapPolygon: MapPolygon, id: Any) {
        // The first ring is the outer boundary; each inner point list becomes a hole ring.
        val mapKitMapPolygon = addPolygon(
            Polygon(
                mapPolygon.points.map { Point(it.latitude, it.longitude) }.let(::LinearRing),
                mapPolygon.innerPoints.map { innerPoint ->
                    innerPoint.map { Point(it.latitude, it.longitude) }.let(::LinearRing)
                }
            )
        )

        mapKitMapPolygon.applyMapPolygon(
            context = requireNotNull(context),
            polygon = mapPolygon,
            tapListener = tapListener,
            id = id,
        )

        idToMapObjectsMutable[id] = mapKitMapPolygon
    }

    private fun PolygonMapObject.applyMapPolygon(
        context: Context,
        polygon: MapPolygon,
        tapListener: MapObjectTapListener,
        id: Any,
    ) {
        strokeWidth = polygon.strokeWidth
        // Fill reuses the stroke color resource with its alpha replaced, e.g. 0xFF2196F3 with
        // fillColorAlpha 64 gives 0x402196F3; ColorUtils throws for alpha outside 0..255.
        fillColor = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, polygon.strokeColor),
            polygon.fillColorAlpha
        )
        strokeColor = ContextCompat.getColor(context, polygon.strokeColor)
        userData = id
        addTapListener(tapListener)
    }

    internal companion object {
        const val DEFAULT_TILT = 0f
        const val DEFAULT_AZIMUTH = 0f
        const val DEFAULT_ZOOM_ANIM_DURATION = 0.5f
        const val SELECTED_POINT_ZOOM = 17f

        /** A tap on a map object of [state], handled as its own tap listener does. */
        @JvmStatic
        fun handleMapObjectTap(
            state: DefaultMapObjectsState,
            mapObject: com.yandex.mapkit.map.MapObject,
            point: Point,
        ): Boolean = state.tapListener.onMapObjectTap(mapObject, point)

        /** The end of a camera move: [callback] runs whether or not the move completed. */
        @JvmStatic
        fun handleMoveFinished(callback: () -> Unit, completed: Boolean) {
            callback()
        }
    }

    /**
     * Arguments of an addMapObject call made before init, held until init replays them.
     */
    internal data class MapObjectCachedState(
        val mapObject: MapObject,
        val id: Any,
        val onClick: (Any, MapPoint) -> Unit,
    )
}

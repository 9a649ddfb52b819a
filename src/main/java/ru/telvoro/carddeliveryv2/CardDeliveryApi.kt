/*
 * Defines how callers drive the card delivery feature. They can open the map screen, with flags
 * that show or hide its buttons and blocks, and get picked points back through a callback. They
 * can also query the nearest point or the points inside a rectangle, filtered by point type, reset
 * the feature, or start delivery for a card. The companion offers a shorter way to open the map.
 */
package ru.telvoro.carddeliveryv2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.openproduct.MapEntryPoint

interface CardDeliveryApi {

    fun showMapScreen(
        showChangeCityButton: Boolean,
        showNearestPointBlock: Boolean,
        showAddMoreButton: Boolean,
        onPointSelected: (CardDeliveryPoint?) -> Unit,
        entryPoint: MapEntryPoint,
        selectedPoints: ArrayList<CardDeliveryPoint>? = null,
        onGeoPermissionClick: () -> Unit,
    )

    suspend fun getNearestPoint(
        startLatitude: Double,
        startLongitude: Double,
        pointTypes: Array<PointType>,
    ): CardDeliveryPoint?

    suspend fun getPointsInRectangle(
        rectangle: RectangleCoordinatesEntity,
        pointTypes: Array<PointType>,
    ): Any?

    fun reset()

    fun startDelivery(
        card: Card,
        showChangeCityButton: Boolean,
        showNearestPointBlock: Boolean,
        onPointSelected: () -> Unit,
    )

    companion object {
        // Forwards to showMapScreen with selectedPoints fixed to null and an empty
        // onGeoPermissionClick, so callers pass only the flags, the callback and the entry point.
        fun invokeWithDefaults(
            cardDeliveryApi: CardDeliveryApi,
            showChangeCityButton: Boolean,
            showNearestPointBlock: Boolean,
            showAddMoreButton: Boolean,
            onPointSelected: (CardDeliveryPoint?) -> Unit,
            entryPoint: MapEntryPoint,
        ) {
            cardDeliveryApi.showMapScreen(
                showChangeCityButton = showChangeCityButton,
                showNearestPointBlock = showNearestPointBlock,
                showAddMoreButton = showAddMoreButton,
                onPointSelected = onPointSelected,
                entryPoint = entryPoint,
                selectedPoints = null,
                onGeoPermissionClick = {},
            )
        }
    }
}

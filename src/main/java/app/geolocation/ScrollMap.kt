/*
 * Point-selection event carrying the RectangleCoordinatesEntity area the map was scrolled to.
 */
package app.geolocation

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.carddeliveryv2.presentation.event.PointSelectionViewEvent

data class ScrollMap(val area: RectangleCoordinatesEntity) : PointSelectionViewEvent

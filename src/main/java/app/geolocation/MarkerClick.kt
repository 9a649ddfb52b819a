/*
 * Point-selection event that carries the PointModel of a clicked map marker.
 */
package app.geolocation

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.carddeliveryv2.presentation.event.PointSelectionViewEvent

data class MarkerClick(val model: PointModel) : PointSelectionViewEvent

/*
 * Defines the events a point-selection map screen can emit. Each is either a payload-free
 * singleton object or a data class carrying its data, such as the visible map area or a tapped
 * point, and all are CoreViewEvent subtypes.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.core.mvvm.CoreViewEvent

interface PointSelectionViewEvent : CoreViewEvent {
    data object OnMapReadyEvent : PointSelectionViewEvent
    data object BackClick : PointSelectionViewEvent
    data class ScrollMap(val area: RectangleCoordinatesEntity) : PointSelectionViewEvent
    data object SearchAddressClick : PointSelectionViewEvent
    data class MarkerClick(val model: PointModel) : PointSelectionViewEvent
    /**
     * Carries whether location permission is already granted, so the handler receives it with the
     * click.
     */
    data class GeolocationClick(val isPermissionGranted: Boolean) : PointSelectionViewEvent
    data object StopLoadingAfterChoseNearestPoint : PointSelectionViewEvent
    data object OrderStatement : PointSelectionViewEvent
}

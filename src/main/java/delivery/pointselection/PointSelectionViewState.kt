/*
 * Immutable screen state holding three separate loading flags, geolocation availability and an
 * optional point.
 */
package delivery.pointselection

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.core.mvvm.CoreViewState

data class PointSelectionViewState(
    val isMarkersLoading: Boolean,
    val isNearestPointLoading: Boolean,
    val isButtonLoading: Boolean,
    val isGeolocationEnabled: Boolean,
    val point: PointModel?
) : CoreViewState

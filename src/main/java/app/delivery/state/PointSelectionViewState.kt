/*
 * Immutable view state for point selection. It carries separate loading flags for the markers, the
 * nearest point and the button, plus the selected point and optional footer widgets.
 */
package app.delivery.state

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.core.mvvm.CoreViewState

data class PointSelectionViewState(
    val isMarkersLoading: Boolean,
    val isNearestPointLoading: Boolean,
    val isButtonLoading: Boolean,
    val isGeolocationEnabled: Boolean,
    val isFilterEnabled: Boolean,
    val point: PointModel?,
    val footerTextWidgets: List<*>?
) : CoreViewState

/*
 * Immutable snapshot of the point selection screen, holding the loaded markers, the current and
 * previous selected points, the geolocation state, and the loading flags for markers, bottom sheet
 * and order button.
 */
package carddelivery.pointselection2

import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.core.mvvm.CoreViewState

data class PointSelectionViewState(
  val isMarkersLoading: Boolean,
  val isGeolocationEnabled: Boolean,
  val isBottomSheetLoading: Boolean,
  val points: List<PointMarkerModel>,
  val selectedPointOfIssueModel: PointMarkerModel?,
  val selectedOldPointOfIssueModel: PointMarkerModel?,
  val bottomSheetIsOpenOnHalfScreen: Boolean,
  val isOrderButtonLoading: Boolean,
) : CoreViewState

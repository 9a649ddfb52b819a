/*
 * Holds the view state that combines dropdown variants, a text input with an optional
 * string-resource error, proceed-button flags and map content. The map content is the items to
 * draw, the camera target and an optional initial user location.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.locationmap.presentation.model.MapMark
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

data class DeliveryGeoAreasState(
    val variants: List<DropdownVariantModel>,
    val chosenEntity: FormAddressEntity?,
    val currentInput: TextFieldValue,
    @StringRes val errorRes: Int?,
    val isProceedButtonLoaderActive: Boolean,
    val isProceedButtonVisible: Boolean,
    val mapItems: List<MapItem>,
    val cameraPositionPoint: CameraPositionPoint,
    val initialUserLocation: MapPoint?
) : CoreViewState {
    /**
     * Camera target point, paired with a flag telling whether the default zoom applies.
     */
    data class CameraPositionPoint(
        val point: MapPoint,
        val isDefaultZoom: Boolean
    )

    /**
     * Sealed, so a when over map items covers marks and polygons exhaustively.
     */
    sealed interface MapItem {

        data class Mark(val value: MapMark) : MapItem

        /**
         * Outer ring in points, further rings in innerPoints, plus two separate string
         * identifiers.
         */
        data class Polygon(
            val areaId: String,
            val id: String,
            val points: List<MapPoint>,
            val innerPoints: List<List<MapPoint>>
        ) : MapItem
    }
}

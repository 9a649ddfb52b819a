/*
 * Returns the map icon for a marker type, or null when none is given.
 */
package ru.telvoro.carddelivery.gms.infrastructure.helper

import com.google.android.gms.maps.model.BitmapDescriptor
import ru.telvoro.carddelivery.common.presentation.model.MarkerType

interface PointItemIconHelper {
    fun getMarkerIcon(markerType: MarkerType): BitmapDescriptor?
}

/*
 * Adapts a point marker model to a clustering item, taking its position from the model's location
 * and leaving title and snippet empty.
 */
package ru.telvoro.carddelivery.gms.presentation.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

data class MapClusterItem(val model: PointMarkerModel) : ClusterItem {

    override fun getPosition(): LatLng = model.pos

    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""

    /**
     * Z-index is the sum of the coordinates, e.g. 55.7 + 37.6 gives 93.3.
     */
    override fun getZIndex(): Float = (model.location.latitude + model.location.longitude).toFloat()
}

fun PointMarkerModel.asClusterItem(): MapClusterItem = MapClusterItem(this)

val PointMarkerModel.pos: LatLng
    get() = LatLng(location.latitude, location.longitude)

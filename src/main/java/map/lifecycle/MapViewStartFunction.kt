/*
 * Serves as an AndroidView factory or a LifecycleStartEffect body, depending on `variant`, for the
 * same MapView.
 */
package map.lifecycle

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.compose.host.StopOrDisposeAction
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView

/**
 * Вариант 0 — фабрика AndroidView, возвращает [mapView];
 * иначе — тело LifecycleStartEffect: запускает MapKit и карту.
 */
class MapViewStartFunction(
    val mapView: MapView,
    val variant: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (variant) {
        0 -> mapView
        else -> {
            val scope = arg as LifecycleStartStopEffectScope
            // MapKit is started before the map view itself.
            MapKitFactory.getInstance().onStart()
            mapView.onStart()
            StopOrDisposeAction(scope, mapView, 2)
        }
    }
}

/*
 * Converts the app's CameraPosition into a Yandex MapKit CameraPosition, keeping the point and
 * zoom and setting azimuth and tilt to zero.
 */
package app.locationmap

import com.yandex.mapkit.geometry.Point
import ru.telvoro.locationmap.presentation.model.CameraPosition

fun CameraPosition.toYandexCameraPosition() =
    com.yandex.mapkit.map.CameraPosition(
        Point(this.point.latitude, this.point.longitude),
        this.zoom,
        0.0f,
        0.0f
    )

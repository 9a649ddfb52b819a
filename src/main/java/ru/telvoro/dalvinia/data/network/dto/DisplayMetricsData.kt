/*
 * Holds a serializable copy of five screen density values, and the companion factory builds it by
 * reading each one from a newly constructed DisplayMetrics object.
 */
package ru.telvoro.dalvinia.data.network.dto

import android.util.DisplayMetrics
import kotlinx.serialization.Serializable

/** Информация об экране устройства. */
@Serializable
data class DisplayMetricsData(
    val xdpi: Float,
    val ydpi: Float,
    val density: Float,
    val densityDpi: Int,
    val scaledDensity: Float
) {
    companion object {

        /** Создаёт [DisplayMetricsData] из нового экземпляра [DisplayMetrics]. */
        fun create(): DisplayMetricsData {
            val metrics = DisplayMetrics()
            // Each field is copied one-to-one under the same name, so the serialized keys match
            // the DisplayMetrics property names.
            return DisplayMetricsData(
                xdpi = metrics.xdpi,
                ydpi = metrics.ydpi,
                density = metrics.density,
                densityDpi = metrics.densityDpi,
                scaledDensity = metrics.scaledDensity
            )
        }
    }
}

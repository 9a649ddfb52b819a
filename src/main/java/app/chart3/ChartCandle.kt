/*
 * Holds one candle of a chart: its open time in epoch seconds, open, close, max and min values as
 * BigDecimal, and optional marker rows.
 */
package app.chart3

import app.timezone.MoscowTimeZone
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime

data class ChartCandle(
    val openTimeSeconds: Long,
    val closeValue: BigDecimal,
    val openValue: BigDecimal,
    val maxValue: BigDecimal,
    val minValue: BigDecimal,
    val markerInfo: LineChartMarkerPointInfo?,
) {
    /**
     * Computed on every read by converting the epoch seconds to Moscow wall-clock time, so nothing
     * is cached and the zone is never taken from the device.
     */
    val openLocalDateTime: LocalDateTime
        get() = LocalDateTime.ofInstant(Instant.ofEpochSecond(openTimeSeconds), MoscowTimeZone.moscowZone)
}

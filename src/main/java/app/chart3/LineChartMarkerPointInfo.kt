/*
 * Wraps an ordered list of InfoRow pairs that a ChartCandle may carry.
 */
package app.chart3

data class LineChartMarkerPointInfo(val lines: List<InfoRow>)

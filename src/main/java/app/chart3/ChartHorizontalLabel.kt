/*
 * Pairs a label's text with an integer position, compared by value.
 */
package app.chart3

data class ChartHorizontalLabel(val position: Int, val text: String)

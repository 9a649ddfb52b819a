/*
 * Contract for supplying ready-made horizontal and vertical axis label strings.
 */
package ru.telvoro.charts.formatter

interface ChartLabelsFormatter {
    fun getHorizontalLabels(): List<String>
    fun getVerticalLabels(): List<String>
}

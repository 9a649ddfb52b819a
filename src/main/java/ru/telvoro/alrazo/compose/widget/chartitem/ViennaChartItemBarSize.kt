/*
 * Plain Float width and height of a single chart bar.
 */
package ru.telvoro.alrazo.compose.widget.chartitem

interface ViennaChartItemBarSize {

    val height: Float

    val width: Float
}

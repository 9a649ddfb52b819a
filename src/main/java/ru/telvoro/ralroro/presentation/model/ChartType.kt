/*
 * Two chart display modes, linear or donut, used as the chart type.
 */
package ru.telvoro.ralroro.presentation.model

public enum class ChartType {
    LINEAR,
    DONUT,
}

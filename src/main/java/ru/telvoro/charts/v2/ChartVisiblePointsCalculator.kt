/*
 * Contract turning a point list and interval into a visible-point count.
 */
package ru.telvoro.charts.v2

import ru.telvoro.charts.v2.model.ChartInterval

interface ChartVisiblePointsCalculator {

    fun calculateVisiblePoints(
        points: List<*>,
        interval: ChartInterval
    ): Int
}

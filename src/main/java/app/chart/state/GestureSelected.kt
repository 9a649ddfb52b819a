/*
 * View event that carries a chosen ChartGesture.
 */
package app.chart.state

import app.chart.gesture.ChartGesture

class GestureSelected(
    val gesture: ChartGesture,
) : BaseViewEvent()

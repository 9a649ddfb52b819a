package app.chart.gesture

/**
 * Gesture the user last performed on a chart.
 */
enum class ChartGesture {
    DRAG,
    LONG_PRESS,
}

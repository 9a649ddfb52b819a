package ru.telvoro.dalrarel.presentation.model

/**
 * Возможные типы графиков котировок.
 */
enum class ChartType {
    /**
     * Adding a value breaks the exhaustive when in BrokerChartInterval.getIntervals.
     */
    LINE,
    CANDLE,
}

/*
 * Chart event kinds a request can list; TRADES is the only one.
 */
package ru.telvoro.dalrarel.data.network.dto.chart

enum class ChartEvent {
    TRADES
}

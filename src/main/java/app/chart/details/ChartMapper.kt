/*
 * Converts chart entities into ChartCandle objects, one per element and in the same order, copying
 * the time and open, close, high and low values. Each candle may carry marker info built from the
 * element's first trade event. Marker rows take localized titles from ResourceManager and amounts
 * from MoneyFormatter.
 */
package app.chart.details

import app.dalrarel.DalraRelStrings
import app.dalrarel.DalraRelStrings2
import app.chart3.ChartCandle
import app.chart3.InfoRow
import app.chart3.LineChartMarkerPointInfo
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ChartMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatter: MoneyFormatter,
) {
    /**
     * Returns a new mutable ArrayList, so an empty input gives an empty list. An element whose
     * events are null or contain no trade gets a candle with null markerInfo.
     */
    fun buildChartElements(currency: String?, elements: List<ChartEntity.ChartElement>): ArrayList<ChartCandle> {
        return ArrayList(
            elements.map { element ->
                val event = element.events?.firstOrNull {
                    it.type == ChartEntity.ChartEvent.ChartEventType.TRADE_SINGLE ||
                            it.type == ChartEntity.ChartEvent.ChartEventType.TRADE_MULTIPLE
                }
                // A type match whose object is neither TradeMultiple nor TradeSingle falls to else
                // and yields null.
                val markerInfo = when (event) {
                    is ChartEntity.ChartEvent.TradeMultiple -> LineChartMarkerPointInfo(
                        lines = listOf(
                            InfoRow(
                                title = resourceManager.getString(DalraRelStrings2.dalrarel_details_chart_trades_count_title),
                                value = "${event.count}"
                            ),
                        )
                    )

                    is ChartEntity.ChartEvent.TradeSingle -> {
                        // UNKNOWN operations get no title, so the marker is still created but with
                        // an empty lines list rather than null.
                        val titleId = when (event.operationType) {
                            ChartEntity.ChartEvent.TradeSingle.OperationType.SELL -> DalraRelStrings2.dalrarel_details_chart_sell_trade_title
                            ChartEntity.ChartEvent.TradeSingle.OperationType.BUY -> DalraRelStrings2.dalrarel_details_chart_buy_trade_title
                            ChartEntity.ChartEvent.TradeSingle.OperationType.UNKNOWN -> null
                        }
                        LineChartMarkerPointInfo(
                            lines = buildList {
                                titleId?.let {
                                    // The quantity is formatted as a plain number with an empty
                                    // currency and fed into the quantity pattern. The value
                                    // truncated to Int is passed as the range count, so a quantity
                                    // of 2.7 passes 2.
                                    add(
                                        InfoRow(
                                            title = resourceManager.getString(it),
                                            value = resourceManager.formatStringRange(
                                                arrayOf(priceFormatter.format(event.quantity, FormatConfig(currency = ""))),
                                                DalraRelStrings.dalrarel_details_chart_quantity_pattern,
                                                event.quantity.toInt()
                                            )
                                        )
                                    )
                                    // The price row sits in the same let block, so it appears only
                                    // alongside the quantity row, formatted in the chart currency,
                                    // which may be null.
                                    add(
                                        InfoRow(
                                            title = resourceManager.getString(DalraRelStrings2.dalrarel_details_chart_price_title),
                                            value = priceFormatter.format(event.price, FormatConfig(currency = currency))
                                        )
                                    )
                                }
                            }
                        )
                    }

                    else -> null
                }
                // highestValue and lowestValue map to maxValue and minValue.
                ChartCandle(
                    openTimeSeconds = element.dateInSeconds,
                    closeValue = element.closeValue,
                    openValue = element.openValue,
                    maxValue = element.highestValue,
                    minValue = element.lowestValue,
                    markerInfo = markerInfo
                )
            }
        )
    }
}

/*
 * Holds a chart date mapper and a price handler given at construction.
 */
package app.chart.details

import app.ui.pin.DelegatingHandler

internal class ChartDetailsInfoMapper(
    private val chartDetailsInfoDateMapper: ChartDetailsDateMapper,
    private val chartDetailsInfoPriceMapper: DelegatingHandler,
)

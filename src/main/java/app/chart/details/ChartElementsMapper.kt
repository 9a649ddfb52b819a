/*
 * Acts as a function from a chart entity to chart elements: it hands the entity's elements, with
 * sessionId as the interval, to the candle mapper reached through the receiver.
 */
package app.chart.details

import ru.telvoro.elrarix.domain.entity.ChartEntity

class ChartElementsMapper(
    private val receiver: QuoteDetailsMapper,
    private val sessionId: String,
    private val caseId: Int,
) : Function1<ChartEntity, Any?> {

    override fun invoke(entity: ChartEntity): Any? = when (caseId) {
        0 -> with(receiver) {
            chartCandlesMapper.buildChartElements(
                interval = sessionId,
                elements = entity.elements,
            )
        }

        else -> with(receiver) {
            chartCandlesMapper.buildChartElements(
                interval = sessionId,
                elements = entity.elements,
            )
        }
    }
}

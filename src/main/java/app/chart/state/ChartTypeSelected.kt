/*
 * View event that carries a chosen ChartType.
 */
package app.chart.state

import ru.telvoro.dalrarel.presentation.model.ChartType

class ChartTypeSelected(
    val chartType: ChartType,
) : BaseViewEvent()

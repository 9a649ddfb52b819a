package app.dalrarel.items

import app.result2.Result2
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Both chart payloads are untyped Result2, so their content type is not checked at compile time.
 */
data class ChartItemV2(
    val chart: Result2,
    val chartType: ChartType,
    val loadedMoreChart: Result2,
    val selectedChartInterval: BrokerChartInterval,
    val isAvailableLoadMore: Boolean,
    val title: String?
) : DelegateAdapter.ItemType

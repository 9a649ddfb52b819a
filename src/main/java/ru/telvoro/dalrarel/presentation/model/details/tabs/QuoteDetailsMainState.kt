package ru.telvoro.dalrarel.presentation.model.details.tabs

import app.chart3.ChartCandle
import app.result2.ChartDataState
import app.result2.Result2
import ru.telvoro.elrarix.domain.entity.PriceStreamingResponse
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние основной информации ценной бумаги
 *
 * @param securityId SecurityId ценной бумаги
 * @param info [Result2] с информацией о ценной бумаге
 * @param positions [Result2] с позициями по ценной бумаге
 * @param streamingData Последние полученные данные по бумаге с ценами
 * @param isProfitabilityCalculatorEnabled Показывает доступен ли калькулятор прибыльности
 */
data class QuoteDetailsMainState(
    val securityId: SecurityId,
    val source: String,
    val info: Result2,
    val positions: Result2,
    val chartState: ChartState,
    val streamingData: PriceStreamingResponse.Entity?,
    val isDetailsExpanded: Boolean,
    val messages: Map<String, BrokerMessage>,
    val isProfitabilityCalculatorEnabled: Boolean
) : CoreViewState {

    /**
     * Состояние графика ценной бумаги
     *
     * @param isChartAvailable Доступность графика для конкретной ценной бумаги
     * @param chart [Result2] с информацией о ценах ценной бумаги для графика
     * @param selectedInterval Текущий выбранный интервал
     * @param chartIntervals Доступные интервалы для графика ценной бумаги
     * @param chartType Тип графика
     * @param isLoadMore Флаг загрузки дополнительной пачки данных для графика
     * @param isLoadedAllContent Признак загрузки всех данных для графика
     */
    data class ChartState(
        val isChartAvailable: Boolean,
        val chart: Result2 = ChartDataState,
        val loadedMoreChart: Result2 = ChartDataState,
        val selectedInterval: BrokerChartInterval,
        val chartIntervals: List<BrokerChartInterval>,
        val chartType: ChartType,
        val isLoadMore: Boolean = false,
        val isLoadedAllContent: Boolean = false,
        val selectedChartElement: ChartCandle? = null,
        val selectedChartInterval: Pair<ChartCandle, ChartCandle>? = null,
        val isLastSelectedTwoElements: Boolean = false,
    ) {
        /**
         * Computed in the constructor, so every copy() recomputes it. Another batch may load only
         * when none is loading and not all data is loaded: isLoadMore=true or
         * isLoadedAllContent=true gives false. Being declared in the body, it is left out of
         * equals, hashCode and copy parameters.
         */
        val isAvailableLoadMore: Boolean = !isLoadMore && !isLoadedAllContent
    }

    /**
     * Info and positions start EMPTY, there is no streaming data, details are collapsed and the
     * calculator is off until later states change them. The interval list is derived from
     * chartType so the two always match at start. chartInterval is stored as given. Source is kept
     * only as its string value.
     */
    companion object {
        /**
         * Начальное состояние для создания view
         */
        fun initialState(
            securityId: SecurityId,
            isChartAvailable: Boolean,
            source: QuoteDetailsParams.SourceType,

            chartType: ChartType,
            chartInterval: BrokerChartInterval
        ) = QuoteDetailsMainState(
            securityId = securityId,
            source = source.value,
            info = ChartDataState,
            positions = ChartDataState,
            chartState = ChartState(
                isChartAvailable = isChartAvailable,
                selectedInterval = chartInterval,
                chartIntervals = BrokerChartInterval.getIntervals(chartType),
                chartType = chartType
            ),
            streamingData = null,
            isDetailsExpanded = false,
            messages = emptyMap(),
            isProfitabilityCalculatorEnabled = false
        )
    }
}

/*
 * A RecyclerView delegate that binds a `ChartItemV2` to a card that switches between a line and a
 * candle chart view and shows loading, error or empty states. `onViewCreated` wires the buttons
 * and the line chart's visible-point calculation once per holder. `bindItem` and
 * `bindItemWithPayloads` both route into `bindEntity`. `bindEntity` compares the new item with the
 * one stored on the holder to decide which chart view to configure, when to clear touch listeners
 * and when to reset visible state. `checkItemsSame` uses equality, while `checkContentsSame`
 * always reports true.
 */
package app.dalrarel.chart

import ru.telvoro.compositeadapter.getItem
import androidx.recyclerview.widget.o_2
import brokerquotesresources.R
import app.ui.binding2.ChartV2Binding
import app.dalrarel.items.ChartItemV2
import app.result2.ChartDataState
import app.result2.ChartLoadedState
import app.result2.Failure
import app.valvovik.ui.ComposeContentDispatcher
import quotedetails.listeners.MainInfoEventListener
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show

class ChartItemDelegate(
    val onRetryClick: MainInfoEventListener,
    val onChangeType: MainInfoEventListener,
    val onNextPageLoad: MainInfoEventListener,
    val onValueSelected: MainInfoEventListener,
    val onTwoValuesSelected: ComposeContentDispatcher,
    val onChartInteraction: MainInfoEventListener,
) : ViewBindingDelegateAdapter() {
    /**
     * Reassigned in `onViewCreated` for every new holder, so it holds the value built for the most
     * recently created holder. Reading it before any holder is created throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var chartDependencies: o_2

    override val inflater = ChartV2Inflater

    override fun isForViewType(item: ItemType) = item is ChartItemV2

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return oldItem == newItem
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType) = true

    /**
     * The new item itself becomes the payload that `bindItemWithPayloads` casts back to
     * `ChartItemV2`.
     */
    override fun createChangePayload(oldItem: ItemType, newItem: ItemType) = newItem

    override fun bindItem(holder: BindingViewHolder<*>, type: ItemType) {
        val entity = type as ChartItemV2

        bindEntity(holder, entity)
    }

    override fun bindItemWithPayloads(holder: BindingViewHolder<*>, entity: ItemType, payloads: List<Any>) {
        // only the first payload is considered
        val newEntity = payloads.map { it as? ChartItemV2 }.firstOrNull()
        // An empty payload list, or a first payload of another type, leaves the view untouched.
        newEntity?.let {
            bindEntity(holder, newEntity)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        chartDependencies = o_2(this, holder)

        val binding = holder.binding as ChartV2Binding
        binding.changeTypeButton.setOnClickListener {
            onChangeType.handle(holder)
        }

        // The number of visible points is the usable height divided by the column width. For
        // example, height 500 with top margin 20 and bottom margin 30 gives 450, and 450 / 15
        // gives 30 points; `toInt` drops any fraction.
        binding.lineChartView.setVisiblePointsCalculator { chartHeight, margins, columnWidthWithOffset ->
            val chartHeightWithoutMargins = chartHeight - margins.top - margins.bottom
            (chartHeightWithoutMargins / columnWidthWithOffset).toInt()
        }

        binding.btnRefresh.setOnClickHandler { onRetryClick.handle(holder) }
    }

    fun bindEntity(holder: BindingViewHolder<*>, entity: ChartItemV2) {
        // The previous item must be read before `holder.item` is overwritten, because every change
        // check below compares against it. When nothing was bound yet it is null, so each check
        // counts as changed.
        val oldEntity = getItem(holder) as ChartItemV2?
        holder.item = entity

        val chart = entity.chart
        val interval = entity.selectedChartInterval
        val chartType = entity.chartType
        val binding = holder.binding as ChartV2Binding

        val oldInterval = oldEntity?.selectedChartInterval

        // chart type is changed
        if (oldEntity?.chartType != chartType) {
            when (chartType) {
                ChartType.CANDLE -> {
                    binding.changeTypeButton.setImageResource(R.drawable.dalrarel_ic_line_graph)
                    binding.candleChartView.setChartDependencies(chartDependencies)
                    binding.lineChartView.hideAllAndClearData()
                }
                else -> {
                    binding.changeTypeButton.setImageResource(R.drawable.dalrarel_ic_candle_graph)
                    binding.candleChartView.hideAllAndClearData()
                    binding.lineChartView.setChartDependencies(chartDependencies)
                }
            }
        }

        // interval is changed or chart is in data state
        if (oldInterval != interval || chart is ChartDataState) {
            if (chartType == ChartType.CANDLE) {
                binding.candleChartView.clearTouchListener()
            } else {
                binding.lineChartView.clearTouchListener()
            }
        }

        when (chart) {
            is Failure -> {
                binding.errorMessage.setText(R.string.dalrarel_chart_error)
                binding.loadingView.hide()
                binding.lineChartView.makeInvisible()
                binding.candleChartView.makeInvisible()
                binding.changeTypeButton.show()
                binding.errorMessage.show()
                binding.btnRefresh.show()
            }
            is ChartLoadedState -> {
                binding.run {
                    loadingView.hide()
                    btnRefresh.hide()
                    changeTypeButton.show()
                }

                val data = chart.getOrNull()
                // Fewer than two points counts as empty: the empty message replaces both charts,
                // while the change-type button stays visible.
                if (data == null || data.size < 2) {
                    binding.errorMessage.setText(R.string.dalrarel_chart_empty_message)
                    binding.errorMessage.show()
                    binding.lineChartView.makeInvisible()
                    binding.candleChartView.makeInvisible()
                } else {
                    binding.errorMessage.hide()
                    // Extra loaded data is passed alongside the main data and is null when
                    // `loadedMoreChart` holds none.
                    val loadedMoreData = entity.loadedMoreChart.getOrNull()
                    if (chartType == ChartType.CANDLE) {
                        binding.lineChartView.makeInvisible()
                        binding.candleChartView.show()
                        binding.candleChartView.setData(data, interval, loadedMoreData)
                    } else {
                        binding.candleChartView.makeInvisible()
                        binding.lineChartView.show()
                        binding.lineChartView.setData(data, interval, loadedMoreData)
                    }
                }
            }
            else -> {
                binding.changeTypeButton.hide()
                binding.errorMessage.hide()
                binding.btnRefresh.hide()
                binding.lineChartView.makeInvisible()
                binding.candleChartView.makeInvisible()
                binding.loadingView.show()
            }
        }


        // Visible state is reset only on the first transition into a loaded state, or when the
        // interval changes while loaded. For example, a loaded item rebound with the same interval
        // keeps its current visible state.
        val isLoaded = oldEntity?.chart is ChartLoadedState
        val isIntervalChanged = chart is ChartLoadedState && oldInterval != interval
        if ((!isLoaded && chart is ChartLoadedState) || isIntervalChanged) {
            when (chartType) {
                ChartType.CANDLE -> binding.candleChartView.clearVisibleState()
                else -> binding.lineChartView.clearVisibleState()
            }
        }
    }
}

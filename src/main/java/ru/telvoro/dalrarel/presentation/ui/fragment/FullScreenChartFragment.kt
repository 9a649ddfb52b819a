/*
 * Shows a full-screen price chart whose state comes from FullScreenChartViewModel, which is built
 * from the fragment's parcelable arguments and the component's chart mapper. onViewCreated wires
 * clicks, chips and chart styling to view-model calls. Each new state goes through renderState,
 * which compares it with the state drawn before and updates only what changed: chart type, chart
 * data, header texts and interval chips. The previous state is kept between renders and dropped in
 * onDestroyView, so a new view starts with a full render.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.view.isVisible
import bindingdelegate.BindingCallbacks
import app.dalrarel.DalraRelComponentHolder
import dalrarel.R
import chartpoints.MaxPointsCalculator
import com.bumptech.glide.Glide
import databinding.BrokerquotesFmtFullScreenChartBinding
import app.chart.state.BaseViewEvent
import app.chart.state.FullScreenChartState
import app.chart.state.FullScreenChartViewModel
import imageloading.loadWithDiskCache
import imageloading.setSquircleStyle
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.nonNullString
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.ViennaChips
import squircle.SquircleDefaultIcon
import app.resources8.ViennaColorIds
import viewclicks.bindScaledClickWithUi
import kotlin.LazyThreadSafetyMode

class FullScreenChartFragment :
    CoreMvvmFragment<FullScreenChartState, BaseViewEvent, FullScreenChartViewModel>(R.layout.dalrarel_fmt_full_screen_chart) {

    internal val binding by e_2.K(this, BrokerquotesFmtFullScreenChartBinding::bind, BindingCallbacks.EMPTY)

    /**
     * Read from the arguments under the class's full name as key. It is null when that entry is
     * absent, and the view model, icon URL and currency symbol then get null.
     */
    internal val params: FullScreenChartParams? by lazy {
        arguments?.getParcelable<FullScreenChartParams>(FullScreenChartParams::class.java.name)
    }

    /**
     * Taken from the component when the fragment instance is constructed, before attach, and
     * passed to the view model.
     */
    private val chartRepository = DalraRelComponentHolder.INSTANCE.getDalraRelComponent().chartMapper

    /**
     * Lazy because requireContext throws before attach. The one instance is handed to whichever
     * chart is active.
     */
    private val chartDependencies by lazy { ChartViewDependenciesImpl(requireContext()) }

    /**
     * Last state drawn by renderState. While it is null, the chart and chip comparisons see a
     * change and run in full.
     */
    var previousState: FullScreenChartState? = null

    override fun renderState(state: FullScreenChartState) {
        with(binding) {
            val previousChartType = previousState?.chartType
            val currentChartType = state.chartType
            val currentInterval = state.selectedInterval
            val currentChart = state.chart

            // Only the active chart holds the dependencies and the other one is reset. For
            // example, switching from LINE to CANDLE moves them to candleChart.
            if (previousChartType != currentChartType) {
                chartTypeSwitcher.setType(currentChartType)
                if (currentChartType == ChartType.LINE) {
                    candleChart.resetDependencies()
                    lineChart.setChartDependencies(chartDependencies)
                } else {
                    candleChart.setChartDependencies(chartDependencies)
                    lineChart.resetDependencies()
                }
            }
            // Data is resubmitted when either the chart result or the loaded-more flag differs.
            // For example, if more history loads at the same interval, the flag changes and the
            // chart gets the data without being cleared.
            if (previousState?.chart != currentChart || previousState?.loadedMoreChart != state.loadedMoreChart) {
                // The old chart is cleared only when the interval has changed
                if (previousState?.selectedInterval != currentInterval) {
                    if (currentChartType == ChartType.LINE) {
                        lineChart.clearChart()
                    } else {
                        candleChart.clearChart()
                    }
                }
                // match takes one of three branches: loading shows the loading state, data goes to
                // the chart for the current type, and an error shows a retry that calls
                // viewModel.load().
                currentChart.match(
                    ::showLoadingState,
                    { data ->
                        if (state.chartType == ChartType.CANDLE) {
                            candleChart.submitData(data, state.loadedMoreChart)
                        } else {
                            lineChart.submitData(data, state.loadedMoreChart)
                        }
                    },
                    { error -> renderLoadingError(error) { viewModel.load() } },
                )
            }

            with(state) {
                periodText.text = title
                volumeText.text = subtitle

                // Layout animations are off while the header views switch
                val prevTransition = rootLayout.layoutTransition
                // Saved first and restored after the header updates, so the transition set on
                // rootLayout is kept.
                rootLayout.layoutTransition = null

                // Exactly one of the two header views is visible: a selection shows the plain
                // title, otherwise the last trade price is shown.
                lastTradePriceAmountView.isVisible = hasSelection.not()
                titleTextView.isVisible = hasSelection

                if (hasSelection) {
                    titleTextView.text = centerTitle
                } else {
                    // The price view is given non-null text, so a null centerTitle is converted.
                    lastTradePriceAmountView.text = centerTitle.nonNullString()
                }

                priceText.text = centerDesc
                rootLayout.layoutTransition = prevTransition

                // Chips are rebuilt only when the interval list changes. The active chip is the
                // index of selectedInterval, which is -1 if that interval is not in the list.
                if (previousState?.chartIntervals != chartIntervals) {
                    val intervalChips = chartIntervals.map { interval ->
                        ViennaChips.Chip(chips.context.getString(interval.resourceId))
                    }
                    chips.setChips(*intervalChips.toTypedArray())
                    chips.setActiveChip(chartIntervals.indexOf(selectedInterval))
                }
            }
        }
        // Stored after drawing so the next call compares against what is on screen.
        previousState = state
    }

    /**
     * Created on first access with no locking, from params (possibly null) and the chart mapper.
     */
    override val viewModel: FullScreenChartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FullScreenChartViewModel(params, chartRepository)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because a recreated view has empty charts and chips, and keeping the old state
        // would make renderState skip them.
        previousState = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            chartTypeSwitcher.setOnChartTypeClickListener {
                viewModel.updateChartType(it)
            }

            // The tap goes back only if a navigator is found; with none, it does nothing.
            backButton.bindScaledClickWithUi { findNavigator()?.navigateBack() }

            btnRefresh.setOnClickHandler {
                viewModel.load()
            }

            // The line chart sizes its visible window through MaxPointsCalculator, while the
            // candle chart shows a fixed 100 candles. Both charts use the theme's primary
            // background.
            lineChart.setVisiblePointsCalculator(MaxPointsCalculator())
            val backgroundColor = requireContext().getThemeColor(ViennaColorIds.vienna_background_primary)
            lineChart.setBackgroundColor(backgroundColor)
            candleChart.setVisibleCandlesCount(100)
            candleChart.setBackgroundColor(backgroundColor)

            // Chip checks go to the view model, whose next state renderState then draws.
            chips.setOnCheckListener { viewModel.updateAnimatorChipsDependently(it) }

            with(DalraRelComponentHolder.INSTANCE.getDalraRelComponent()) {
                // The icon URL is built from the iconUrl in params, loaded through Glide with disk
                // caching and styled as a squircle with the default security icon passed in.
                val url = urlBuilder.buildUrl(params?.iconUrl)
                Glide.with(requireContext())
                    .loadWithDiskCache(url)
                    .setSquircleStyle(iconImageView, SquircleDefaultIcon.ViennaSquircleDefaultSecurityIcon)
            }
            // The amount view gets the digits and the non-null currency symbol as its character
            // lists.
            lastTradePriceAmountView.setCharacterLists(
                "0123456789",
                params?.currencySymbol.nonNullString(),
            )
        }
    }

    companion object
}

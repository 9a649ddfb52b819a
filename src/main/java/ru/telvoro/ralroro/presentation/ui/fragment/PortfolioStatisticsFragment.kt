/*
 * Shows portfolio statistics in one of three exclusive views: a list of items, an error template
 * with a retry button, or a loading shimmer. onViewCreated wires the toolbar back, right-button
 * and retry clicks to the view model and sets up the list with its adapter. renderState then
 * chooses the visible view from each PortfolioStatisticsState. Content takes precedence over
 * error, and when neither flag is set the loading view is shown.
 */
package ru.telvoro.ralroro.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.BrokerportfoliostatisticsFmtPortfolioStatisticsBinding
import app.resources8.ViennaIconIds
import ralroro.res.LayoutIds
import ru.telvoro.ralroro.presentation.model.ChartType
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsEvent
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import viewbinding.ViewBindingDefaults
import portfolio.statistics.presentation.PortfolioStatisticsViewModel
import viewstate.ViewStateHelper

class PortfolioStatisticsFragment :
    CoreMvvmFragment<PortfolioStatisticsState, PortfolioStatisticsEvent, PortfolioStatisticsViewModel>(
        LayoutIds.ralroro_fmt_portfolio_statistics
    ) {
    /**
     * Obtained through ViewModelProvider scoped to this fragment, so the same instance is returned
     * across configuration changes; the lazy delegate defers the lookup until first access.
     */
    override val viewModel: PortfolioStatisticsViewModel by lazy {
        ViewModelProvider(this)[PortfolioStatisticsViewModel::class.java]
    }
    private val binding by e_2.K(
        this,
        BrokerportfoliostatisticsFmtPortfolioStatisticsBinding::bind,
        ViewBindingDefaults.DEFAULT
    )
    /**
     * One adapter per fragment instance, created on first use; each content render replaces its
     * items with state.items.
     */
    private val adapter by lazy {
        CompositeAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setToolbarBackClickListener { viewModel.onStatisticsScreenBack() }
        binding.statusScreenTemplate.setPrimaryButtonOnClickListener { viewModel.onRetryErrorClick() }
        // The right button only asks the view model to toggle; the icon itself changes later, when
        // renderState receives a state with the new chartType.
        binding.toolbar.setToolbarOnRightButtonClickListener { viewModel.onToggleChartType() }

        val recyclerView = binding.statisticsRecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        ViewStateHelper.applyListInsets(recyclerView)

        ViewStateHelper.applyRootInsets(binding.root)
    }

    override fun renderState(state: PortfolioStatisticsState) {
        // Branch order matters: if isShowContent and isShowError are both true, content wins, and
        // if both are false, the shimmer is shown.
        when {
            state.isShowContent -> {
                // Показываем основной контент
                binding.statusScreenTemplate.hide()
                binding.shimmerViewStub.shimmerContainer.hide()
                binding.statisticsRecyclerView.show()
                binding.toolbar.setTitle(state.title)
                binding.toolbar.setDescription(state.description)
                binding.toolbar.setSquircleIcon(null)
                adapter.setItems(state.items)
                // Обновляем иконку кнопки в зависимости от типа диаграммы
                val iconId = if (state.chartType == ChartType.LINEAR) {
                    ViennaIconIds.vienna_icon_chart_pie
                } else {
                    ViennaIconIds.vienna_icon_chart_bar_1
                }
                // LINEAR yields the pie icon, and any other ChartType yields the bar icon.
                binding.toolbar.setButtonRightIcon(iconId)
            }

            // This branch leaves the toolbar title, description and icons as the last content
            // render set them.
            state.isShowError -> {
                // Показываем ошибку
                binding.shimmerViewStub.shimmerContainer.hide()
                binding.statisticsRecyclerView.hide()
                binding.statusScreenTemplate.show()
            }

            else -> {
                // Показываем загрузку
                binding.statusScreenTemplate.hide()
                binding.statisticsRecyclerView.hide()
                // Each branch hides the two views it does not show, so exactly one of list, error
                // template and shimmer is visible whatever the previous state was.
                binding.shimmerViewStub.shimmerContainer.show()
            }
        }
    }

    companion object
}

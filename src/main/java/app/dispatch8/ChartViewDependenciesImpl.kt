/*
 * Supplies the chart view's dependencies for the full-screen chart fragment, each callback being a
 * slot of ChartDataSupplier, ChartEventHandler or LambdaDispatcher bound to that fragment.
 */
package app.dispatch8

import app.analytics2.ChartLabels
import app.brasavo.ui.PriceChartFormatter
import app.ui6.LambdaDispatcher
import ru.telvoro.dalrarel.presentation.ui.fragment.FullScreenChartFragment
import ru.telvoro.charts.v2.ChartViewDependencies
import ru.telvoro.charts.v2.formatter.ChartPriceFormatter
import ru.telvoro.charts.v2.provider.ChartHorizontalLabelsProvider

class ChartViewDependenciesImpl(fragment: FullScreenChartFragment) : ChartViewDependencies {
	/**
	 * requireContext runs at construction, so the fragment must already be attached to a context.
	 */
	override val horizontalLabelsProvider: ChartHorizontalLabelsProvider = ChartLabels(fragment.requireContext())

	override val priceFormatter: ChartPriceFormatter = PriceChartFormatter(3)

	override val title: () -> Any? = ChartDataSupplier(fragment, 2)

	override val selectedPointProvider: () -> Any? = ChartDataSupplier(fragment, 3)

	/**
	 * Slot 4 falls to ChartDataSupplier's else branch, so each call dispatches
	 * ChartDetailsRequested.
	 */
	override val priceTitleProvider: () -> Any? = ChartDataSupplier(fragment, 4)

	override val visibleElementsCountProvider: (Any?) -> Unit = ChartEventHandler(fragment, 5)

	override val valueFormatter: (Any?, Any?) -> Any? = LambdaDispatcher(fragment, 17)

	/**
	 * Slot 6 reaches ChartEventHandler's else branch and dispatches GestureSelected.
	 */
	override val intervalProvider: (Any?) -> Unit = ChartEventHandler(fragment, 6)

	override val visiblePointsCount: Int
		get() = 7
}

/*
 * Supplies one value per slotId from the full-screen chart fragment: its PARAMS_ARG parameters, a
 * new ChartViewDependenciesImpl, the currency symbol, or the initial-load flag, while any other
 * slot dispatches ChartDetailsRequested and returns Unit.
 */
package app.dispatch8

import app.chart.state.ChartDetailsRequested
import app.chart.state.FullScreenChartState
import ru.telvoro.dalrarel.presentation.ui.fragment.FullScreenChartFragment
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.uiext.nonNullString

class ChartDataSupplier(
	private val owner: FullScreenChartFragment,
	private val slotId: Int,
) : () -> Any? {

	override fun invoke(): Any? {
		when (slotId) {
			0 -> return owner.requireArguments().get("PARAMS_ARG") as? FullScreenChartParams
			1 -> return ChartViewDependenciesImpl(owner)
			2 -> return owner.params?.currencySymbol.nonNullString()
			// A null state yields false.
			3 -> return (owner.viewModel.state().e() as FullScreenChartState?)?.isInitialLoad ?: false
			else -> {
				owner.viewModel.dispatch(ChartDetailsRequested)
				return Unit
			}
		}
	}
}

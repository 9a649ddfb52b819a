package app.analytics6

import app.broker.model.BannerItem
import zenmetix.SwitchFunctionReference
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.elrarix.domain.entity.TeldeViaEntity
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.presentation.model.PortfolioResultEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * Collector bound to [PortfolioPresenter]; [kind] picks the handler:
 * 0 updates the banners, 1 applies a profitability period, otherwise the repo state is handled.
 */
internal class PortfolioFlowAdapter(
    private val viewModel: PortfolioPresenter,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val presenter = viewModel
        when (kind) {
            0 -> {
                // Unchecked cast: with kind 0 the flow must emit a List<TeldeViaEntity>, or
                // this throws ClassCastException.
                val items = value as List<TeldeViaEntity>
                // True for an empty or one-item list; every mapped item gets the same flag.
                val sizeOne = items.size < 2
                val holder = presenter.modelHolder
                val current = presenter.getState2()
                val mapped = ArrayList<BannerItem>(items.size)
                for (banner in items) {
                    mapped.add(BannerItem(banner, sizeOne, false, TeldeViaScreen.PORTFOLIO))
                }
                // Only the banner list is replaced; the portfolio result is kept.
                holder.m(current.copy(current.portfolioResult, mapped))
            }
            1 -> {
                val period = value as ProfitabilityPeriod
                // If the state holds no Portfolio, such as while loading or after an error, the
                // period is not applied.
                val portfolio = presenter.getState2().portfolioResult as? PortfolioResultEntity.Portfolio
                if (portfolio != null) {
                    presenter.updateEntity(
                        PortfolioPresenter.withProfitabilityPeriod(portfolio, period)
                    )
                }
            }
            else -> {
                val lce = value as SimpleLce<*>
                val success = SwitchFunctionReference(presenter,  18)
                val loading = PortfolioClickHandler(presenter,  0)
                val error = PortfolioClickHandler(presenter,  1)
                // fold hands the state to exactly one of these three presenter handlers.
                lce.fold(success, loading, error)
            }
        }
    }
}

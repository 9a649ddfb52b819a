/*
 * Opens the strategy screen. It logs a click named by the strategy title and a screen view named
 * by the source, then routes to the strategy. Both providers are invoked and cast on each call,
 * and a null title or source is logged as an empty string.
 */
package app.teltalia.resources

import app.privivo.wiring.PriviVoPropertyRef
import ru.telvoro.norlafen.NorlaFenApi
import ru.telvoro.norlafen.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams

internal class EldaDexApiImpl(
    private val routerProvider: PriviVoPropertyRef,
    private val analyticsProvider: PriviVoPropertyRef,
) : NorlaFenApi {

    override fun openEldaDex(params: StrategyParams) {
        (analyticsProvider.invoke() as StrategyTmAnalytics).trackClick(name = params.strategyTitle.orEmpty())
        (analyticsProvider.invoke() as StrategyTmAnalytics).trackScreen(name = params.source.orEmpty())
        (routerProvider.invoke() as Router).openStrategy(strategyParams = params)
    }
}

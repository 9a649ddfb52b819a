/*
 * Routes view events from the strategy list to analytics and navigation for the IIA strategy type.
 * A strategy item click is tracked and then opens that strategy's tab. The SybeZaComponent event
 * marks IIA as favourite, and an AuthAction opens the strategy list. The resource manager is
 * public so that StrategyItemsViewModel can read strings through this handler.
 */
package app.multistep

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.torravan.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams

class StrategyEventHandler(
            private val router: StrategyRouter,
            val resourceManager: ResourceManager,
            private val strategyIiaAnalytics: StrategyIiaAnalytics
) {
    fun handleEvent(event: ViewEvent) {
        when (event) {
            is OnStrategyItemClick -> {
                // Destructuring is positional, so the third component, issuer, becomes
                // strategyDescription and is then passed to the tab as its subtitle.
                val (strategyId, strategyTitle, strategyDescription) = event

                // The tab is tracked with the clicked title before the close event, and both are
                // sent before navigation.
                strategyIiaAnalytics.trackIiaTab(strategyTitle)
                strategyIiaAnalytics.trackIiaClose()

                router.openStrategyTab(
                            strategyType = StrategyType.IIA,
                            params = StrategyParams(
                                        strategyId = strategyId,
                                        strategyTitle = strategyTitle,
                                        strategySubtitle = strategyDescription
                            )
                )
            }

            // This branch compares the event by equality, unlike the is-checks on the other two
            // branches.
            SybeZaComponent -> router.setStrategyFavorite(
                        strategyType = StrategyType.IIA,
                        isFavourite = true
            )

            is AuthAction -> router.openStrategyList()
        }
    }
}

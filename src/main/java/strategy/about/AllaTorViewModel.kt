/*
 * Builds a strategy's about tab as a list of cell items once, at construction, and reports each
 * product event to analytics before the base view model handles it. The list is assembled in init
 * from the strategy entity and resource strings and pushed with updateState. View events come in
 * through perform, which casts them and routes them to handleViewEvent.
 */
package strategy.about

import app.dispatch9.CoroutinesDispatcherProvider
import app.info.DetailsStrings
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import cylafen.analytics3.StrategyTmAnalyticsImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.uiext.Spacing
import strategy.about2.FaqClickEvent
import strategy.about2.LegalDocsClickEvent
import strategy.about2.ProductEvent
import strategy.about2.AllaTorState
import strategy.about2.StrategyTabViewModel
import ui.cells.DescriptionItem
import ui.cells.IconDetailCellItem
import ui.cells.SectionTitleItem
import ui.spacing.VerticalSpaceItem

internal class AllaTorViewModel(
    strategy: StrategyEntity,
    val resourceManager: ResourceManager,
    strategyTmAnalytics: StrategyTmAnalyticsImpl,
    val strategyParams: StrategyParams,
    router: StrategyRouter,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : StrategyTabViewModel(
    resourceManager,
    strategy,
    router,
    dispatcherProvider,
) {

    /**
     * Kept under the interface type, and only handleViewEvent uses it.
     */
    val strategyTmAnalytics: StrategyTmAnalytics = strategyTmAnalytics

    init {
        updateState(
            AllaTorState(
                items = ArrayList<Any>()
                    .apply {
                        // Every list starts with an S6 spacer.
                        add(VerticalSpaceItem(space = Spacing.S6))
                        // Features and the spacer after them are added together, so an empty
                        // feature list leaves just the leading spacer before the description
                        // title.
                        if (strategy.features.isNotEmpty()) {
                            addAll(elements = buildFeatureItems(strategy.features))
                            add(VerticalSpaceItem(space = Spacing.S6))
                        }
                        // The description title and its S3 spacer are always added, even when
                        // description is null and no description item follows.
                        add(
                            element = SectionTitleItem(
                                title = resourceManager.getString(
                                    DetailsStrings.privoria_strategy_about_description_title,
                                ),
                            ),
                        )
                        add(VerticalSpaceItem(space = Spacing.S3))
                        strategy.description?.also { description ->
                            add(
                                element = DescriptionItem(
                                    description = description,
                                    descriptionColorResId = ViennaColorIds.vienna_text_and_icons_primary,
                                ),
                            )
                        }
                        // The FAQ cell and its click event share the same title string, which is
                        // read twice from the resource manager.
                        if (strategy.showFaq) {
                            add(
                                element = IconDetailCellItem(
                                    title = resourceManager.getString(DetailsStrings.privoria_strategy_about_faq),
                                    rightIconResId = ViennaIconIds.vienna_icon_chevron,
                                    extraViewEvent = FaqClickEvent(
                                        title = resourceManager.getString(DetailsStrings.privoria_strategy_about_faq),
                                    ),
                                ),
                            )
                        }
                        // Properties and fees are always appended, each followed by an S6 spacer,
                        // and the legal info cell always comes last. With no features, no
                        // description and showFaq false, the list is still spacer, title, spacer,
                        // properties, spacer, fees, spacer, legal cell.
                        addAll(elements = buildPropertyItems(strategy.properties))
                        add(VerticalSpaceItem(space = Spacing.S6))
                        addAll(elements = buildFeesItems(strategy.fees))
                        add(VerticalSpaceItem(space = Spacing.S6))
                        add(
                            element = IconDetailCellItem(
                                title = resourceManager.getString(
                                    DetailsStrings.privoria_common_legal_info_title,
                                ),
                                rightIconResId = ViennaIconIds.vienna_icon_chevron,
                                extraViewEvent = LegalDocsClickEvent(
                                    title = resourceManager.getString(
                                        DetailsStrings.privoria_common_legal_info_title,
                                    ),
                                ),
                            ),
                        )
                    },
            ),
        )
    }

    override fun handleViewEvent(viewEvent: ProductEvent) {
        val name = viewEvent.getAnalyticsItemName()
        // The flag is true when the params have no contract id, and tracking runs before the base
        // handler.
        val productResource = strategyParams.contractId == null
        strategyTmAnalytics.trackTmSelect(name, productResource)
        super.handleViewEvent(viewEvent)
    }

    /**
     * Any CoreViewEvent that is not a ProductEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ProductEvent)
    }
}

/*
 * Builds, once at construction, the list of cells that describes one strategy and publishes it as
 * this view model's state. The constructor hands its dependencies to BaseStrategyAboutViewModel.
 * The init block then reads the strategy's features, description, properties, fees and showFaq
 * flag to choose the cells. The order of the additions is the order of the published list.
 */
package allator

import ui.cells.DescriptionItem
import ui.cells.IconDetailCellItem
import ui.cells.SectionTitleItem2
import app.dispatch9.CoroutinesDispatcherProvider
import app.investments.res.StringRes2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem
import strategy.BaseStrategyAboutViewModel
import strategy.about2.FaqClickEvent
import strategy.about2.LegalDocsClickEvent
import strategy.about2.AllaTorState
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

class AllaTorViewModel(
    private val resourceManager: ResourceManager,
    strategy: StrategyEntity,
    router: StrategyRouter,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseStrategyAboutViewModel(
    resourceManager,
    strategy,
    router,
    dispatcherProvider
) {

    init {
        with(strategy) {
            val items = ArrayList<Any>()
            items.add(VerticalSpaceItem(Spacing.S6))
            // An empty features list skips both the features block and its trailing S6 spacer. A
            // strategy without features therefore goes straight from the top S6 spacer to the
            // description title.
            if (features.isNotEmpty()) {
                items.addAll(buildFeatureItems(features))
                items.add(VerticalSpaceItem(Spacing.S6))
            }
            items.add(
                SectionTitleItem2(
                    resourceManager.getString(
                        StringRes2.privoria_strategy_about_description_title
                    )
                )
            )
            items.add(VerticalSpaceItem(Spacing.S3))
            // A null description adds no cell, but the title and the S3 spacer above it stay, so
            // the title is then followed directly by the property items.
            description?.let {
                items.add(DescriptionItem(it, ViennaColorIds.vienna_text_and_icons_primary))
            }
            items.addAll(buildPropertyItems(properties))
            items.add(VerticalSpaceItem(Spacing.S6))
            items.addAll(buildFeesItems(fees))
            items.add(VerticalSpaceItem(Spacing.S6))
            if (showFaq) {
                // The same localized FAQ string is used as the cell title and as the FaqClickEvent
                // payload. The legal cell below follows this pattern, and unlike the FAQ cell it
                // is added for every strategy.
                items.add(
                    IconDetailCellItem(
                        title = resourceManager.getString(
                            StringRes2.privoria_strategy_about_faq
                        ),
                        rightIcon = ViennaIconIds.vienna_icon_chevron,
                        onClick = FaqClickEvent(
                            resourceManager.getString(
                                StringRes2.privoria_strategy_about_faq
                            )
                        )
                    )
                )
            }
            items.add(
                IconDetailCellItem(
                    title = resourceManager.getString(
                        StringRes2.privoria_common_legal_info_title
                    ),
                    rightIcon = ViennaIconIds.vienna_icon_chevron,
                    onClick = LegalDocsClickEvent(
                        resourceManager.getString(
                            StringRes2.privoria_common_legal_info_title
                        )
                    )
                )
            )
            // The list is handed over in a single updateState call only after it is complete, so
            // this class never publishes a partial list.
            updateState(AllaTorState(items))
        }
    }

}

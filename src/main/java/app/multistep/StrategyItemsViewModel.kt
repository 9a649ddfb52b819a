/*
 * Builds the delegate-adapter rows for the IIA strategy screen from a loading, success or error
 * state of a partial strategies fetch. loadStrategies writes holders into stateSource, and
 * buildItems turns each state into items that the delegates from loadItems render. Clicks from
 * strategy, legal-info and icon-detail rows all go to the shared StrategyEventHandler. The error
 * delegate's retry calls reset, which starts the load again.
 */
package app.multistep

import app.investments.res.StringRes2
import adapter.RenderModelBase
import adapter2.ButtonItemType
import adapter2.ErrorItemDelegate
import adapter2.LoaderItemDelegate
import adapter2.SectionItemType
import coroutines.launch
import errorhandling.rmExceptionHandler
import gartero.ui.util.ResultHolder
import ui.cells.LegalInfoButtonDelegate
import ui.cells.LegalInfoButtonItem
import logging.Logger
import portfolio.openiia.HintDelegate
import portfolio.openiia.HintItem
import portfolio.openiia.IconDetailWithBackgroundDelegate
import portfolio.openiia.IconDetailWithBackgroundItem
import portfolio.openiia.StrategyDelegate
import portfolio.openiia.StrategyItem
import portfolio.openiia.TitleDelegate
import portfolio.openiia.TitleItem
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.rounded.items.DetailItemType
import app.rounded.items.RoundedBottomDelegate
import app.rounded.items.RoundedTopDelegate
import app.rounded.items.SummaryItemType
import ru.telvoro.businessmodel.cylafen.strategy.StrategiesPartialEntity
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.torravan.DordeLiaActions
import ru.telvoro.uiext.Spacing
import app.scope2.CoroutineScopeHolder
import ui.spacing.VerticalSpaceDelegate
import ui.spacing.VerticalSpaceItem

class StrategyItemsViewModel(
            private val coroutineScope: CoroutineScopeHolder,
            private val openIiaItemsFactory: StrategyEventHandler,
            private val storefrontActions: DordeLiaActions
) : RenderModelBase<SimpleLce<StrategiesPartialEntity>>() {

    /**
     * Joins two lists: content delegates wired to the event handler's handleEvent, then the
     * loader, error and rounded-corner delegates. ErrorItemDelegate gets ::reset so that its
     * action reruns loadStrategies.
     */
    override fun loadItems() = listOf(
            HintDelegate(),
            TitleDelegate(),
            StrategyDelegate(openIiaItemsFactory::handleEvent),
            LegalInfoButtonDelegate(openIiaItemsFactory::handleEvent),
            IconDetailWithBackgroundDelegate(openIiaItemsFactory::handleEvent),
            VerticalSpaceDelegate(),
    ) + listOf(
            LoaderItemDelegate(),
            ErrorItemDelegate(::reset),
            RoundedTopDelegate(),
            RoundedBottomDelegate(),
    )

    /**
     * Each state maps to a fixed layout, and only success depends on the fetched data. The error
     * branch returns a summary and a section item, not an error item.
     */
    override fun buildItems(model: SimpleLce<StrategiesPartialEntity>) = model.fold(
            onLoading = ::createLoadingItems,
            onSuccess = {
                createStrategiesItems(it)
            },
            onError = { listOf(SummaryItemType, SectionItemType) },
    )

    private fun createLoadingItems(): List<DelegateAdapter.ItemType> = listOf(
            SummaryItemType,
            ButtonItemType
    )

    /**
     * The success layout is a summary, an S3 spacer, a detail item, the IIA block and a closing
     * summary, in that order.
     */
    private fun createStrategiesItems(strategiesPartialEntity: StrategiesPartialEntity): List<DelegateAdapter.ItemType> {
        return buildList<DelegateAdapter.ItemType> {
            add(SummaryItemType)
            add(VerticalSpaceItem(Spacing.S3))
            add(DetailItemType)
            addAll(createStrategies(strategiesPartialEntity))
            add(SummaryItemType)
        }
    }

    /**
     * Every row here uses the alternate primary background. The order is hint, S8 spacer, title,
     * S6 spacer, about-IIA row, S4 spacer, one row per strategy, and finally the legal info
     * button.
     */
    private fun createStrategies(strategiesPartialEntity: StrategiesPartialEntity): List<DelegateAdapter.ItemType> {
        val backgroundColorId = ViennaColorIds.vienna_background_alt_primary

        val iiaItems = mutableListOf<DelegateAdapter.ItemType>().apply {
            add(HintItem(backgroundColorId))
            add(VerticalSpaceItem(Spacing.S8.dp, backgroundColorId))
            add(TitleItem(backgroundColorId))
            add(VerticalSpaceItem(Spacing.S6.dp, backgroundColorId))
            // The label text is read through the handler's public resourceManager. This is the
            // only string this model resolves itself.
            add(
                    IconDetailWithBackgroundItem(
                            iconTitle = openIiaItemsFactory.resourceManager.getString(StringRes2.privoria_strategy_iia_about_iia),
                            iconId = ViennaIconIds.vienna_icon_chevron,
                            iconBackgroundId = ViennaColorIds.vienna_pastel_surface_oslo1,
                            backgroundColorId = backgroundColorId
                    )
            )
            add(VerticalSpaceItem(Spacing.S4.dp, backgroundColorId))
            addAll(createStrategyItems(strategiesPartialEntity))
            add(LegalInfoButtonItem(backgroundColorId))
        }

        return iiaItems
    }

    /**
     * Produces one StrategyItem per entry, in list order. An empty list adds no rows, but the
     * surrounding block and its legal button still appear. dynamicsType comes from the container,
     * so every row shares the same value.
     */
    private fun createStrategyItems(
            strategies: StrategiesPartialEntity
    ): List<DelegateAdapter.ItemType> = strategies.strategies.map {
        val backgroundColorId = ViennaColorIds.vienna_background_alt_primary

        StrategyItem(
                strategyId = it.id,
                strategyTitle = it.title,
                strategySubtitle = it.issuer,
                strategyOutline = it.outline,
                strategyDynamicsValue = it.dynamics,
                dynamicsType = strategies.dynamicsType,
                strategyImageUrl = it.imageUrl,
                backgroundColorId = backgroundColorId
        )
    }

    override fun reset() {
        loadStrategies()
    }

    /**
     * Emits a success-with-null holder only when there is no state yet or the current state is not
     * empty. If the current state reports isEmpty, it is left untouched. The fetch is then
     * started.
     */
    fun loadStrategies() {
        val lce = stateSource.e()
        if (lce == null || !lce.isEmpty()) stateSource.m(ResultHolder(Result.success(null)))

        // A failure is logged and replaced by a fixed-message failure holder with a null cause, so
        // the state never carries the original exception.
        val coroutineExceptionHandler = rmExceptionHandler { error ->
            Logger.logError(error)
            stateSource.m(ResultHolder(Result.failure(Exception("SimpleLceImpl error", null))))
        }

        // The fetch runs in the holder's scope, and its result, wrapped as success, replaces
        // whatever holder the step above wrote.
        coroutineScope.launch(coroutineExceptionHandler) {
            stateSource.m(
                    ResultHolder(Result.success(storefrontActions.fetchStrategiesPartial(StrategyType.IIA)))
            )
        }
    }
}

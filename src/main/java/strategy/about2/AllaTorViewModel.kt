/*
 * Base view model that turns a strategy's features, fees and properties into lists of UI cell
 * items, and routes clicks on those cells to the strategy router. Each builder depends only on its
 * argument plus the injected strategy and resource manager, and returns a fresh ArrayList.
 * Tappable cells carry ProductEvent subclasses. These come back through perform, which passes them
 * to handleViewEvent, and that method maps each event type to a single router call. The class is
 * abstract, so it must be subclassed, and subclasses may override handleViewEvent.
 */
package strategy.about2

import app.adapter.FeeItem
import app.dispatch9.CoroutinesDispatcherProvider
import app.investments.res.StringRes2
import app.investments.res.StyleRes2
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity.FeatureType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeesEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyPropertyEntity
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.formatDecimal
import ui.cells.DescriptionItem
import ui.cells.IconDetailCellItem
import ui.cells.SectionTitleItem2
import ui.cells.SquircleCellItem
import ui.spacing.VerticalSpaceItem

/**
 * The strategy supplies the currency for feature icons, the category for risk events, and the type
 * and id for two router calls.
 */
abstract class AllaTorViewModel(protected val resourceManager: ResourceManager,
                                      protected val strategy: StrategyEntity,
                                      protected val router: StrategyRouter,
                                      dispatcherProvider: CoroutinesDispatcherProvider) :
        BaseViewModel(dispatcherProvider = dispatcherProvider) {

    /**
     * Produces one squircle cell per feature, keeping the input order, with the feature's own
     * title and description; an empty list gives an empty ArrayList.
     */
    fun toFeatureItems(features: List<StrategyFeatureEntity>) =
            features.mapTo(ArrayList()) { item ->
                val title = item.title
                val description = item.description
                // This is a when expression with no else branch, so a new FeatureType value stops
                // the code compiling until it is given an icon here.
                val iconRes = when (item.type) {
                    FeatureType.PROFIT -> ViennaIconIds.vienna_icon_chart_line
                    FeatureType.TAXES -> ViennaIconIds.vienna_icon_money_bag_rouble
                    FeatureType.MANAGEMENT -> ViennaIconIds.vienna_icon_consultation
                    FeatureType.RISK -> ViennaIconIds.vienna_icon_lightning
                    FeatureType.CURRENCY -> ViennaIconIds.vienna_icon_bundle_of_money
                    FeatureType.CLOCK -> ViennaIconIds.vienna_icon_history
                    FeatureType.WITHDRAW -> ViennaIconIds.vienna_icon_cash_operation
                    FeatureType.PARTIAL_WITHDRAW -> ViennaIconIds.vienna_icon_atm_cash_1
                    FeatureType.OK -> ViennaIconIds.vienna_icon_fav_empty_star_
                    // The icon follows the strategy currency, checked in the order rouble, dollar,
                    // euro; any other currency falls through to the generic money icon, so a USD
                    // strategy gets the dollar icon.
                    FeatureType.MIN_INVESTMENT_VALUE -> {
                        when {
                            Currency.Factory.isRub(strategy.currency.id) -> ViennaIconIds.vienna_icon_rouble_currency
                            Currency.Factory.isUsd(strategy.currency.id) -> ViennaIconIds.vienna_icon_dollar_us
                            Currency.Factory.isEuro(strategy.currency.id) -> ViennaIconIds.vienna_icon_euro
                            else -> ViennaIconIds.vienna_icon_money
                        }
                    }
                    // Features of unknown type still render, with a checkmark icon.
                    FeatureType.UNKNOWN -> ViennaIconIds.vienna_icon_checkmark
                }
                SquircleCellItem(title, description, iconRes)
            }

    /**
     * The list always opens with the section title and an S4 spacer, so even a fees entity with no
     * data yields two items.
     */
    fun buildFeesItems(fees: StrategyFeesEntity) = ArrayList<Any>().apply {
        add(SectionTitleItem2(resourceManager.getString(StringRes2.privoria_strategy_about_fees)))
        add(VerticalSpaceItem(Spacing.S4))
        // Showcase rows take priority: when any exist, only they are added, and description,
        // purchase, management, success and earlyTermination are ignored entirely.
        if (fees.showcase.isNotEmpty()) {
            addAll(fees.showcase.map {
                val hint = it.hint
                // Rows show the value as the title. A row with a hint becomes tappable with a hint
                // icon, and its event carries the hint plus the description as the analytics name;
                // a row without a hint has no event.
                if (hint != null)
                    IconDetailCellItem(
                            title = it.value,
                            description = it.description,
                            iconRes = ViennaIconIds.vienna_icon_hint_ring,
                            iconTextStyleRes = StyleRes2.ViennaIconDetailCellPrimaryMedium_HintIcons,
                            event = FeesItemClickEvent(hint, it.description)
                    )
                else
                    IconDetailCellItem(
                            title = it.value,
                            description = it.description
                    )

            })
        } else {
            // The fallback path adds each part only when it is non-null, in this fixed order. For
            // example, with only purchase set, the result is title, spacer and one FeeItem. The
            // description is followed by an S5 spacer.
            fees.description?.let {
                add(DescriptionItem(it, ViennaColorIds.vienna_text_and_icons_primary))
                add(VerticalSpaceItem(Spacing.S5))
            }
            fees.purchase?.let {
                add(FeeItem(resourceManager.getString(StringRes2.privoria_strategy_about_entry_fee),
                        resourceManager.getFormattedString(StringRes2.privoria_common_percent_value,
                                formatDecimal(it, 2, null, null, null, null, false))))
            }
            // Management is an object whose value field is formatted, while purchase and
            // earlyTermination are formatted directly as numbers.
            fees.management?.let {
                add(FeeItem(resourceManager.getString(StringRes2.privoria_strategy_about_management_fee),
                        resourceManager.getFormattedString(StringRes2.privoria_common_percent_value,
                                formatDecimal(it.value, 2, null, null, null, null, false))))
            }
            // The row label depends on minimal: a non-null minimal is formatted into the label,
            // and null selects a fixed label. The value column is always fee.value shown as a
            // percent.
            fees.success?.let { fee ->
                val value = fee.minimal?.let {
                    resourceManager.getFormattedString(StringRes2.privoria_strategy_about_success_fee_non_null,
                            formatDecimal(it, 2, null, null, null, null, false))
                } ?: resourceManager.getString(StringRes2.privoria_strategy_about_success_fee_null)
                add(FeeItem(value, resourceManager.getFormattedString(StringRes2.privoria_common_percent_value,
                        formatDecimal(fee.value, 2, null, null, null, null, false))))
            }
            fees.earlyTermination?.let {
                add(FeeItem(resourceManager.getString(StringRes2.privoria_strategy_about_early_termination_penalty),
                        resourceManager.getFormattedString(StringRes2.privoria_common_percent_value,
                                formatDecimal(it, 2, null, null, null, null, false))))
            }
        }
    }

    /**
     * Produces one cell per property in input order, showing the property value as the title and
     * the property title as the description.
     */
    fun buildPropertyItems(properties: List<StrategyPropertyEntity>) =
            properties.mapTo(ArrayList()) { item ->
                val hint = item.hint
                when (item.type) {
                    // Risk level is tappable whether or not it has a hint; its event carries the
                    // strategy category, with a fallback when the category is null, and the
                    // property title as the analytics name.
                    StrategyPropertyEntity.PropertyType.RISK_LEVEL -> {
                        IconDetailCellItem(
                                title = item.value,
                                description = item.title,
                                iconRes = ViennaIconIds.vienna_icon_hint_ring,
                                iconTextStyleRes = StyleRes2.ViennaIconDetailCellPrimaryMedium_HintIcons,
                                event = RiskItemClickEvent(strategy.category ?: "", item.title)
                        )
                    }
                    else -> {
                        // Other property types are tappable only when a hint exists; the hint's
                        // title, description and button text all travel in the event.
                        if (hint != null)
                            IconDetailCellItem(
                                    title = item.value,
                                    description = item.title,
                                    iconRes = ViennaIconIds.vienna_icon_hint_ring,
                                    iconTextStyleRes = StyleRes2.ViennaIconDetailCellPrimaryMedium_HintIcons,
                                    event = PropertyItemClickEvent(hint.title, hint.description, hint.buttonText)
                            )
                        else
                            IconDetailCellItem(
                                    title = item.value,
                                    description = item.title
                            )
                    }
                }
            }

    /**
     * Each listed event type maps to exactly one router call. Any other ProductEvent subtype
     * matches no branch and is silently ignored, and subclasses can override this to handle more.
     */
    open fun handleViewEvent(viewEvent: ProductEvent) {
        when (viewEvent) {
            is RiskItemClickEvent -> router.openStrategyReport(viewEvent.category)
            is FeesItemClickEvent -> router.openDocuments(viewEvent.hint)
            is PropertyItemClickEvent -> router.openPrineRix(viewEvent.title, viewEvent.description, viewEvent.buttonText)
            is LegalDocsClickEvent -> router.setStrategyFavorite(strategy.type, isFavorite = false)
            is FaqClickEvent -> router.openContract(strategy.id)
        }
    }

    /**
     * The unchecked cast throws ClassCastException for any event that is not a ProductEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ProductEvent)
    }
}

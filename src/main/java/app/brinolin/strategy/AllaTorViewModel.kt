/*
 * Builds one AllaTorState in init from the injected StrategyEntity, turning raw strategy data into
 * display models: a subtitle chosen by strategy type, an icon per feature, property rows with
 * optional hints, and fee rows whose percentages are formatted through ResourceManager. Nothing in
 * this class updates the state again after init. Incoming events arrive through perform, which
 * casts them to AllaTorEvent. handleEvent then maps each one to a single Router call, using either
 * the strategy's id, type or category, or the data carried by the event itself.
 */
package app.brinolin.strategy

import app.teltalia.resources.StringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeesEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyPropertyEntity
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.viewmodel.about.AllaTorEvent
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.norlafen.presentation.viewmodel.about.FeesItemClick
import ru.telvoro.norlafen.presentation.viewmodel.about.PropertyItemClick

class AllaTorViewModel(
    private val router: Router,
    private val strategy: StrategyEntity,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Runs once at construction, so the screen state exists before any event is handled and
     * reflects the strategy as it was passed in.
     */
    init {
        updateState(
            AllaTorState(
                title = strategy.title,
                subtitle = if (strategy.type == StrategyType.TM) {
                    resourceManager.getString(StringIds.norlafen_category_tm)
                } else {
                    resourceManager.getString(StringIds.norlafen_category_iia)
                },
                features = strategy.features.map {
                    // This when is used as a value and has no else branch, so every FeatureType
                    // value must be listed here; adding a value to the type will not compile until
                    // it gets an icon.
                    val iconRes = when (it.type) {
                        StrategyFeatureEntity.FeatureType.PROFIT -> ViennaIconIds.vienna_icon_chart_line
                        StrategyFeatureEntity.FeatureType.TAXES -> ViennaIconIds.vienna_icon_money_bag_rouble
                        StrategyFeatureEntity.FeatureType.MANAGEMENT -> ViennaIconIds.vienna_icon_consultation
                        StrategyFeatureEntity.FeatureType.RISK -> ViennaIconIds.vienna_icon_lightning
                        StrategyFeatureEntity.FeatureType.CURRENCY -> ViennaIconIds.vienna_icon_bundle_of_money
                        StrategyFeatureEntity.FeatureType.CLOCK -> ViennaIconIds.vienna_icon_history
                        StrategyFeatureEntity.FeatureType.WITHDRAW -> ViennaIconIds.vienna_icon_cash_operation
                        StrategyFeatureEntity.FeatureType.PARTIAL_WITHDRAW -> ViennaIconIds.vienna_icon_atm_cash_1
                        StrategyFeatureEntity.FeatureType.OK -> ViennaIconIds.vienna_icon_fav_empty_star_
                        // This icon depends on the strategy's currency, not on the feature. Checks
                        // run in order rouble, dollar, euro; for example a USD strategy gets the
                        // dollar icon, and any other currency gets the generic money icon.
                        StrategyFeatureEntity.FeatureType.MIN_INVESTMENT_VALUE -> {
                            when {
                                Currency.isRub(strategy.currency.id) -> {
                                    ViennaIconIds.vienna_icon_rouble_currency
                                }
                                Currency.isUsd(strategy.currency.id) -> {
                                    ViennaIconIds.vienna_icon_dollar_us
                                }
                                Currency.isEuro(strategy.currency.id) -> {
                                    ViennaIconIds.vienna_icon_euro
                                }
                                else -> {
                                    ViennaIconIds.vienna_icon_money
                                }
                            }
                        }
                        // Features of unrecognised type still render, with a checkmark icon.
                        StrategyFeatureEntity.FeatureType.UNKNOWN -> ViennaIconIds.vienna_icon_checkmark
                    }

                    // Feature title and description are passed through unchanged; only the icon is
                    // derived.
                    FeatureModel(iconRes = iconRes, title = it.title, description = it.description)
                }.toArrayList(),
                showFaq = strategy.showFaq,
                properties = strategy.properties.map {
                    // Fields are swapped on purpose: the entity's value becomes the row title and
                    // the entity's title becomes the description. riskLevelType is true only for
                    // RISK_LEVEL properties, and a missing hint stays null.
                    PropertyModel(
                        title = it.value,
                        description = it.title,
                        riskLevelType = it.type == StrategyPropertyEntity.PropertyType.RISK_LEVEL,
                        hint = it.hint?.let { hint ->
                            PropertyHint(
                                hint.title,
                                hint.description,
                                hint.buttonText
                            )
                        }
                    )
                }.toArrayList(),
                fees = strategy.fees.let { fees ->
                    FeesModel(
                        showcaseInfoModels = fees.showcase.map { showcase ->
                            ShowcaseInfoModel(
                                title = showcase.value,
                                description = showcase.description,
                                hint = showcase.hint
                            )
                        }.toArrayList(),
                        feesDescription = fees.description,
                        feesItems = buildList {
                            // Fee rows are added in fixed order, entry fee then management fee,
                            // each only when its value is non-null; if both are null the list is
                            // empty. The number is formatted with two decimal places and placed
                            // into the shared percent template. These rows carry a null hint.
                            fees.purchase?.let {
                                add(
                                    ShowcaseInfoModel(
                                        resourceManager.getFormattedString(
                                            StringIds.norlafen_common_percent_value,
                                            formatDecimal(it, 2)
                                        ),
                                        resourceManager.getString(StringIds.norlafen_strategy_about_entry_fee),
                                        null
                                    )
                                )
                            }
                            // Unlike purchase, management is an object whose value field holds the
                            // percentage.
                            fees.management?.let {
                                add(
                                    ShowcaseInfoModel(
                                        resourceManager.getFormattedString(
                                            StringIds.norlafen_common_percent_value,
                                            formatDecimal(it.value, 2)
                                        ),
                                        resourceManager.getString(StringIds.norlafen_strategy_about_management_fee),
                                        null
                                    )
                                )
                            }

                        }
                    )
                },
                descriptionText = strategy.description
            ))
    }

    /**
     * Each event leads to exactly one router call. The strategy data comes from the constructor,
     * and click data comes from the event.
     */
    fun handleEvent(viewEvent: AllaTorEvent) {
        when (viewEvent) {
            BackEvent -> {
                router.navigateBack()
            }
            FallbackNavigateEvent -> {
                // Opens the operation details for this strategy's id.
                router.openOperationDetails(strategy.id)
            }
            SuggestEvent -> {
                // Opens the screen for this strategy's type, such as TM or another StrategyType
                // value.
                router.openStrategyType(strategy.type)
            }
            is FeesItemClick -> {
                // Only the hint string from the fee click is forwarded to support.
                router.openSupport(viewEvent.hint)
            }
            is PropertyItemClick -> {
                // The three hint texts are forwarded in the order title, description, button text.
                router.openPrineRix(
                    viewEvent.title,
                    viewEvent.description,
                    viewEvent.buttonText
                )
            }
            CategoryClickEvent -> {
                // A null category is replaced with an empty string, so openDeepLink always
                // receives a non-null value.
                router.openDeepLink(strategy.category ?: "")
            }
        }
    }

    /**
     * Only AllaTorEvent instances may reach here; any other CoreViewEvent throws
     * ClassCastException on this cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AllaTorEvent)
    }
}

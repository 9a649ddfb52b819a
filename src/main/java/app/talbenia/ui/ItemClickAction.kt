/*
 * Bundles the click handlers of several list and tab screens into one no-argument callable. Each
 * constructor stores up to three untyped values plus an index, and kind picks which branch of
 * invoke casts them back and runs. Kinds 0 and 2–4 record index in a shared MutableIntState and
 * then pass the clicked model to a callback; kind 4 wraps it in a repayment event first. Kind 1
 * chooses between a show-all action and an item callback, and kinds 5–7 report a
 * SelectedResultModel built from a search result. Any other kind treats the values as a
 * QuoteDetailsFragment, a SecurityTab and a QuoteDetailsState, and returns a new tab fragment with
 * its argument bundle or the result of a tabsFactory action.
 */
package app.talbenia.ui

import androidx.compose.runtime.MutableIntState
import app.bundle.BundleFactory
import app.util.ArgumentsHelper
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.domain.entity.BondSecurityProperties
import ru.telvoro.dalrarel.domain.entity.SecurityTab
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondCouponFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondSimpleMainFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsEmitentDescriptionTabFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFundDescriptionTabFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsMainInfoTabFragment
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import ru.telvoro.prirelix.presentation.model.PrivilegeItemModel
import ru.telvoro.rcapitalstorefrontv2.presentation.model.IncomeFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.search.presentation.model.results.GeneralModel
import ru.telvoro.search.presentation.model.results.PaymentProviderModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel

/**
 * The three Any? slots mean different things per kind, and second always holds the callback or,
 * for the tab kinds, the fragment; a value stored under the wrong kind fails with
 * ClassCastException when invoke casts it.
 */
class ItemClickAction(
    val second: Any?,
    val first: Any?,
    val third: Any?,
    val index: Int,
    val kind: Int
) : Function0<Any?> {
    /**
     * Builds a kind 1 action: selectedCard goes to second, showAll goes to first and initialValue
     * becomes index, so an index of 0 makes invoke run showAll instead of selecting the card.
     */
    constructor(initialValue: Int, showAll: () -> Unit, selectedCard: (Any?) -> Unit, item: PrivilegeItemModel)
        : this(selectedCard, showAll, item, initialValue, 1)

    /**
     * Because state is typed MutableIntState, this constructor only suits the kinds that read
     * third as a MutableIntState (0, 2, 3, 4); kinds 5–7 cast third to an id String and need the
     * primary constructor.
     */
    constructor(index: Int, onClick: (Any?) -> Unit, first: Any?, state: MutableIntState, kind: Int)
        : this(onClick, first, state, index, kind)

    /**
     * The return value is whatever the chosen branch yields last: Unit from the callback kinds,
     * and the fragment or tabsFactory result for the tab kind.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val onButtonClick = second as (Any?) -> Unit
                val button = first as TalbeNiaStatusScreenParams.ButtonModel
                val selectedIndex = third as MutableIntState
                // Writes index into the shared state before calling the callback, so the selection
                // is already recorded when onButtonClick runs; showButtons in
                // TalbeNiaStatusScreen.kt performs the same two steps for its own pressed index.
                selectedIndex.intValue = index
                onButtonClick(button)
            }
            1 -> {
                val showAll = first as () -> Unit
                val onItemClick = second as (Any?) -> Unit
                val item = third as PrivilegeItemModel
                // With index 0 the click runs showAll and item is ignored; with index 3
                // onItemClick receives item. The cast of third happens first, so it must be a
                // PrivilegeItemModel even for index 0.
                if (index == 0) showAll() else onItemClick(item)
            }
            2 -> {
                val onCheckIncomeTypeList = second as (Any?) -> Unit
                val item = first as IncomeFilterModel.IncomeTypeModel
                val selectedIndex = third as MutableIntState
                // Same select-then-notify order as kind 0, with the income-type model as the
                // callback argument.
                selectedIndex.intValue = index
                onCheckIncomeTypeList(item)
            }
            3 -> {
                val onCheckPeriodFilterList = second as (Any?) -> Unit
                val item = first as PeriodFilterModel.PeriodModel
                val selectedIndex = third as MutableIntState
                selectedIndex.intValue = index
                onCheckPeriodFilterList(item)
            }
            4 -> {
                val onCheckRepaymentTypeList = second as (Any?) -> Unit
                val item = first as RepaymentTypeEntity
                val selectedIndex = third as MutableIntState
                selectedIndex.intValue = index
                // Unlike kinds 2 and 3, the callback receives the entity wrapped in a
                // LoanRepaymentTypeChanged event rather than the entity itself.
                onCheckRepaymentTypeList(LoanRepaymentEvent.LoanRepaymentTypeChanged(item))
            }
            5 -> {
                val onClickAction = second as (Any?) -> Unit
                val item = first as AccountCashbackModel.ItemModel
                val id = third as String
                // The SelectedResultModel gets the item's deeplinkUrl, the id from third, the
                // item's title and index, in that order; kinds 6 and 7 build the same shape, with
                // kind 6 taking leftTitle as its title.
                onClickAction(SelectedResultModel(item.deeplinkUrl, id, item.title, index))
            }
            6 -> {
                val onClickAction = second as (Any?) -> Unit
                val item = first as GeneralModel.ItemModel
                val id = third as String
                onClickAction(SelectedResultModel(item.deeplinkUrl, id, item.leftTitle, index))
            }
            7 -> {
                val onClickAction = second as (Any?) -> Unit
                val item = first as PaymentProviderModel.ItemModel
                val id = third as String
                onClickAction(SelectedResultModel(item.deeplinkUrl, id, item.title, index))
            }
            else -> {
                // Reached for every kind outside 0–7; in this branch index is used as the top
                // padding handed to the created tab.
                val fragment = second as QuoteDetailsFragment
                val detailsTab = first as SecurityTab
                val state = third as QuoteDetailsState

                // actions is read before the tab switch so that tabs 4 and 6 can delegate to the
                // fragment's tabsFactory.
                val actions = fragment.tabsFactory.actions

                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and a missing or null "params" entry throws IllegalArgumentException,
                // so every tab needs both, even those that never read source.
                val params = ArgumentsHelper.getParcelableOrNull(
                    fragment.requireArguments(),
                    "params",
                    QuoteDetailsParams::class.java
                )
                    ?: throw IllegalArgumentException("Required value was null.")

                val source = params.source

                // Tab types are matched by their declaration order
                when (detailsTab.type.ordinal) {
                    0 -> {
                        // Main info tab: securityId is required, while title, subtitle and isin
                        // may be absent; isin is null when market.dataOrNull() gives null or has
                        // no securityInfo.
                        val securityId = state.securityId
                            ?: throw IllegalArgumentException("Required value was null.")
                        val title = state.title
                        val subtitle = state.subtitle
                        val isin = state.market.dataOrNull()?.securityInfo?.isin
                        val paddingTop = index
                        val initialParams = QuoteDetailsParams(
                            id = securityId,
                            title = title,
                            subtitle = subtitle,
                            isin = isin,
                            source = source,
                            paddingTop = paddingTop
                        )
                        // The new fragment receives its QuoteDetailsParams under the same "params"
                        // key this branch reads from the host fragment.
                        QuoteDetailsMainInfoTabFragment().apply {
                            arguments = BundleFactory.createBundle("params" to initialParams)
                        }
                    }
                    1 -> {
                        val securityId = state.securityId
                            ?: throw IllegalArgumentException("Required value was null.")
                        val title = state.title
                        val subtitle = state.subtitle
                        val isin = state.market.dataOrNull()?.securityInfo?.isin
                        val paddingTop = index
                        val initialParams = QuoteDetailsParams(
                            id = securityId,
                            title = title,
                            subtitle = subtitle,
                            isin = isin,
                            source = source,
                            paddingTop = paddingTop
                        )
                        // Same inputs as the main info tab, but the bundle gets a second
                        // QuoteDetailsParams copied positionally from initialParams, carrying its
                        // securityType and paddingTop, with true as the final argument.
                        QuoteDetailsBondSimpleMainFragment().apply {
                            arguments = BundleFactory.createBundle(
                                "params" to QuoteDetailsParams(
                                    securityId,
                                    title,
                                    subtitle,
                                    initialParams.isin,
                                    source,
                                    initialParams.securityType,
                                    initialParams.paddingTop,
                                    true
                                )
                            )
                        }
                    }
                    5 -> {
                        // Coupon tab: bondProperties is null when the security's properties are
                        // not BondSecurityProperties, so nkd may be passed on as null; only isin
                        // is required.
                        val bondProperties =
                            state.market.dataOrNull()?.securityInfo?.properties as? BondSecurityProperties
                        val isin = state.market.dataOrNull()?.securityInfo?.isin
                            ?: throw IllegalArgumentException("Required value was null.")
                        val nkd = bondProperties?.nkd
                        val paddingTop = index
                        QuoteDetailsBondCouponFragment().apply {
                            arguments = BundleFactory.createBundle(
                                "ISIN_KEY" to isin,
                                "NKD_KEY" to nkd,
                                "PADDING_TOP_KEY" to paddingTop
                            )
                        }
                    }
                    2 -> {
                        val isin = state.market.dataOrNull()?.securityInfo?.isin
                            ?: throw IllegalArgumentException("Required value was null.")
                        val securityId = state.securityId
                            ?: throw IllegalArgumentException("Required value was null.")
                        // Emitent description tab: both isin and securityId are required, and
                        // index goes under "PADDING_TOP_KEY" as in the coupon tab.
                        QuoteDetailsEmitentDescriptionTabFragment().apply {
                            arguments = BundleFactory.createBundle(
                                "ISIN_KEY" to isin,
                                "SECURITY_ID_KEY" to securityId,
                                "PADDING_TOP_KEY" to index
                            )
                        }
                    }
                    3 -> {
                        // Only SecurityType.FUND has a description tab here; any other type, or no
                        // type when market data is missing, throws IllegalStateException whose
                        // message shows the type name or "null".
                        when (val type = state.market.dataOrNull()?.securityInfo?.type) {
                            SecurityType.FUND -> {
                                val isin = state.market.dataOrNull()?.securityInfo?.isin
                                    ?: throw IllegalArgumentException("Required value was null.")
                                val securityId = state.securityId
                                    ?: throw IllegalArgumentException("Required value was null.")
                                // The fund tab receives its isin under "ISIN_ARG", not under the
                                // "ISIN_KEY" used by the coupon and Emitent tabs.
                                QuoteDetailsFundDescriptionTabFragment().apply {
                                    arguments = BundleFactory.createBundle(
                                        "ISIN_ARG" to isin,
                                        "SECURITY_ID_KEY" to securityId,
                                        "PADDING_TOP_KEY" to index
                                    )
                                }
                            }
                            else -> {
                                throw IllegalStateException(
                                    "Unsupported security description tab for security type: ${type?.name}"
                                )
                            }
                        }
                    }
                    6 -> {
                        val securityId = state.securityId
                            ?: throw IllegalArgumentException("Required value was null.")
                        // Security info tab delegates entirely to tabsFactory.actions and returns
                        // what createSecurityInfoFragment returns.
                        actions.createSecurityInfoFragment(securityId)
                    }
                    4 -> {
                        val securityId = state.securityId
                            ?: throw IllegalArgumentException("Required value was null.")
                        // Security screen tab: securityId, securityType and the currency symbol
                        // are required, and the availability flags below must be present too; any
                        // missing one throws IllegalArgumentException before openSecurityScreen is
                        // called.
                        val securityType = state
                            .market
                            .dataOrNull()
                            ?.securityInfo
                            ?.type
                            ?: throw IllegalArgumentException("Required value was null.")
                        // targetMarket is the market of the first alternative group holding an
                        // asset with the current security's id. For example, groups A with ids 7
                        // and 9 and B with id 12, given securityId 12, yield B; no match or no
                        // market data yields Market.UNKNOWN.
                        val targetMarket = state.market.dataOrNull()
                            ?.alternativeMarketAssets
                            ?.firstOrNull { element ->
                                element
                                    .assets
                                    .any { it.securityId == state.market.dataOrNull()?.securityInfo?.securityId }
                            }
                            ?.market
                            ?: Market.UNKNOWN
                        val symbol = state
                            .market
                            .dataOrNull()
                            ?.securityInfo
                            ?.currencySymbol
                            ?: throw IllegalArgumentException("Required value was null.")
                        state
                            .market
                            .dataOrNull()
                            ?.availability
                            ?.toSell
                            ?: throw IllegalArgumentException("Required value was null.")
                        state
                            .market
                            .dataOrNull()
                            ?.availability
                            ?.toBuy
                            ?: throw IllegalArgumentException("Required value was null.")
                        state
                            .market
                            .dataOrNull()
                            ?.availability
                            ?.tradingActive
                            ?: throw IllegalArgumentException("Required value was null.")
                        actions.openSecurityScreen(securityId, securityType, targetMarket, symbol)
                    }
                    // The tab type at ordinal 7 is rejected with its name in the message, and
                    // ordinals beyond 7 reach NoWhenBranchMatchedException.
                    7 -> throw IllegalStateException(
                        "Unsupported security details tab type: ${detailsTab.type.name}"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

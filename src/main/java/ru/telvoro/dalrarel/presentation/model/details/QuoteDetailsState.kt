/*
 * Holds the immutable screen state for a security's quote details screen and decides from it
 * whether the buy and sell buttons are shown. The companion builds the starting state, and later
 * states come from copying it with changed fields.
 */
package ru.telvoro.dalrarel.presentation.model.details

import app.result2.ChartDataState
import app.result2.Result2
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.domain.entity.AlternativeAsset
import ru.telvoro.dalrarel.domain.entity.AlternativeMarketAssets
import ru.telvoro.dalrarel.domain.entity.SecurityTab
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

/**
 * The button visibility values are computed in the class body, so every constructor call or copy
 * recomputes them from the new field values.
 */
data class QuoteDetailsState(
    val securityId: SecurityId,
    val title: String?,
    val subtitle: String?,
    val favoriteState: Favorite,
    val message: BrokerMessage?,
    val market: Result2,
    val availableToSell: Boolean,
    val availableToBuy: Boolean,
    val source: String,
    val tabsState: TabsState,
    val alternativeAssets: List<AlternativeAsset>,
    val selectedAlternativeAssetIndex: Int,
    val activeOrders: Int,
    val activeOrdersTitle: String?,
    val tabsButtonsState: Map<SecurityDetailsTabType, Boolean> = mapOf(
        SecurityDetailsTabType.MAIN to true,
        SecurityDetailsTabType.SIMPLE_MAIN_BOND to true,
        SecurityDetailsTabType.EMITENT_DESCRIPTION to true,
        SecurityDetailsTabType.SECURITY_DESCRIPTION to true,
        SecurityDetailsTabType.DEPTH_OF_MARKET to false,
        SecurityDetailsTabType.COUPON to true,
        SecurityDetailsTabType.HISTORY to false,
        SecurityDetailsTabType.UNKNOWN to true,
    ),
    val markets: List<String>,
    val selectedMarketIndex: Int,
    val alternativeMarketAssets: List<AlternativeMarketAssets>,
) : CoreViewState {

    /**
     * The initial state uses UNKNOWN, so neither FAVORITE nor NOT_FAVORITE is assumed at first.
     */
    enum class Favorite {
        UNKNOWN, FAVORITE, NOT_FAVORITE
    }

    data class TabsState(
        val selectedTabIndex: Int,
        val tabs: List<SecurityTab>,
    ) {
        /**
         * An empty tab list or an out-of-range index gives null, and a null tab shows the buttons.
         */
        val selectedTab: SecurityTab? get() = tabs.getOrNull(selectedTabIndex)
    }

    // A selected tab without a type always shows the buttons.
    private val needShowButtonsForSelectedTab: Boolean = if (tabsState.selectedTab?.type != null) {
        // A tab type missing from the map counts as false and hides the buttons; DEPTH_OF_MARKET
        // and HISTORY hide them by default.
        tabsButtonsState[tabsState.selectedTab?.type] ?: false
    } else {
        true
    }

    /**
     * Shown only when buying or selling is allowed, the selected tab permits buttons, and the
     * market has a value. For example, with buy allowed on MAIN and a market value the buttons
     * show, while on HISTORY they hide.
     */
    val isVisibleButtonsContainer: Boolean = !((!availableToSell && !availableToBuy) ||
            !needShowButtonsForSelectedTab ||
            (market.getOrNull() == null))

    companion object {
        // Both trade flags start false, so the buttons stay hidden in this state whatever the tab
        // is.
        fun initialState(
            securityId: SecurityId,
            title: String?,
            subtitle: String?,
            source: QuoteDetailsParams.SourceType,
            tabsState: TabsState = TabsState(selectedTabIndex = 0, tabs = emptyList())
        ): QuoteDetailsState = QuoteDetailsState(
            securityId = securityId,
            title = title,
            subtitle = subtitle,
            favoriteState = Favorite.UNKNOWN,
            market = ChartDataState,
            message = null,
            availableToSell = false,
            availableToBuy = false,
            source = source.value,
            tabsState = tabsState,
            alternativeAssets = emptyList(),
            selectedAlternativeAssetIndex = 0,
            activeOrders = 0,
            activeOrdersTitle = null,
            markets = emptyList(),
            selectedMarketIndex = 0,
            alternativeMarketAssets = emptyList()
        )
    }
}

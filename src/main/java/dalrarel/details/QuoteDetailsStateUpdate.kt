/*
 * Builds a state transform that merges a freshly loaded SecurityInfoEntity with selection indexes
 * and screen data held by the view model. It replaces the id, chart, tabs, favorite and
 * broker-message fields, then fills alternative assets and market tabs, whose content depends on
 * configActions.isMarketOpen(). Market titles already in the view model's state are reused rather
 * than rebuilt.
 */
package dalrarel.details

import brokermessage.getBrokerMessageOrDefault
import app.dalrarel.DalraRelStrings
import app.result2.ChartLoadedState
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.domain.entity.AlternativeAsset
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.uiext.TextHelpers

internal class QuoteDetailsStateUpdate(
    private val securityInfoEntity: SecurityInfoEntity,
    private val tabIndex: Int,
    private val tabs: List<RmBrokerTabItem>,
    private val viewModel: QuoteDetailsViewModel,
    private val selectedAlternativeIndex: Int,
    private val selectedAssetIndex: Int,
    private val name: String?,
    private val symbol: String?,
    private val favorite: QuoteDetailsState.Favorite,
    private val brokerMessage: BrokerMessage,
    private val hasTrade: Boolean,
    private val marketIndex: Int
) : Function1<QuoteDetailsState, QuoteDetailsState> {

    override fun invoke(state: QuoteDetailsState): QuoteDetailsState {
        val configActions: ConfigActions = this.viewModel.configActions
        // Falls back to the current state's id, so a missing securityInfo keeps the id already
        // shown.
        val securityId = this.securityInfoEntity.securityInfo?.securityId
            ?: state.securityId
        val chartLoadedState = ChartLoadedState(this.securityInfoEntity)
        val tabsState = state.tabsState.copy(this.tabIndex, this.tabs)
        val toSell = this.securityInfoEntity.availability.toSell
        // When isMarketOpen is true, assets come from the market group at selectedAlternativeIndex
        // and are flagged selected by position. For example, with selectedAssetIndex 1 and assets
        // A, B, C, only B is selected. getOrNull turns an out-of-range group index into an empty
        // list. Otherwise the entity's flat alternativeAssets list is used as is.
        val listFromIdAndText = if (configActions.isMarketOpen()) {
            val alternativeMarketAssetEntities =
                this.securityInfoEntity.alternativeMarketAssets?.getOrNull(selectedAlternativeIndex)
            alternativeMarketAssetEntities?.assets?.mapIndexed { assetIndex, assetEntity ->
                AlternativeAsset(
                    assetEntity.label,
                    assetIndex == this.selectedAssetIndex, assetEntity.securityId
                )
            } ?: emptyList()
        } else {
            this.securityInfoEntity.alternativeAssets ?: emptyList()
        }
        // Null when the active-orders message is absent, which leaves activeOrderCountTemplate
        // null.
        val notNullString = this.securityInfoEntity.messages["trade.security.orders.active"]?.template?.let {
            TextHelpers.nonNullString(it)
        }
        // Market tab titles are built only when the state has none yet
        var localData = this.viewModel.stateData.markets.takeIf { it.isNotEmpty() } ?: (this.securityInfoEntity.alternativeMarketAssets?.map {
            this.securityInfoEntity.messages.getBrokerMessageOrDefault(
                this.viewModel.resourceManager,
                "trade.details.%s.tabTitle".format(it.market.name),

                when (it.market) {
                    Market.MOEX -> DalraRelStrings.dalrarel_moex_tab_title
                    Market.OTC -> DalraRelStrings.dalrarel_otc_tab_title
                    Market.DMA -> DalraRelStrings.dalrarel_dma_tab_title
                    else -> 0
                }
            ).template
        }?.takeIf { configActions.isMarketOpen() } ?: emptyList())
        return state.copy(
            securityId,
            this.name,
            this.symbol,
            this.favorite,
            this.brokerMessage,
            chartLoadedState,
            toSell,
            this.hasTrade,
            tabsState = tabsState,
            alternativeAssets = listFromIdAndText,
            alternativeAssetSelectedIndex = this.selectedAssetIndex,
            marketMoexIndex = this.marketIndex,
            activeOrderCountTemplate = notNullString,
            markets = localData,
            alternativeMarketSelectedIndex = this.selectedAlternativeIndex,
            alternativeMarketAssets = this.securityInfoEntity.alternativeMarketAssets ?: emptyList()
        )
    }
}

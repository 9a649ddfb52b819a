/*
 * Builds the adapter items for the details screen of a trade operation, returned as a header list
 * and a body list. buildTradeSection takes its header from buildHeaderItems. It then calls
 * buildTradeRows once per trade and puts a DividerItem between consecutive trades. The header icon
 * loads from a URL built from the operation's icon path, and the amount carries a plus sign and a
 * status-dependent colour. Trade rows format money in the operation's currency, except the NKD
 * row, which uses the trade's own currency.
 */
package app.zennelio.details

import adapter.sticky.AmountItem2
import adapter.sticky.CellDetailItem
import adapter.sticky.DividerItem
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import app.ixtario.content.ScreenComponents
import app.format3.DecimalValueFormatter
import app.holder.DateLabelFormatter
import app.holder.DateTimeLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.ui.util.UiUtils
import zennelio.bridge.PluralResources
import zennelio.bridge.StringResources
import zennelio.bridge.StyleResources
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import url.UrlBuilder

class TradeDetailsMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatter: MoneyFormatter,
    private val dateTimeFormatter: DateTimeLabelFormatter,
    private val quantityFormatter: DecimalValueFormatter,
    private val iconUrlProvider: UrlBuilder,
    private val dateFormatter: DateLabelFormatter,
    private val messagesActions: MessagesActions,
) {
    /**
     * The amount is formatted with a plus sign, using the operation's currency symbol or a null
     * symbol when the operation has no currency.
     */
    private fun OperationHistoryDto.formatAmount() = priceFormatter.format(
        decimal = amount,
        config = FormatConfig(currency = currency?.symbol, showPlusSign = true)
    )

    suspend fun buildTradeSection(
        params: HistoryDetailsParams,
        details: ZenneLioDetails.BrokerTradeDetails,
    ): Pair<List<DelegateAdapter.ItemType>, List<DelegateAdapter.ItemType>> {
        val header = buildHeaderItems(params)

        val body = mutableListOf<DelegateAdapter.ItemType>()
        // Example: with three trades, lastIndex is 2, so dividers follow indexes 0 and 1, giving
        // rows, divider, rows, divider, rows. An empty trade list yields an empty body.
        details.trades.forEachIndexed { index, trade ->
            val items = buildTradeRows(trade, params.operationHistoryDto.currency, details.market)
            body.addAll(items)

            if (index != details.trades.lastIndex) {
                body.add(DividerItem)
            }
        }

        return header to body
    }

    fun buildHeaderItems(params: HistoryDetailsParams): List<DelegateAdapter.ItemType> {
        val dto = params.operationHistoryDto
        val iconItem = IconItem(
            url = iconUrlProvider.buildUrl(dto.iconUrl),
            badge = dto.status,
            placeholderRes = ScreenComponents.getOperationIcon(
                params.operationHistoryDto.operationType,
                dto.status?.id,
            ),
        )
        val titleItem = TitleItem(dto.title)
        // A null status gives an empty subtitle, but the takeIf below drops the item in that case
        // anyway.
        val subtitleItem = SubtitleItem(dto.status?.value.orEmpty())
        val statusItem = AmountItem2(
            value = dto.formatAmount(),
            currency = dto.currency,
            colorRes = UiUtils.getOperationStatusTextColorRes(dto)
        )
        return listOfNotNull(
            iconItem,
            titleItem,
            subtitleItem.takeIf { dto.status != null && dto.status?.id != OperationHistoryStatusId.Done },
            statusItem,
        )
    }

    /**
     * Runs once per trade, so the message screen below is loaded again for every trade in the
     * list.
     */
    private suspend fun buildTradeRows(
        trade: ZenneLioDetails.BrokerTradeDetails.OperationHistoryTrade,
        currency: Currency?,
        market: Market?,
    ): List<DelegateAdapter.ItemType> {
        val messages = messagesActions.loadMessageScreen(BrokerMessageScreen.HistoryDetailsTrade)
        // The plural form is picked from tradeQuantity.toInt(), which drops any fraction, while
        // the displayed number comes from quantityFormatter. When tradePriceInPercent is set, the
        // price shows "%" instead of a currency symbol.
        val quantityItem = CellDetailItem(
            labelStyleRes = StyleResources.ZennelioViennaTextViewHistoryDetailsValueWithoutHeader,
            value = resourceManager.formatStringRange(
                PluralResources.zennelio_orders_lots,
                trade.tradeQuantity.toInt(),
                quantityFormatter.format(trade.tradeQuantity),
                priceFormatter.format(
                    decimal = trade.tradePrice,
                    config = FormatConfig(currency = if (trade.tradePriceInPercent) "%" else currency?.symbol),
                ),
            )
        )
        val tradeTime = CellDetailItem(
            header = resourceManager.getString(StringResources.zennelio_history_trades_create_time_title),
            value = dateTimeFormatter.format(trade.tradeDateTime),
        )
        val tradeSum = CellDetailItem(
            header = resourceManager.getString(StringResources.zennelio_history_trades_sum),
            value = priceFormatter.format(
                decimal = trade.tradeSum,
                config = FormatConfig(currency = currency?.symbol),
            ),
        )
        val tradeFee = CellDetailItem(
            header = resourceManager.getString(StringResources.zennelio_history_orders_commission),
            value = priceFormatter.format(
                decimal = trade.tradeCommission,
                config = FormatConfig(currency = currency?.symbol),
            ),
        )
        // This row is kept only when the trade has an NKD value. It is priced in trade.currency
        // rather than the operation's currency.
        val nkdItem = CellDetailItem(
            header = resourceManager.getString(StringResources.zennelio_nkd),
            value = priceFormatter.format(
                decimal = trade.nkd,
                config = FormatConfig(currency = trade.currency?.symbol),
            ),
        ).takeIf { trade.nkd != null }
        // The message key embeds the string form of market. If no such message exists, the
        // market's name is shown, and the whole row is dropped when market is null.
        val marketItem = CellDetailItem(
            labelStyleRes = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
            headerText = resourceManager.getString(StringResources.zennelio_history_orders_market),
            value = messages["history.details.trade.${market}.text"]?.template
                ?: market?.name.orEmpty(),
        ).takeIf { market != null }
        // Quantity, time, sum and fee always appear, while the NKD and market rows appear only
        // when their data is present.
        return listOfNotNull(
            quantityItem,
            tradeTime,
            tradeSum,
            tradeFee,
            nkdItem,
            marketItem,
        )
    }
}

/*
 * Builds the five header items for a history operation's details screen. The list is always icon,
 * title, subtitle, formatted operation date and amount, in that order, with no item left out. The
 * icon gets a built URL and a placeholder picked from operation type and status, and the amount's
 * color comes from the shared UiUtils helper.
 */
package app.zennelio.details

import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.ixtario.content.ScreenComponents
import app.ui.util.UiUtils
import adapter.sticky.AmountItem2
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.compositeadapter.DelegateAdapter
import url.UrlBuilder

class ItemsMapper(
    private val iconUrlProvider: UrlBuilder,
    private val dateFormatter: DateLabelFormatter,
    private val priceFormatter: MoneyFormatter
) {

    /**
     * Each value is read from params.operationHistoryDto except the date, which comes from
     * params.operationDate.
     */
    fun buildItems(
        params: HistoryDetailsParams,
    ): List<DelegateAdapter.ItemType> {
        val operationHistory = params.operationHistoryDto

        // The URL is built from the DTO's iconUrl, and the placeholder is chosen from operation
        // type and status id.
        val iconItem = IconItem(
            iconUrl = iconUrlProvider.buildUrl(operationHistory.iconUrl),
            statusDto = operationHistory.status,
            placeholder = ScreenComponents.getOperationIcon(
                params.operationHistoryDto.operationType,
                operationHistory.status?.id
            ),
            null
        )
        val titleItem = TitleItem(text = operationHistory.title)
        val subtitleItem = SubtitleItem(text = operationHistory.subTitle)
        // The date is shown as a second SubtitleItem, placed right after the DTO's own subtitle.
        val dateItem = SubtitleItem(text = dateFormatter.format(params.operationDate))
        // The color is delegated to UiUtils rather than decided here.
        val amountItem = AmountItem2(
            text = formatAmount(operationHistory),
            currency = operationHistory.currency,
            bigTitleTextColor = UiUtils.getOperationStatusTextColorRes(operationHistory)
        )

        // listOf, not listOfNotNull, because every item is always built.
        return listOf(
            iconItem,
            titleItem,
            subtitleItem,
            dateItem,
            amountItem,
        )
    }

    /**
     * Positive amounts always get a plus sign here, unlike the inner-transfer mapper.
     */
    private fun formatAmount(operationHistory: OperationHistoryDto): String {
        return priceFormatter.format(
            decimal = operationHistory.amount,
            config = FormatConfig(
                currency = operationHistory.currency?.symbol,
                applyPlusToPositiveAmount = true
            )
        )
    }
}

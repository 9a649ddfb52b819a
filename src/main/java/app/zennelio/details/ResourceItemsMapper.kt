/*
 * Builds the same five header items as ItemsMapper: icon with built URL and placeholder, title,
 * subtitle, formatted operation date and amount. The amount always carries a plus sign when
 * positive, and its color comes from UiUtils. Here formatAmount is public and the resource manager
 * and price formatter are internal, so code in the same module can reuse them.
 */
package app.zennelio.details

import app.ixtario.content.ScreenComponents
import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.ui.util.UiUtils
import adapter.sticky.AmountItem2
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import url.UrlBuilder

class ResourceItemsMapper(
  private val iconUrlProvider: UrlBuilder,
  internal val resourceManager: ResourceManager,
  private val dateFormatter: DateLabelFormatter,
  internal val priceFormatter: MoneyFormatter,
) {
  /**
   * The order is fixed as icon, title, subtitle, date and amount, with no item dropped.
   */
  fun buildItems(params: HistoryDetailsParams): List<DelegateAdapter.ItemType> {
    val operationHistory = params.operationHistoryDto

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
    // A second SubtitleItem carries params.operationDate formatted by dateFormatter.
    val dateItem = SubtitleItem(text = dateFormatter.format(params.operationDate))
    val amountItem = AmountItem2(
      text = formatAmount(operationHistory),
      currency = operationHistory.currency,
      bigTitleTextColor = UiUtils.getOperationStatusTextColorRes(operationHistory)
    )

    // listOf is enough because none of the items can be null here.
    return listOf(
      iconItem,
      titleItem,
      subtitleItem,
      dateItem,
      amountItem
    )
  }

  /**
   * Public, so the same plus-sign formatting can be applied outside buildItems. A null currency
   * gives the formatter a null symbol.
   */
  fun formatAmount(operationHistory: OperationHistoryDto): String {
    return priceFormatter.format(
      decimal = operationHistory.amount,
      config = FormatConfig(
        currency = operationHistory.currency?.symbol,
        applyPlusToPositiveAmount = true
      )
    )
  }
}

/*
 * Builds the header items and detail cells for the details screen of a broker inner transfer.
 * buildInnerTransferItems loads the message screen once and hands it to buildDirectionItems for
 * the header, then builds the cells from the same map. The header is an icon, an optional title,
 * an optional status subtitle and the amount. The cells are a product line, the creation date and,
 * when present, the execution date. Every visible text except dates and amount comes from a
 * message template looked up by key, and a missing template gives an empty string, or drops the
 * title.
 */
package app.zennelio.details

import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.ixtario.content.ScreenComponents
import dates.formatDateTimeLong
import app.resources8.ViennaColorIds
import zennelio.bridge.StyleResources
import adapter.sticky.AmountItem2
import adapter.sticky.CellDetailItem
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.compositeadapter.DelegateAdapter

class InnerTransferItemsMapper(
  private val messagesActions: MessagesActions,
  private val dateFormatter: DateLabelFormatter,
  private val priceFormatter: MoneyFormatter
) {

  /**
   * Returns the header items as the first element and the detail cells as the second. The message
   * load is the suspending step.
   */
  suspend fun buildInnerTransferItems(
    params: HistoryDetailsParams,
    operationDetails: ZenneLioDetails.BrokerInnerTransferDetails
  ): Pair<List<DelegateAdapter.ItemType>, List<CellDetailItem>> {
    // Loaded once here so that the header and the cells read from the same map.
    val messages = messagesActions.loadMessageScreen(BrokerMessageScreen.HistoryDetailsInnerTransfer)

    // The direction's enum name becomes the suffix of the title key in buildDirectionItems.
    val directionItems = buildDirectionItems(params, messages, operationDetails.direction.name)

    // For example, source Broker and direction Iis would give the product key
    // "history.details.innerTransfer.BrokerToIis"; an absent key leaves the value empty rather
    // than failing.
    return Pair(
      directionItems,
      listOfNotNull(
        CellDetailItem(
          valueStyle = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
          header = messages["history.details.innerTransfer.productTitle"]?.template ?: "",
          // the message key is built from the transfer's source and direction
          value = String.format(
            "history.details.innerTransfer.%sTo%s",
            operationDetails.source.name,
            operationDetails.direction.name
          ).let { templateName -> messages[templateName]?.template ?: "" }
        ),
        CellDetailItem(
          header = messages["history.details.innerTransfer.createDateTitle"]?.template ?: "",
          value = formatDateTimeLong(operationDetails.createDateTime)
        ),
        operationDetails.executionDateTime?.let {
          // Only built when executionDateTime is non-null; otherwise the null is dropped by
          // listOfNotNull, so the cell list has two or three entries.
          CellDetailItem(
            valueStyle = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
            header = messages["history.details.innerTransfer.doneDateTitle"]?.template ?: "",
            value = formatDateTimeLong(it) ?: ""
          )
        }
      )
    )
  }

  /**
   * The messages map may be null, and then no title item is produced; the other three items do not
   * depend on messages.
   */
  fun buildDirectionItems(
    params: HistoryDetailsParams,
    messages: Map<String, BrokerMessage>?,
    direction: String
  ): List<DelegateAdapter.ItemType> {
    val operationHistory = params.operationHistoryDto

    // With direction "Iis" this looks up "history.details.innerTransfer.title.toIis"; a missing
    // map or template leaves title null.
    val title = messages?.get("history.details.innerTransfer.title.to${direction}")?.template

    // Item order is icon, title, subtitle, amount, and the null title and subtitle are removed.
    return listOfNotNull(
      IconItem(
        iconUrl = null,
        statusDto = operationHistory.status,
        placeholder = ScreenComponents.getOperationIcon(
          params.operationHistoryDto.operationType,
          operationHistory.status?.id
        ),
        null
      ),
      title?.let { TitleItem(text = it) },

      if (operationHistory.status == null || operationHistory.status?.id == OperationHistoryStatusId.Done) {
        // No subtitle when the status is missing or Done.
        null
      } else {
        // Any other status shows its value text, or an empty string if the value is null.
        SubtitleItem(text = operationHistory.status?.value ?: "")
      },

      AmountItem2(
        text = formatAmount(operationHistory),
        currency = operationHistory.currency,
        bigTitleTextColor = if (operationHistory.status?.id == OperationHistoryStatusId.Canceled) {
          // Only Canceled turns the amount red; every other status, including none, uses the
          // primary color.
          ViennaColorIds.vienna_text_and_icons_error
        } else {
          ViennaColorIds.vienna_text_and_icons_primary
        }
      )
    )
  }

  /**
   * A plus sign is never added here, whatever the amount's sign. A null currency passes a null
   * symbol to the formatter.
   */
  private fun formatAmount(operationHistory: OperationHistoryDto): String {
    return priceFormatter.format(
      decimal = operationHistory.amount,
      config = FormatConfig(
        currency = operationHistory.currency?.symbol,
        applyPlusToPositiveAmount = false
      )
    )
  }
}

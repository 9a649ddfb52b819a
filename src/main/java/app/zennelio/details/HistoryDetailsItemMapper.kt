/*
 * Maps a broker cashback reward history entry into a header of icon, title and formatted amount,
 * and a body of spacers, a reward date cell and an optional comment cell. buildCashbackItems loads
 * the reward message screen once and shares it with buildItems. A Canceled status switches both
 * the title and the date label to their canceled message keys. The status also sets the amount
 * colour through statusColorRes and decides whether the amount gets a plus sign.
 */
package app.zennelio.details

import adapter.sticky.AmountItem2
import adapter.sticky.CellDetailItem
import adapter.sticky.IconItem
import adapter.sticky.TitleItem
import app.holder.DateLabelFormatter
import app.holder.DateTimeLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.util.getOperationIcon
import zennelio.bridge.StyleResources
import app.resources8.ViennaColorIds
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class HistoryDetailsItemMapper(
    private val dateTimeFormatter: DateTimeLabelFormatter,
    private val priceFormatter: MoneyFormatter,
    private val messagesActions: MessagesActions,
    private val dateFormatter: DateLabelFormatter
) {

    /**
     * Formats the absolute amount, so any sign comes only from the plus flag. For -150 with status
     * Done, the formatter gets 150 with addPlus true; with any other status it gets 150 with
     * addPlus false.
     */
    private fun formatAmount(operation: OperationHistoryDto): String {
        val amount = operation.amount.abs()
        val config = FormatConfig(
            currency = operation.currency?.symbol,
            addPlus = operation.status?.id == OperationHistoryStatusId.Done
        )
        return priceFormatter.format(amount, config)
    }

    private fun buildItems(
        params: HistoryDetailsParams,
        messages: Map<String, BrokerMessage>
    ): List<ItemType> {
        val operation = params.operationHistoryDto
        val icon = IconItem(
            type = operation.status,
            iconId = getOperationIcon(operation.operationType, operation.status?.id)
        )
        val messageKey =
            if (operation.status?.id == OperationHistoryStatusId.Canceled) "history.details.reward.canceled.title" else "history.details.reward.title"
        // When the title message is missing, the operation's own title is used instead.
        val title = TitleItem(messages[messageKey]?.template ?: operation.title)
        val amount = AmountItem2(
            amount = formatAmount(operation),
            currency = operation.currency,
            priceColorRes = statusColorRes(operation)
        )

        return listOf(icon, title, amount)
    }

    suspend fun buildCashbackItems(
        params: HistoryDetailsParams,
        details: ZenneLioDetails.BrokerCashbackDetails
    ): Pair<List<ItemType>, List<ItemType>> {
        val cashbackMessages =
            messagesActions.loadMessageScreen(BrokerMessageScreen.HistoryDetailsReward)
        // The reward code is inserted into the message key. If no message exists for that code,
        // code stays null and the comment cell below is left out.
        val code = cashbackMessages["history.details.reward.%s".format(details.rewardCode)]?.template

        val header = buildItems(params, cashbackMessages)

        // The two spacers and the date cell are always present; listOfNotNull only filters out a
        // missing comment cell.
        val elements = listOfNotNull(
            VerticalSpaceItem(Spacing.S10),
            VerticalSpaceItem(Spacing.S4, ViennaColorIds.vienna_background_alt_primary),
            CellDetailItem(
                header = cashbackMessages[if (params.operationHistoryDto.status?.id == OperationHistoryStatusId.Canceled) "history.details.reward.canceled.date" else "history.details.reward.date"]?.template
                    ?: "",
                value = dateTimeFormatter.format(details.rewardDateTime)
            ),
            code?.let {
                CellDetailItem(
                    header = cashbackMessages["history.details.reward.comment"]?.template ?: "",
                    value = it,
                    viewIdRes = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue
                )
            },
        )

        return Pair(header, elements)
    }

    companion object {
        /**
         * Done maps to the success colour, Canceled to the error colour, and any other or null
         * status to the primary colour.
         */
        fun statusColorRes(operation: OperationHistoryDto) = when (operation.status?.id) {
            OperationHistoryStatusId.Done -> ViennaColorIds.vienna_text_and_icons_success
            OperationHistoryStatusId.Canceled -> ViennaColorIds.vienna_text_and_icons_error
            else -> ViennaColorIds.vienna_text_and_icons_primary
        }
    }

}

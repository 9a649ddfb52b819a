/*
 * Builds the header items for an operation's details screen: icon, title, an optional status
 * subtitle and the amount. No icon URL is passed, only a placeholder chosen from operation type
 * and status. Both the plus sign on the amount and its color depend on whether the operation is
 * MoneyIn, and the color also depends on status and sign through the companion's statusColor,
 * which other code can call without an instance.
 */
package app.zennelio.details

import app.ixtario.content.ScreenComponents
import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.resources8.ViennaColorIds
import adapter.sticky.AmountItem2
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import java.math.BigDecimal
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.compositeadapter.DelegateAdapter

class OperationItemsMapper(
    private val priceFormatter: MoneyFormatter,
    private val dateFormatter: DateLabelFormatter,
) {

    /**
     * Returns three items when the status is missing or Done, and four otherwise.
     */
    fun buildItems(
        params: HistoryDetailsParams
    ): List<DelegateAdapter.ItemType> {
        val operationHistory = params.operationHistoryDto

        val icon = IconItem(
            iconUrl = null,
            statusDto = operationHistory.status,
            placeholder = ScreenComponents.getOperationIcon(
                operationType = params.operationHistoryDto.operationType,
                statusId = operationHistory.status?.id
            ),
            null
        )
        val title = TitleItem(
            text = operationHistory.title
        )
        // The subtitle only appears for a status other than Done. A null status value shows as an
        // empty string.
        val subtitle = if (
            operationHistory.status == null ||
            operationHistory.status?.id == OperationHistoryStatusId.Done
        ) {
            null
        } else {
            SubtitleItem(
                text = operationHistory.status?.value ?: ""
            )
        }
        val amount = AmountItem2(
            text = formatAmount(operationHistory),
            currency = operationHistory.currency,
            bigTitleTextColor = statusColor(operationHistory)
        )

        // listOfNotNull drops the subtitle when it is null, keeping the order icon, title,
        // subtitle, amount.
        return listOfNotNull(
            icon,
            title,
            subtitle,
            amount
        )
    }

    /**
     * Only MoneyIn operations get a plus sign on positive amounts, so 100 shows as "+100" for
     * MoneyIn and without a sign for other types.
     */
    private fun formatAmount(operationHistory: OperationHistoryDto): String {
        return priceFormatter.format(
            decimal = operationHistory.amount,
            config = FormatConfig(
                currency = operationHistory.currency?.symbol,
                applyPlusToPositiveAmount = operationHistory.operationType == OperationHistoryType.MoneyIn
            )
        )
    }

    companion object {
        /**
         * Returns a color id from ViennaColorIds, and the branches are tried in order.
         */
        fun statusColor(operationHistory: OperationHistoryDto): Int {
            return when {
                // Success needs all three conditions: MoneyIn, amount strictly above zero and
                // Done. A MoneyIn of 0 or a pending MoneyIn falls through to the later branches.
                operationHistory.operationType == OperationHistoryType.MoneyIn &&
                    operationHistory.amount > BigDecimal.ZERO &&
                    operationHistory.status?.id == OperationHistoryStatusId.Done -> {
                    ViennaColorIds.vienna_text_and_icons_success
                }
                // Canceled is red for any type or amount. It cannot clash with the first branch,
                // which requires Done.
                operationHistory.status?.id == OperationHistoryStatusId.Canceled -> {
                    ViennaColorIds.vienna_text_and_icons_error
                }
                else -> ViennaColorIds.vienna_text_and_icons_primary
            }
        }
    }
}

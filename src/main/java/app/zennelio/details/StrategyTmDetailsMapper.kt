/*
 * Builds the details screen for TM strategy operations as two adapter lists, a header and a body,
 * returned as a pair. buildDetails suspends while it loads the broker message texts for this
 * screen, then takes the header from buildHeaderItems and builds body cells whose labels come from
 * message keys. Each optional body cell is kept only for a given operation type or status.
 * formatAmount and statusColor decide whether the header shows an amount and in which colour.
 */
package app.zennelio.details

import adapter.sticky.AmountItem2
import adapter.sticky.CellDetailItem
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import zennelio.bridge.StyleResources
import operationicon.getOperationIcon
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId.Canceled
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId.Done
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId.InProgress
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId.Opened
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType.StrategyTMInvestment
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType.StrategyTMWithdraw
import ru.telvoro.zennelio.domain.entity.CylaFenHistoryDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.nonNullString
import ui.spacing.VerticalSpaceItem
import url.UrlBuilder

class StrategyTmDetailsMapper(
    private val priceFormatter: MoneyFormatter,
    private val iconUrlProvider: UrlBuilder,
    private val dateFormatter: DateLabelFormatter,
    private val messagesActions: MessagesActions
) {
    // сумма показывается только для выполненного вывода и для инвестирования
    fun formatAmount(dto: OperationHistoryDto): String? =
        priceFormatter.format(
            dto.amount, FormatConfig(
                dto.currency?.symbol,
                showPlusSign = dto.operationType in investmentTypes,
                forceShowMinusSign = dto.operationType in withdrawTypes
            )
        ).takeIf {
            // && binds tighter than ||, so this reads "(withdraw and Done) or investment". An
            // investment amount is shown in any status. The string is always formatted, then
            // discarded when the condition fails.
            dto.operationType == StrategyTMWithdraw && dto.status?.id == Done ||
                    dto.operationType == StrategyTMInvestment
        }

    /**
     * Message keys that are missing produce empty strings through nonNullString, so every cell is
     * still built.
     */
    suspend fun buildDetails(
        params: HistoryDetailsParams,
        historyDetails: CylaFenHistoryDetails?
    ): Pair<List<DelegateAdapter.ItemType>, List<DelegateAdapter.ItemType>> {
        // сообщения
        val messages = messagesActions.loadMessageScreen(BrokerMessageScreen.HistoryDetailsStrategyTm)
        // If the details are null or of another type, the strategy name is empty and the cost is
        // formatted from nulls.
        val details = historyDetails as? CylaFenHistoryDetails.StrategyTmHistoryDetails
        // With a null status id, no status-dependent cell is added.
        val statusId = params.operationHistoryDto.status?.id
        // listOfNotNull drops every cell whose takeIf failed. Since the recipient cell needs an
        // investment and the sender cell needs a withdrawal, at most one of the two appears, and
        // both show the same issuer text.
        return buildHeaderItems(params) to listOfNotNull(
            VerticalSpaceItem(Spacing.S10),
            VerticalSpaceItem(Spacing.S4, ViennaColorIds.vienna_background_alt_primary),
            CellDetailItem(
                valueStyle = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
                value = details?.movement?.strategyName.nonNullString(),
                header = messages["history.details.strategyTM.name"]?.template.nonNullString()
            ),
            CellDetailItem(
                valueStyle = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
                value = messages["history.details.strategyTM.issuer"]?.template.nonNullString(),
                header = messages["history.details.strategyTM.recipient"]?.template.nonNullString()
            ).takeIf { params.operationHistoryDto.operationType == StrategyTMInvestment },
            CellDetailItem(
                valueStyle = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
                value = messages["history.details.strategyTM.issuer"]?.template.nonNullString(),
                header = messages["history.details.strategyTM.sender"]?.template.nonNullString()
            ).takeIf { params.operationHistoryDto.operationType == StrategyTMWithdraw },
            CellDetailItem(
                messages["history.details.strategyTM.withdraw.amount"]?.template.nonNullString(),
                priceFormatter.format(
                    details?.movement?.cost?.value,
                    FormatConfig(details?.movement?.cost?.currency?.symbol)
                )
            ).takeIf {
                // This body amount appears only while a withdrawal is Opened or InProgress. Once
                // it is Done, formatAmount shows the amount in the header instead. A canceled
                // withdrawal shows neither.
                params.operationHistoryDto.operationType == StrategyTMWithdraw
                        && (statusId == Opened || statusId == InProgress)
            },
            // если операция отменена - показываем сообщения по отмене со списком контактов
            CellDetailItem(
                valueStyle = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
                value = messages["history.details.strategyTM.cancel.contacts"]
                    ?.let(messagesActions::formatMessage) ?: "",
                header = messages["history.details.strategyTM.cancel.title"]?.template.nonNullString()
            ).takeIf { statusId == Canceled }
        )
    }

    /**
     * The clock status icon is added only for Opened and InProgress, matching the pending states
     * used by the body cells.
     */
    fun buildHeaderItems(params: HistoryDetailsParams): List<DelegateAdapter.ItemType> {
        val statusId = params.operationHistoryDto.status?.id
        // The explicit type argument lets the nullable AmountItem2 share one list with the other
        // item kinds. It is dropped when formatAmount returns null.
        return listOfNotNull<DelegateAdapter.ItemType>(
            IconItem(
                null,
                stateDescription = params.operationHistoryDto.status,
                icon = getOperationIcon(params.operationHistoryDto.operationType, statusId),
                statusIcon = if (statusId == Opened || statusId == InProgress)
                    ViennaIconIds.vienna_icon_history_filled
                else null
            ),
            TitleItem(params.operationHistoryDto.title),
            SubtitleItem(dateFormatter.format(params.operationDate)),
            formatAmount(params.operationHistoryDto)?.let { amount ->
                AmountItem2(
                    amount = amount,
                    currency = params.operationHistoryDto.currency,
                    priceColorRes = statusColor(params.operationHistoryDto)
                )
            }
        )
    }

    companion object {
        /**
         * Single-element lists, tested with in by formatAmount to choose the forced minus sign or
         * the plus sign.
         */
        @JvmField
        val withdrawTypes = listOf(StrategyTMWithdraw)
        @JvmField
        val investmentTypes = listOf(StrategyTMInvestment)

        /**
         * Only investments are coloured. A withdrawal stays primary in every status, including
         * Canceled.
         */
        @JvmStatic
        fun statusColor(dto: OperationHistoryDto): Int {
            return if (dto.operationType == StrategyTMInvestment && dto.status?.id == Done)
                ViennaColorIds.vienna_text_and_icons_success
            else if (dto.operationType == StrategyTMInvestment && dto.status?.id == Canceled)
                ViennaColorIds.vienna_text_and_icons_error
            else ViennaColorIds.vienna_text_and_icons_primary
        }
    }
}

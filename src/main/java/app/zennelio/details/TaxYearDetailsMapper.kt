/*
 * Builds the adapter items for the details screen of an end-of-tax-year operation, returned as a
 * header list and a body list. buildTaxYearSection first loads the message screen for this
 * operation type, then takes its header from buildHeaderItems. It then assembles the body from two
 * spacers, a withheld-tax cell and an explanatory comment cell. The year from the details is
 * substituted into that comment's template. buildHeaderItems reads only the params, so it can also
 * be called on its own.
 */
package app.zennelio.details

import adapter.sticky.AmountItem2
import adapter.sticky.CellDetailItem
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import app.ixtario.content.ScreenComponents
import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import zennelio.bridge.StyleResources
import app.resources8.ViennaColorIds
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.nonNullString
import ui.spacing.VerticalSpaceItem

class TaxYearDetailsMapper(
    private val messagesActions: MessagesActions,
    private val dateFormatter: DateLabelFormatter,
    private val priceFormatter: MoneyFormatter,
) {
    /**
     * Formats the operation amount with the operation's currency symbol. A null symbol is passed
     * when the operation has no currency.
     */
    private fun OperationHistoryDto.formatAmount() = priceFormatter.format(
        decimal = amount,
        config = FormatConfig(currency = currency?.symbol)
    )

    suspend fun buildTaxYearSection(
        params: HistoryDetailsParams,
        taxYearDetails: ZenneLioDetails.BrokerTaxYearDetails,
    ): Pair<List<DelegateAdapter.ItemType>, List<DelegateAdapter.ItemType>> {
        // The messages are keyed by string. A missing key yields null, which each item below
        // handles on its own.
        val messages = messagesActions.loadMessageScreen(BrokerMessageScreen.HistoryDetailsTaxOfYear)

        val header = buildHeaderItems(params)

        // The two spacers are stacked, and only the second carries the alternate background
        // colour.
        val topSpacer40 = VerticalSpaceItem(Spacing.S10)
        val topSpacer16 = VerticalSpaceItem(
            size = Spacing.S4,
            backgroundColorRes = ViennaColorIds.vienna_background_alt_primary
        )
        val taxDeductionLabel = CellDetailItem(
            header = messages["history.details.taxEndOfYear.taxBalanceTitle"]?.template.nonNullString(),
            value = priceFormatter.format(
                decimal = taxYearDetails.toWithholdTax,
                config = FormatConfig(currency = taxYearDetails.currency.symbol),
            )
        )
        // String.format puts the tax year into the comment template. The year also goes into the
        // label and value of the argument named "reportTax" before formatMessage renders it.
        val explanationItem = CellDetailItem(
            labelStyleRes = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
            value = messages["history.details.taxEndOfYear.commentText"]?.let { message ->
                messagesActions.formatMessage(
                    message.copy(
                        template = message.template.format(taxYearDetails.year),
                        arguments = message.arguments.map { argument ->
                            if (argument.name == "reportTax") {
                                argument.copy(
                                    label = argument.label.format(taxYearDetails.year),
                                    value = argument.value?.format(taxYearDetails.year)
                                )
                            } else {
                                // Arguments with any other name pass through unchanged.
                                argument
                            }
                        },
                    )
                )
            } ?: "",
            headerText = messages["history.details.taxEndOfYear.commentTitle"]?.template.nonNullString(),
        )
        // None of the four body items can be null, so the body always holds exactly these entries
        // in this order.
        return header to listOfNotNull(
            topSpacer40,
            topSpacer16,
            taxDeductionLabel,
            explanationItem,
        )
    }

    /**
     * The header is built from the icon, title, formatted operation date and amount in primary
     * text colour. The icon has no URL, so only the placeholder chosen from the operation type and
     * status id is shown.
     */
    fun buildHeaderItems(params: HistoryDetailsParams): List<DelegateAdapter.ItemType> {
        val dto = params.operationHistoryDto
        return listOfNotNull(
            IconItem(
                url = null,
                badge = dto.status,
                placeholderRes = ScreenComponents.getOperationIcon(
                    operationType = params.operationHistoryDto.operationType,
                    operationStatusId = dto.status?.id,
                ),
            ),
            TitleItem(dto.title),
            SubtitleItem(dateFormatter.format(date = params.operationDate)),
            AmountItem2(
                value = dto.formatAmount(),
                currency = dto.currency,
                colorRes = ViennaColorIds.vienna_text_and_icons_primary,
            ),
        )
    }
}

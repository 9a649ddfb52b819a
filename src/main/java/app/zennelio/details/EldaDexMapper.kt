/*
 * Turns strategy-profile history details into two adapter item lists for a details screen. The
 * header holds the operation icon, the title, the creation time and an optional PDF action. The
 * body holds spacer rows and labelled profile, contract and execution-time cells.
 * buildStrategyProfileItems loads the message screen once and passes that same map to
 * buildDocumentItems, so all labels and the document URL template come from one lookup.
 */
package app.zennelio.details

import adapter.sticky.ActionItem
import adapter.sticky.CellDetailItem
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import app.holder.DateTimeLabelFormatter
import app.holder.DateLabelFormatter
import app.util.getOperationIcon
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.NetworkActions
import ru.telvoro.zennelio.domain.entity.CylaFenHistoryDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class EldaDexMapper(
    private val dateTimeFormatter: DateTimeLabelFormatter,
    private val messagesActions: MessagesActions,
    private val dateFormatter: DateLabelFormatter,
    private val networkActions: NetworkActions
) {

    /**
     * The returned pair holds the header items first and the body items second, although the body
     * list is assembled before the header is built.
     */
    suspend fun buildStrategyProfileItems(
        params: HistoryDetailsParams,
        details: CylaFenHistoryDetails.StrategyDefinitionProfileDetails
    ): Pair<List<ItemType>, List<ItemType>> {
        val messages = messagesActions.loadMessageScreen(
            BrokerMessageScreen.HistoryDetailsStrategyDefinitionProfile
        )
        val list = mutableListOf<DelegateAdapter.ItemType>()

        // Both spacers are added unconditionally, so the body is never empty even when every
        // optional cell below is skipped.
        list.add(VerticalSpaceItem(size = Spacing.S10))
        list.add(
            VerticalSpaceItem(
                size = Spacing.S4,
                color = ViennaColorIds.vienna_background_alt_primary
            )
        )
        // Each optional cell is added only when its source value is non-null, so a null profile,
        // contract number or execution time drops that row. A missing message template gives an
        // empty header label instead of removing the cell.
        details.meta.profile?.let {
            list.add(
                CellDetailItem(
                    header = messages["history.details.strategyTM.profile.title"]?.template
                        ?: "",
                    value = details.meta.profile
                )
            )
        }
        details.meta.contractNumber?.let {
            list.add(
                CellDetailItem(
                    header = messages["history.details.strategyTM.profile.contract"]?.template
                        ?: "",
                    value = details.meta.contractNumber
                )
            )
        }
        details.executedAt?.let {
            list.add(
                CellDetailItem(
                    header = messages["history.details.strategyTM.profile.date"]?.template
                        ?: "",
                    value = dateTimeFormatter.format(it)
                )
            )
        }

        return buildDocumentItems(params, messages, details) to list
    }

    private fun buildDocumentItems(
        params: HistoryDetailsParams,
        messages: Map<String, BrokerMessage>,
        details: CylaFenHistoryDetails.StrategyDefinitionProfileDetails?
    ): List<ItemType> {
        val operation = params.operationHistoryDto
        val baseUrl = networkActions.getBaseUrl()
        // The document path comes from a message template into which details.id is formatted, and
        // the result is appended to the network base URL. The URL is computed even when the PDF
        // action is later dropped.
        val url = baseUrl +
            (messages["history.details.strategyTM.profile.docs.url"]?.template ?: "").format(
                details?.id
            )
        // listOfNotNull drops absent entries, so the icon and title are always present. The
        // subtitle appears only when createAt is set, the spacer only when details is non-null,
        // and the PDF action only when details is non-null and hasDocuments is true. The action's
        // file name is the contract number, or empty when that is null.
        val items = listOfNotNull(
            IconItem(
                type = operation.status,
                iconId = getOperationIcon(operation.operationType, operation.status?.id)
            ),
            TitleItem(operation.title),
            details?.createAt?.let {
                SubtitleItem(text = dateTimeFormatter.format(it))
            },
            details?.let { VerticalSpaceItem(Spacing.S4) },
            ActionItem(
                iconResId = ViennaIconIds.vienna_icon_pdf,
                title = messages["history.details.strategyTM.profile.docs"]?.template
                    ?: "",
                onClickEvent = HistoryDetailsEvent.OpenPdfClick(
                    url = url,
                    name = details?.meta?.contractNumber.orEmpty()
                )
            ).takeIf { details != null && details.hasDocuments }
        )

        return items
    }

}

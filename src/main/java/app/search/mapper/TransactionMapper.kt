/*
 * Converts a server transaction section into the search screen's transaction block, mapping each
 * transaction element to a history row. For each row, mapElement parses the ISO timestamp and
 * formats it through TransactionHistoryActions. It also adds a sign for the direction, formats the
 * amount with the currency symbol, and chooses a text color from the status and direction. The
 * section count and size cover every element, but only transaction elements become rows.
 */
package app.search.mapper

import app.connection.StringUtils
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.history.OperationDirectionType
import ru.telvoro.businessmodel.history.OperationStatusType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.search.TransactionHistoryActions
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.TransactionModelMapper
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.uiext.NumberFormats
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class TransactionMapper(
    private val transactionHistoryActions: TransactionHistoryActions
) : TransactionModelMapper {

    /**
     * Returns null for a section with no elements, which leaves the block out of the results.
     */
    override fun map(
        from: SearchResultsEntity.ServerSectionEntity
    ): TransactionModel? {
        if (from.results.elements.isNotEmpty()) {
            return TransactionModel(
                searchString = from.title,
                isWebModelVisible = from.results!!.meta.hasMoreResults,
                name = from.title,
                count = from.results!!.elements.size,
                sectionSize = from.results!!.elements.size,
                category = from.category,
                header = from.results!!.elements
                    .filterIsInstance<SearchResultsEntity.TransactionElementEntity>()
                    .map(::mapElement)
            )
        } else {
            return null
        }
    }

    /**
     * The same formatted date is stored both on the item and inside the history row, and each call
     * gets a new random id.
     */
    fun mapElement(
        elementEntity: SearchResultsEntity.TransactionElementEntity
    ): TransactionModel.ItemModel {
        // A null or empty timestamp gives an empty date string instead of a parse.
        val formattedDate = if (StringUtils.isNotNullOrEmpty(elementEntity.timestamp)) {
            val dateTime = ZonedDateTime.parse(
                elementEntity.timestamp,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            ).let { timestampDate ->
                // Timestamps at exactly midnight are kept in their own zone
                if (timestampDate.hour + timestampDate.minute + timestampDate.second != 0) {
                    timestampDate.withZoneSameInstant(ZoneId.systemDefault())
                } else {
                    timestampDate
                }
            }
            transactionHistoryActions.formatDate(dateTime)
        } else {
            ""
        }

        // The sign and its trailing space go in front of the formatted amount. An outgoing amount
        // reads "− " followed by the amount, an incoming one "+ ", and a neutral one has no sign.
        val prefix = when (elementEntity.direction) {
            OperationDirectionType.NEUTRAL -> ""
            // Typographic minus sign
            OperationDirectionType.OUTGOING -> "\u2212 "
            OperationDirectionType.INCOMING -> "+ "
        }

        val icon = elementEntity.icon
        val iconType = icon?.type
        // A row icon is built only when the icon and its type are both present; an icon with no
        // type is dropped entirely.
        val historyIcon = if (icon != null && iconType != null) {
            TransactionHistoryItemModel.Icon(
                type = iconType,
                value = icon.value,
            )
        } else {
            null
        }

        return TransactionModel.ItemModel(
            id = UUID.randomUUID().toString(),
            formattedDate = formattedDate,
            item = TransactionHistoryItemModel(
                elementEntity.title,
                formattedDate,
                TransactionHistoryItemModel.Amount(
                    value = prefix + NumberFormats.formatAmount(
                        elementEntity.amount.currency.symbol,
                        elementEntity.amount.value,
                        2,
                        false
                    ),
                    textColor = if (elementEntity.status == OperationStatusType.REFUSED) {
                        ViennaColorIds.vienna_text_and_icons_error
                    } else {
                        when (elementEntity.direction) {
                            OperationDirectionType.INCOMING -> ViennaColorIds.vienna_text_and_icons_success
                            OperationDirectionType.OUTGOING -> ViennaColorIds.vienna_text_and_icons_primary
                            OperationDirectionType.NEUTRAL -> ViennaColorIds.vienna_text_and_icons_primary
                        }
                    }
                ),
                null,
                elementEntity.status,
                elementEntity.link,
                historyIcon,
                ViennaIconIds.vienna_icon_forwardarrowright
            )
        )
    }
}

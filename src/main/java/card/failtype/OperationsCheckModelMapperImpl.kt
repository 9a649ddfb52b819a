/*
 * Turns payments into the operations-check list. Each payment becomes an operation item with a
 * formatted date, a negated amount with its currency symbol, and a card description. Date headers
 * are then inserted wherever the date changes between neighbours. The auto-block flag is read once
 * per payment and chooses between two item variants.
 */
package card.failtype

import garronia.res.GarroNiaStrings
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Currency
import app.resources8.ViennaIconIds
import ru.telvoro.garronia.ConfigActions
import ru.telvoro.garronia.TransactionHistoryActions
import ru.telvoro.garronia.domain.entity.PaymentEntity
import ru.telvoro.garronia.presentation.mapper.OperationsCheckModelMapper
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModelBase
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats

class OperationsCheckModelMapperImpl(
    val resourceManager: ResourceManager,
    val transactionHistoryActions: TransactionHistoryActions,
    val configActions: ConfigActions,
) : OperationsCheckModelMapper {

    override fun insertSeparators(list: List<PaymentEntity>): List<OperationsCheckModelBase> {
        val mapped = list.map {
            if (configActions.isAutoBlockEnabled()) {
                // With auto-block on, the item uses the dispute card wording, is marked suspicious
                // when its payment is not completed, and starts unselected. A malformed actionDate
                // throws DateTimeParseException, and an unknown currency code makes
                // Currency.getInstance throw IllegalArgumentException.
                OperationsCheckModel.OperationItemModel(
                    formattedDate = transactionHistoryActions.formatDate(
                        LocalDateTime.parse(it.actionDate, DateTimeFormatter.ISO_DATE_TIME)
                            .atZone(ZoneId.systemDefault())
                    ),
                    id = it.id,
                    iconRes = ViennaIconIds.vienna_icon_invoice_2,
                    amount = NumberFormats.formatSignedRuble(
                        Currency.getInstance(it.currency).symbol,
                        -it.amount
                    ),
                    merchant = it.merchant,
                    cardDescription = resourceManager.getFormattedString(
                        GarroNiaStrings.garronia_check_operations_dispute_card_description,
                        it.card.mask.takeLast(4)
                    ),
                    isSuspicious = !it.isCompleted,
                    isSelected = false
                )
            } else {
                // Without auto-block, the item uses the plain card wording and leaves isSuspicious
                // and isSelected unset, so the model's own defaults apply.
                OperationsCheckModel.OperationItemModel(
                    formattedDate = transactionHistoryActions.formatDate(
                        LocalDateTime.parse(it.actionDate, DateTimeFormatter.ISO_DATE_TIME)
                            .atZone(ZoneId.systemDefault())
                    ),
                    id = it.id,
                    iconRes = ViennaIconIds.vienna_icon_invoice_2,
                    amount = NumberFormats.formatSignedRuble(
                        Currency.getInstance(it.currency).symbol,
                        -it.amount
                    ),
                    merchant = it.merchant,
                    cardDescription = resourceManager.getFormattedString(
                        GarroNiaStrings.garronia_check_operations_card_description,
                        it.card.mask.takeLast(4)
                    )
                )
            }
        }

        // Yields a DateModel carrying next's date when that date differs from previous's. With a
        // null previous, the comparison is against null.
        val separator = { previous: OperationsCheckModel.OperationItemModel?, next: OperationsCheckModel.OperationItemModel ->
            if (previous?.date != next.date) OperationsCheckModel.DateModel(next.date) else null
        }

        // The early return keeps mapped.first() and mapped.last() from throwing
        // NoSuchElementException on an empty list.
        if (mapped.isEmpty()) {
            return mapped
        }

        // A separator may precede the first item and may be placed between any two neighbours
        val result = ArrayList<OperationsCheckModelBase>()
        separator(null, mapped.first())?.let { result.add(it) }
        // Each item except the last is added, followed by any header its successor needs. For
        // items dated A, A, B the result is header A, item, item, header B, item.
        mapped.take(mapped.size - 1).forEachIndexed { index, item ->
            result.add(item)
            separator(item, mapped[index + 1])?.let { result.add(it) }
        }
        // The last item has no successor, so it is added after the loop without a trailing check.
        result.add(mapped.last())
        return result
    }
}

/*
 * Turns a TransactionsEntity into a flat list of rows for a product history widget. A date header
 * is inserted whenever the day changes, and a transaction row follows. Only the first few
 * transactions are mapped: one for loan configs and three otherwise. Each transaction row combines
 * the title, a formatted status description, a signed amount from ItemAmountMapper, an optional
 * cashback badge, a mapped status, a logo and a supplementary-card flag gated by config. The
 * private helpers convert entity statuses, logos and cashback into the UI model types.
 */
package transactionhistory2

import ru.telvoro.uiext.formatSignedAmount
import app.producthistory.StringIds
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.businessmodel.history.OperationStatusType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity
import ru.telvoro.dorlevan.domain.entity.CashbackTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionsEntity
import ru.telvoro.dorlevan.domain.entity.getIconBackgroundForHistoryScreen
import ru.telvoro.dorlevan.domain.entity.getIconForHistoryScreen
import ru.telvoro.dorlevan.domain.entity.isMiles
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.producthistory.ProductHistoryItemMapper
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.ItemAmountMapper
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.CashbackItem
import ru.telvoro.dorlevan.presentation.viewmodel.transactionlist.TransactionResourceProvider
import textformat.formatDescription
import transactionresources.TransactionResourceProviderImpl
import java.time.LocalDate

internal class ProductHistoryItemMapperImpl(
    private val resourceManager: ResourceManager,
    resourceProvider: TransactionResourceProviderImpl,
    private val itemAmountMapper: ItemAmountMapper,
    private val itemCashbackMapper: CoreMapper,
    private val configsActions: ConfigsActions
) : ProductHistoryItemMapper {

    /**
     * The constructor argument is the concrete implementation, but it is stored under the
     * interface type, so only interface members are reachable here.
     */
    private val resourceProvider: TransactionResourceProvider = resourceProvider

    override fun mapItems(
        from: TransactionsEntity,
        transactionListConfig: TransactionListConfig,
    ): List<Any> {
        // Holds Date headers and Transaction rows interleaved in display order, which is why the
        // element type is Any.
        val result = mutableListOf<Any>()

        // For example, a Loan config keeps 1 transaction, and any other config keeps 3. The limit
        // applies before headers are added, so the result can hold up to twice as many entries.
        val itemsCount = when (transactionListConfig) {
            is TransactionListConfig.Loan -> TRANSACTION_LIST_SIZE_LOAN
            else -> TRANSACTION_LIST_SIZE_DEBIT
        }

        // Starts as null so the first transaction always gets a header. Headers are emitted only
        // when the day differs from the previous row, so days A, B, A in the input produce three
        // headers.
        var prevDate: LocalDate? = null

        from.list.take(itemsCount).forEach { transactionEntity ->
            if (transactionEntity.date.toLocalDate() != prevDate) {
                result += ProductHistoryWidgetState.ProductHistoryContentState.Content.Item.Date(
                    date = resourceProvider.formatDate(localDateTime = transactionEntity.date),
                    statistics = from.dayStatistics?.find {
                        it.day == transactionEntity.date.toLocalDate()
                    }?.sum
                )
                prevDate = transactionEntity.date.toLocalDate()
            }
            // A null mapper result means no badge. getCashbackUi can also return null, for example
            // for unsupported cashback.
            val cashbackItem = itemCashbackMapper.map(transactionEntity) as CashbackItem?
            val cashback = cashbackItem?.let {
                getCashbackUi(it)
            }
            val transactionItemType = TransactionHistoryItemModel(
                title = transactionEntity.title,
                subtitle = transactionEntity.statusObject.historyDescription.formatDescription(),
                amount = itemAmountMapper.mapToAmountItem(
                    transactionEntity = transactionEntity,
                    transactionListConfig = transactionListConfig
                ).let {
                    // Converts the intermediate amount model into the display model. The sign is
                    // shown only when the amount mapper's showSign is set, and the text color
                    // comes from the same mapper.
                    TransactionHistoryItemModel.Amount(
                        amount = formatSignedAmount(it.amount, it.symbol, it.showSign),
                        amountColorId = it.textColor
                    )
                },
                cashback = cashback,
                statusType = transactionEntity.status.map(),
                tag = null,
                logo = transactionEntity.logo?.map(),
                icMore = ViennaIconIds.vienna_icon_more_hor,
                recurrentPayment = transactionEntity.additionalData.recurrentPayment,
                isSupplementaryCard = configsActions.isSupplementaryCardEnabled() &&
                        transactionEntity.additionalData.isSupplementaryCardTransaction
            )
            result.add(
                ProductHistoryWidgetState.ProductHistoryContentState.Content.Item.Transaction(
                    transactionItem = transactionItemType,
                    data = transactionEntity
                )
            )
        }
        return result
    }

    /**
     * Only INCOMPLETE maps to REFUSED and only PROCESSING maps to PROCESSING. Every other entity
     * status is shown as COMPLETE.
     */
    private fun TransactionStatusTypeEntity.map(): OperationStatusType {
        return when (this) {
            TransactionStatusTypeEntity.INCOMPLETE -> OperationStatusType.REFUSED
            TransactionStatusTypeEntity.PROCESSING -> OperationStatusType.PROCESSING
            else -> OperationStatusType.COMPLETE
        }
    }

    /**
     * The when is used as an expression over all four logo types, so adding a type to the entity
     * enum fails compilation until a branch is added here. The value is passed through unchanged.
     */
    private fun TransactionEntity.Logo.map(): TransactionHistoryItemModel.Icon {
        return TransactionHistoryItemModel.Icon(
            type = when (type) {
                TransactionEntity.Logo.Type.URL -> HistoryIconType.URL
                TransactionEntity.Logo.Type.DS -> HistoryIconType.DS
                TransactionEntity.Logo.Type.INITIALS -> HistoryIconType.INITIALS
                TransactionEntity.Logo.Type.UNKNOWN -> HistoryIconType.UNKNOWN
            },
            value = value
        )
    }

    /**
     * PENDING and PRE_CALCULATED show a prefix string, chosen as miles or cashback by the type.
     * CALCULATED shows the amount formatted as positive, or nothing if the amount or the symbol is
     * missing. UNSUPPORTED shows nothing. When the text is null, no badge is built at all.
     */
    private fun getCashbackUi(item: CashbackItem): TransactionHistoryItemModel.Cashback? {
        val text = when (item.status) {
            CashbackStatusEntity.PENDING,
            CashbackStatusEntity.PRE_CALCULATED
            -> {
                if (item.type.isMiles) {
                    resourceManager.getString(StringIds.transactionhistory_v3_miles_prefix)
                } else {
                    resourceManager.getString(StringIds.transactiondetails_v3_cashback_prefix)
                }
            }

            CashbackStatusEntity.CALCULATED -> {
                if (item.amount != null && item.symbol != null) {
                    formatSignedAmount(
                        amount = item.amount,
                        symbol = item.symbol,
                        isPositiveAmount = true
                    )
                } else {
                    null
                }
            }

            CashbackStatusEntity.UNSUPPORTED -> null
        }

        // A ready item gets its type-specific icon, a black background and a background drawable.
        // A pending item gets the history icon, the secondary color as background and no drawable.
        // For example, PRE_CALCULATED with type PARTNERS counts as ready, so it shows the type
        // icon while its text is still the prefix. The badge type is matched by enum name and is
        // null when no entry has that name.
        return text?.let {
            TransactionHistoryItemModel.Cashback(
                title = text,
                textColorId = ViennaColorIds.vienna_text_and_icons_secondary,
                iconId = when {
                    item.isCashbackReady() -> getIconForHistoryScreen(item.type)

                    item.status == CashbackStatusEntity.PENDING ||
                            item.status == CashbackStatusEntity.PRE_CALCULATED -> {
                        ViennaIconIds.vienna_icon_history
                    }

                    else -> null
                },
                type = TransactionHistoryItemModel.Cashback.Type.entries.find { model ->
                    model.name == item.type.name
                },
                backgroundColorId = when {
                    item.isCashbackReady() -> ViennaColorIds.vienna_background_constant_black

                    item.status == CashbackStatusEntity.PENDING ||
                            item.status == CashbackStatusEntity.PRE_CALCULATED -> {
                        ViennaColorIds.vienna_text_and_icons_secondary
                    }

                    else -> null
                },
                backgroundDrawableId = when {
                    item.isCashbackReady() -> getIconBackgroundForHistoryScreen(item.type)
                    else -> null
                }
            )
        }
    }

    /**
     * Ready means CALCULATED for any type, or PRE_CALCULATED only for PARTNERS. A PRE_CALCULATED
     * item of any other type is treated as pending.
     */
    private fun CashbackItem.isCashbackReady(): Boolean {
        return status == CashbackStatusEntity.CALCULATED ||
                (status == CashbackStatusEntity.PRE_CALCULATED && type == CashbackTypeEntity.PARTNERS)
    }

    /**
     * These sizes cap how many transactions mapItems takes from the input list.
     */
    companion object {
        private const val TRANSACTION_LIST_SIZE_DEBIT = 3
        private const val TRANSACTION_LIST_SIZE_LOAN = 1
    }
}

/*
 * Turns one TransactionEntity into a history list row. Injected mappers supply the logo, amount
 * and cashback, and a specification object decides which actions are visible. The status icon
 * comes from the first matching rule in a fixed priority order, and the amount is left out when
 * the entity asks to hide it.
 */
package transactionhistory.mapper

import app.producthistory.DrawableIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.ItemAmountMapper
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.ItemTransactionModelMapper
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.StateLogoHistory
import ru.telvoro.dorlevan.presentation.model.transactionhistory.CashbackItem
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

class TransactionItemMapper(
    private val logoMapper: CoreMapper<TransactionEntity, LogoItemHistory>,
    private val itemAmountMapper: ItemAmountMapper,
    private val itemCashbackMapper: CoreMapper<TransactionEntity, CashbackItem>,
    private val transactionDetailsMapCommon: TransactionDetailsMapCommon,
    private val configsActions: ConfigsActions,
) : ItemTransactionModelMapper {

    override fun mapToItemTransactionModel(
        from: TransactionEntity,
        transactionListConfig: TransactionListConfig,
        isLastItemInPage: Boolean,
    ): TransactionHistoryModel.Item.ItemTransactionModel {
        val cashbackItem = itemCashbackMapper.map(from)
        // The description is taken from the status object, not from the entity's own fields.
        val description = from.statusObject.historyDescription
        // This may be null, and then all three action flags below become false.
        val actions = transactionDetailsMapCommon.createSpecificationInfo(from)

        return TransactionHistoryModel.Item.ItemTransactionModel(
            logoItemHistory = logoMapper.map(from),
            stateLogoHistory = StateLogoHistory(
                iconDrawableResId = when {
                    // Order matters here. An incomplete transaction shows the error icon even if
                    // it is supplementary, processing or recurrent.
                    from.status == TransactionStatusTypeEntity.INCOMPLETE -> {
                        DrawableIds.transactionhistory_v3_icv_status_error
                    }

                    // The supplementary icon needs both the config switch and the entity flag. A
                    // processing supplementary-card transaction therefore shows this icon, not the
                    // wait icon.
                    configsActions.isSupplementaryCardEnabled() && from.additionalData.isSupplementaryCardTransaction -> {
                        DrawableIds.transactionhistory_v3_icv_status_supplementary
                    }

                    from.status == TransactionStatusTypeEntity.PROCESSING -> {
                        DrawableIds.transactionhistory_v3_icv_status_wait
                    }

                    // Reached only by transactions that are not incomplete, supplementary or
                    // processing. All others get no status icon.
                    from.additionalData.recurrentPayment -> {
                        DrawableIds.transactionhistory_v3_icv_status_recurrent
                    }

                    else -> null
                },
            ),
            title = from.title,
            description = description,
            amountItem = if (from.needHideIncompleteAmount.not()) {
                // Formatting of the amount depends on the list config passed in by the caller.
                itemAmountMapper.mapToAmountItem(from, transactionListConfig)
            } else {
                null
            },
            cashbackItem = cashbackItem,
            transactionEntity = from,
            isLast = isLastItemInPage,
            isSendCheckActionVisible = actions?.isReceiptView == true,
            isReferenceVisible = actions?.isGoodsServicesStatementView == true,
            isRepeatPaymentVisible = actions?.isRepeatView == true
        )
    }
}

/*
 * Builds the loan details screen. After the common header, it adds an actions block with the
 * PellaZa view forced off. It then adds one LoanModel, taken from the LOAN_AMOUNT operation detail
 * for early-payment subtypes and from the entity's loan for all others. Cells follow for the debit
 * account and for each posting of the operation amount. Amounts are rendered by the companion
 * formatAmount, and the LoanModel logo comes from the injected logoMapper, whose result must be a
 * LogoItemHistory or the cast throws.
 */
package app.ixnoren

import app.info.Utils2
import app.producthistory.StringIds
import app.transactionhistory.mapping.TransactionHistoryResources
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import ru.telvoro.uiext.NumberFormats

class LoanScreenMapper(
    private val resourceProvider: TransactionHistoryResources,
    private val mapCommon: TransactionDetailsMapCommon,
    private val logoMapper: CoreMapper
) : CoreMapper<Any?, Any> {

    override fun map(from: Any?): Any {
        from as TransactionEntity
        val models = mutableListOf<TransactionDetailsModel>()
        models.add(mapCommon.createDateModel(from.date))
        models.add(
            mapCommon.createTextModel(
                amount = from.title,
                isOffsetVisible = false,
                status = from.status
            )
        )
        mapCommon.mapDetails(from)?.let(models::add)
        models.add(mapCommon.createAmountModel(from, includeCurrency = true))
        mapCommon.createCashbackModel(from)?.let(models::add)

        mapCommon.createSpecificationInfo(from)
            ?.let { specificationInfo ->
                models.add(
                    mapCommon.createActionsModel(
                        operationId = from.activeOperation?.id ?: 0L,
                        operationUuid = from.activeOperation?.uuid.orEmpty(),
                        actionsConfig = specificationInfo.copy(isPellaZaView = false)
                    )
                )
            }

        // Only these four early-payment subtypes take the operation-detail path; every other
        // subtype reads from.loan instead.
        val LOAN_AMOUNT_KEY = "LOAN_AMOUNT"
        val isEarlyPayment = listOf(
            TransactionOperationSubtype.FULL_EARLY_PAYMENT_LDP_RO,
            TransactionOperationSubtype.PART_EARLY_PAYMENT_LDP_RO,
            TransactionOperationSubtype.FULL_EARLY_PAYMENT_LDP_MUI,
            TransactionOperationSubtype.PART_EARLY_PAYMENT_LDP_MUI
        ).contains(from.operationSubtype)
        if (isEarlyPayment) {
            // The first detail whose key equals LOAN_AMOUNT supplies its title and raw value as
            // shown, with no formatting. With no operation details, or no matching key, no
            // LoanModel is added.
            val amount = from.operationDetails
                ?.find { it.key == LOAN_AMOUNT_KEY }
                ?.let { detail ->
                    TransactionDetailsModel.LoanModel(
                        logoItemHistory = logoMapper.map(from) as LogoItemHistory,
                        amountTitle = detail.title,
                        amountSubtitle = detail.value
                    )
                }
            amount?.let(models::add)
        } else {
            // Without a loan, nothing is added. A missing loan title becomes an empty string, and
            // a missing loan amount gives an empty subtitle through formatAmount.
            from.loan
                ?.let { loan ->
                    TransactionDetailsModel.LoanModel(
                        logoItemHistory = logoMapper.map(from) as LogoItemHistory,
                        amountTitle = loan.title.orEmpty(),
                        amountSubtitle = formatAmount(loan.amount)
                    )
                }
                ?.let(models::add)

        }

        val accountDebitCell = from.accountDebit?.descriptionInHistory?.let { account ->
            mapCommon.createTextCellModel(
                title = resourceProvider.getString(StringIds.transactiondetails_v3_cell_from_account),
                description = account
            )
        }
        // Builds one cell per posting, in posting order, each titled by the posting and showing
        // its amount formatted like the loan subtitle. In the final list these cells follow the
        // optional debit account cell.
        val amountDetailCells = from.operationAmount.postings.map { amountEntity ->
            mapCommon.createTextCellModel(
                title = amountEntity.title,
                description = formatAmount(amountEntity.amount),
            )
        }

        models.addAll(
            mapCommon.mapCells(
                entity = from,
                additionalCells = listOfNotNull(accountDebitCell) + amountDetailCells
            )
        )


        return TransactionDetailsScreenModel.LoanScreen(models)
    }

    /**
     * A private companion lets both the LoanModel subtitle and the posting cells share
     * formatAmount without touching instance state.
     */
    private companion object {

        // Formatted value, a non-breaking space and the currency symbol; empty for a missing amount
        fun formatAmount(amount: AmountEntity?): String {
            return amount?.let {
                Utils2.concat3(first = NumberFormats.formatAmount(it.value), second = "\u00a0", third = amount.currency.symbol)
            }
                .orEmpty()
        }
    }
}

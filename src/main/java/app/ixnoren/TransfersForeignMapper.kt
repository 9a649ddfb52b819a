/*
 * Builds the detail screen for a foreign-currency transfer from a TransactionEntity by appending
 * cells in a fixed order. The order is date, optional logo, title, optional details, amount,
 * optional cashback, an optional actions row, and then text cells routed through
 * mapCommon.mapCells. For the FOREIGN_CURRENCY_TRANSFER_V2 subtype the actions config is narrowed
 * by transaction status and the text cells come from operationDetails. Other subtypes read
 * beneficiary fields from foreignCurrencyTransfer instead. No state is kept between calls, so the
 * shared mapCommon helper is the only collaborator.
 */
package app.ixnoren

import app.producthistory.StringIds
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel

class TransfersForeignMapper(private val mapCommon: TransactionDetailsMapCommon) : CoreMapper<Any, Any> {

    override fun map(from: Any): Any {
        // The input arrives as Any, so anything other than a TransactionEntity fails here with a
        // ClassCastException.
        val transaction = from as TransactionEntity
        // The order of the add calls is the order of cells on screen, and a factory that returns
        // null simply leaves its cell out.
        val cells = mutableListOf<TransactionDetailsModel>()
        cells.add(mapCommon.createDateModel(transaction.date))
        mapCommon.createLogoModel(transaction)?.let { cells.add(it) }
        cells.add(mapCommon.createTextModel(transaction.title, false, transaction.status))
        mapCommon.mapDetails(transaction)?.let { cells.add(it) }
        cells.add(mapCommon.createAmountModel(transaction, true))

        mapCommon.createCashbackModel(transaction)?.let { cells.add(it) }

        // Declared as a var because the V2 branch may replace this config with a narrowed copy or
        // clear it to null.
        var specification: ActionsConfig? = mapCommon.createSpecificationInfo(transaction)
        if (specification != null) {
            // V2 transfers: template only for completed, repeat for completed or incomplete operations
            if (transaction.operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2) {
                // A copy that narrows only the repeat and template flags; every other flag is kept.
                specification = ActionsConfig(
                    specification.isRepeatView && listOf(TransactionStatusTypeEntity.COMPLETE, TransactionStatusTypeEntity.INCOMPLETE).contains(transaction.status),
                    specification.isTemplateView && transaction.status == TransactionStatusTypeEntity.COMPLETE,
                    specification.isReceiptView,
                    specification.isGoodsServicesStatementView,
                    specification.isDisputeView,
                    specification.isTrackerView,
                    specification.isHelpView,
                    specification.isRaifBralaVelView,
                    specification.isCylaFenDocumentView,
                    specification.isPellaZaView,
                    specification.isCashbackDetailsView,
                    specification.isBelnoLorView,
                    specification.isRefundView,
                )
                // If narrowing switched off every flag, the actions row is dropped rather than
                // shown empty. For example, a V2 transfer that is neither COMPLETE nor INCOMPLETE,
                // whose config enabled only repeat and template, gets no actions row.
                if (!specification.anyViewEnabled()) specification = null
            }
            if (specification != null) {
                // Without an active operation the row is still added, with id 0 and an empty uuid.
                var id = 0L
                var uuid = ""
                transaction.activeOperation?.let {
                    id = it.id
                    // A null uuid on the active operation is also passed on as an empty string.
                    uuid = it.uuid ?: ""
                }
                cells.add(
                    mapCommon.createActionsModel(
                        id,
                        uuid,
                        specification
                    )
                )
            }
        }

        // Holds at most one cell, the debit account, and it is placed before every transfer
        // detail.
        val acc = listOfNotNull(
            transaction.accountDebit?.descriptionInHistory?.let {
                mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_from_account, it, false)
            }
        )

        // In the V2 case there is one cell per operationDetails entry whose value is not blank,
        // kept in list order. A null operationDetails list yields no cells.
        val items = if (transaction.operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2) {
            transaction.operationDetails
                ?.filter { detail -> detail.value.isNotBlank() }
                ?.map { detail -> mapCommon.createTextCellModel(detail.title, detail.value) }
                ?: emptyList()
        } else {
            // Other subtypes get up to three cells in a fixed order: beneficiary name, account,
            // then bank name. Each cell appears only when its field is non-null, and a null
            // foreignCurrencyTransfer gives an empty list.
            val item = mutableListOf<TransactionDetailsModel.CellDetailModel.TextCellModel>()
            transaction.foreignCurrencyTransfer?.let { foreignCurrencyTransfer ->
                foreignCurrencyTransfer.beneficiaryName?.let {
                    val cell = mapCommon.createTextCell(StringIds.transactiondetails_v3_foreign_transfer_beneficiary_name, it, false)
                    item.add(cell)
                }
                foreignCurrencyTransfer.beneficiaryAccount?.let {
                    val cell = mapCommon.createTextCell(StringIds.transactiondetails_v3_foreign_transfer_beneficiary_account, it, false)
                    item.add(cell)
                }
                foreignCurrencyTransfer.beneficiaryBankName?.let {
                    val cell = mapCommon.createTextCell(StringIds.transactiondetails_v3_foreign_transfer_beneficiary_bank_name, it, false)
                    item.add(cell)
                }
            }
            item
        }

        // For example, a debit account plus two non-blank V2 details give three cells, with the
        // account first.
        val detailsCells = acc + items

        // The combined list goes to mapCommon.mapCells together with the transaction, and whatever
        // it returns is appended after the header and actions cells.
        cells.addAll(mapCommon.mapCells(transaction, detailsCells))
        return TransactionDetailsScreenModel.TransfersForeignScreen(cells)
    }
}

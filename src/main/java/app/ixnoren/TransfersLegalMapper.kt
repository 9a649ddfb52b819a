/*
 * Builds the detail screen for a transfer to a legal entity from a TransactionEntity. It adds the
 * header cells in a fixed order, then an actions row whose template and BelnoLor flags depend on
 * the active operation's uuid. It ends with up to five text cells: debit account, credit account,
 * receiver, separate commission and payment purpose. Like the other Any-based mapper, it casts its
 * input and keeps no state.
 */
package app.ixnoren

import app.connection.StringUtils
import app.producthistory.StringIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import ru.telvoro.uiext.NumberFormats

class TransfersLegalMapper(private val mapCommon: TransactionDetailsMapCommon) : CoreMapper<Any, Any> {

    override fun map(from: Any): Any {
        // Any input that is not a TransactionEntity fails this cast with a ClassCastException.
        val transaction = from as TransactionEntity
        val cells = mutableListOf<TransactionDetailsModel>()
        cells.add(mapCommon.createDateModel(transaction.date))
        cells.add(mapCommon.createLogoModel(transaction))
        // This is the only one of these mappers that passes true as the title model's second
        // argument.
        cells.add(mapCommon.createTextModel(transaction.title, true, transaction.status))
        mapCommon.mapDetails(transaction)?.let { cells.add(it) }
        cells.add(mapCommon.createAmountModel(transaction, true))

        mapCommon.createCashbackModel(transaction)?.let { cells.add(it) }

        // The copy keeps every other flag unchanged. Template and BelnoLor stay enabled only when
        // the active operation exists and its uuid is neither null nor empty.
        mapCommon.createSpecificationInfo(transaction)?.let { specification ->
            specification.copy(
                isTemplateView = specification.isTemplateView && StringUtils.isNotNullOrEmpty(transaction.activeOperation?.uuid),
                isBelnoLorView = specification.isBelnoLorView && StringUtils.isNotNullOrEmpty(transaction.activeOperation?.uuid)
            ).let {
                // The row is added whenever a config exists, even if the copy left no flag
                // enabled.
                cells.add(
                    mapCommon.createActionsModel(
                        transaction.activeOperation?.id ?: 0,
                        transaction.activeOperation?.uuid ?: "",
                        it
                    )
                )
            }
        }

        val fromAcc = transaction.accountDebit?.descriptionInHistory?.let {
            mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_from_account, it, false)
        }
        val toAcc = transaction.accountCredit?.descriptionInHistory?.let {
            mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_to_account, it, false)
        }
        val receiver = transaction.accountCredit?.clientName?.let {
            mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_receiver, it, false)
        }
        // The commission is formatted by NumberFormats.formatAmountDefault from its amount's
        // currency symbol and value.
        val separateCommission = transaction.transferCommission?.let {
            mapCommon.createTextCell(
                StringIds.transactiondetails_v3_cell_separate_commission,
                NumberFormats.formatAmountDefault(it.amount.currency.symbol, it.amount.value, 2, false), false
            )
        }
        // The purpose is shown as given, with no check for a blank string.
        val purpose = transaction.rurPayment?.purpose?.let {
            mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_details, it, false)
        }

        // listOfNotNull drops each absent cell but keeps the order. For example, with no credit
        // account the result is from-account, receiver, commission, purpose.
        val detailsCells = listOfNotNull(fromAcc, toAcc, receiver, separateCommission, purpose)

        cells.addAll(mapCommon.mapCells(transaction, detailsCells))
        return TransactionDetailsScreenModel.TransfersLegalScreen(cells)
    }
}

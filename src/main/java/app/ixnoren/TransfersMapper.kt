/*
 * Implements TransfersScreenMapper for ordinary transfers and takes a typed TransactionEntity
 * together with the list configuration. It adds the same header cells as the other transfer
 * mappers, but amount visibility comes from transactionListConfig.isVisibleFor. The actions config
 * is passed through unchanged. The detail cells cover the debit and credit accounts, a commission
 * shown only for TRANSFER_TO_CLIENT, an AUTO_PAYMENT operation detail and a non-blank purpose.
 */
package app.ixnoren

import app.producthistory.StringIds
import app.transactionhistory.banner.isVisibleFor
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransfersScreenMapper
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import ru.telvoro.uiext.NumberFormats

class TransfersMapper(private val mapCommon: TransactionDetailsMapCommon) : TransfersScreenMapper {

    override fun mapTransfersScreen(from: TransactionEntity, transactionListConfig: TransactionListConfig): TransactionDetailsScreenModel.TransfersScreen {
        val cells = mutableListOf<TransactionDetailsModel>()
        cells.add(mapCommon.createDateModel(from.date))
        mapCommon.createLogoModel(from)?.let { cells.add(it) }
        cells.add(mapCommon.createTextModel(from.title, false, from.status))
        mapCommon.mapDetails(from)?.let { cells.add(it) }
        // The amount cell's second argument comes from the list config, whereas the other two
        // mappers always pass true.
        cells.add(mapCommon.createAmountModel(from, transactionListConfig.isVisibleFor(from)))
        mapCommon.createCashbackModel(from)?.let { cells.add(it) }

        // The specification is used as returned, so the actions row appears whenever mapCommon
        // yields a config.
        mapCommon.createSpecificationInfo(from)?.let { specification ->
            cells.add(
                mapCommon.createActionsModel(
                    from.activeOperation?.id ?: 0,
                    from.activeOperation?.uuid ?: "",
                    specification
                )
            )
        }

        val fromAcc = from.accountDebit?.descriptionInHistory?.let {
            mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_from_account, it, false)
        }
        val toAcc = from.accountCredit?.descriptionInHistory?.let {
            mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_to_account, it, false)
        }
        // Other subtypes get no commission cell, even when transferCommission is set.
        val separateCommission = if (from.operationSubtype == TransactionOperationSubtype.TRANSFER_TO_CLIENT) {
            from.transferCommission?.let {
                mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_separate_commission, NumberFormats.formatAmountDefault(it.amount.currency.symbol, it.amount.value, 2, false), false)
            }
        } else null
        // A purpose that is null, empty or whitespace only produces no cell.
        val rurPayment = from.rurPayment?.purpose?.takeIf { it.isNotBlank() }?.let {
            mapCommon.createTextCell(StringIds.transactiondetails_v3_cell_details, it, false)
        }

        // Only the first detail whose key is AUTO_PAYMENT is used, and its title and value are
        // shown without a blank check.
        val autopayment = from.operationDetails?.firstOrNull { it.key == "AUTO_PAYMENT" }?.let {
            mapCommon.createTextCellModel(it.title, it.value)
        }

        // The autopayment cell is placed before the purpose, although it is built after it, and
        // absent cells are dropped.
        val detailsCells = listOfNotNull(fromAcc, toAcc, separateCommission, autopayment, rurPayment)

        cells.addAll(mapCommon.mapCells(from, detailsCells))
        return TransactionDetailsScreenModel.TransfersScreen(cells)
    }
}

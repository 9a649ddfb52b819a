/*
 * Builds the PuhRaif details screen. After the common header and an unchanged actions block, it
 * builds extra cells in a fixed order: debit account, credit account, an optional receiver,
 * non-blank operation details, then an optional MCC cell. These are handed to mapCells. For one
 * subtype an SBP cell model is appended after all the cells, and the list is wrapped in
 * PuhRaifScreen.
 */
package app.ixnoren

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import app.producthistory.StringIds

class PuhRaifScreenMapper(
    private val mapCommon: TransactionDetailsMapCommon
) : CoreMapper<Any?, Any> {

    override fun map(from: Any?): Any {
        // Any input that is not a TransactionEntity, null included, makes this cast throw.
        from as TransactionEntity
        val models = mutableListOf<TransactionDetailsModel>()
        models.add(mapCommon.createDateModel(from.date))
        models.add(mapCommon.createLogoModel(from))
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
                        actionsConfig = specificationInfo
                    )
                )
            }

        val accountDebitCell = from.accountDebit?.descriptionInHistory?.let { account ->
            mapCommon.createTextCell(
                title = StringIds.transactiondetails_v3_cell_from_account,
                text = account,
                isCopy = false
            )
        }
        val accountCreditCell = from.accountCredit?.descriptionInHistory?.let { account ->
            mapCommon.createTextCell(
                title = StringIds.transactiondetails_v3_cell_to_account,
                text = account,
                isCopy = false
            )
        }
        // The receiver and MCC cells are built only for SBER_QR_PAY, and each also needs the
        // merchant's legal name or mcc respectively. Other subtypes skip both.
        val receiverCell =
            if (from.operationSubtype == TransactionOperationSubtype.SBER_QR_PAY) {
                from.merchant?.legalName?.let { receiver ->
                    mapCommon.createTextCell(
                        title = StringIds.transactiondetails_v3_cell_receiver,
                        text = receiver,
                        isCopy = false
                    )
                }
            } else {
                null
            }
        // Details with a blank value are dropped; for example, values "100" and " " produce one
        // cell. A null detail list yields no cells rather than an error.
        val operationCells = from.operationDetails
            ?.filter { operationDetail -> operationDetail.value.isNotBlank() }
            ?.map { operationDetail ->
                mapCommon.createTextCellModel(
                    title = operationDetail.title, description = operationDetail.value
                )
            }
            .orEmpty()

        val mcc = from.merchant?.mcc
        // mcc is read into a local first so that the null check smart-casts it for text.
        val mccCell = if (mcc != null
            && from.operationSubtype == TransactionOperationSubtype.SBER_QR_PAY
        ) {
            mapCommon.createTextCell(
                title = StringIds.transactiondetails_v3_cell_mcc,
                text = mcc,
                isCopy = false
            )
        } else {
            null
        }
        // The concatenation keeps the cell order listed above. Missing single cells vanish through
        // listOfNotNull, while the detail cells keep their source order.
        models.addAll(
            mapCommon.mapCells(
                entity = from,
                additionalCells = listOfNotNull(
                    accountDebitCell,
                    accountCreditCell,
                    receiverCell
                ) + operationCells + listOfNotNull(mccCell)
            )
        )

        // The via-SBP cell is added after mapCells, so for ACCRUAL_C2G it is the last model on the
        // screen.
        if (from.operationSubtype == TransactionOperationSubtype.ACCRUAL_C2G) {
            models.add(mapCommon.createViaSbpCellModel())
        }
        return TransactionDetailsScreenModel.PuhRaifScreen(
            items = models
        )
    }
}

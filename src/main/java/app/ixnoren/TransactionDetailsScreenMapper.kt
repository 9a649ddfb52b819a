/*
 * Assembles the complete, ordered model list of one transaction details screen by calling
 * TransactionDetailsMapCommon. The top block is date, logo, title, optional details text, signed
 * amount, optional cashback and optional actions, in that order. It then builds the cells: an
 * account cell from the first account and one cell per non-blank operation detail. These go to
 * mapCells, which adds the category, comment and exclusion cells plus header and footer. Input is
 * declared Any? to satisfy CoreMapper but must be a TransactionEntity.
 */
package app.ixnoren

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import app.producthistory.StringIds

class TransactionDetailsScreenMapper(
    private val mapCommon: TransactionDetailsMapCommon
) : CoreMapper<Any?, TransactionDetailsScreenModel.CylaFenScreen> {
    override fun map(from: Any?): TransactionDetailsScreenModel.CylaFenScreen {
        // Any other input, including null, makes the cast throw.
        val from = from as TransactionEntity
        val list = mutableListOf<TransactionDetailsModel>()
        list.add(mapCommon.createDateModel(from.date))
        list.add(mapCommon.createLogoModel(from))
        list.add(mapCommon.createTextModel(from.title, false, from.status))

        val detailsModel = mapCommon.mapDetails(from)
        if (detailsModel != null) {
            list.add(detailsModel)
        }

        list.add(mapCommon.createAmountModel(from, true))

        val cashbackModel = mapCommon.createCashbackModel(from)
        if (cashbackModel != null) {
            list.add(cashbackModel)
        }

        val configs = mapCommon.createSpecificationInfo(from)

        if (configs != null) {
            // Actions can be enabled without an active operation, for example via HELP, so id 0
            // and an empty uuid are passed then.
            val activeOperationId = from.activeOperation?.id ?: 0L
            val uuid = from.activeOperation?.uuid ?: ""
            val actionsModel = mapCommon.createActionsModel(
                activeOperationId = activeOperationId,
                activeOperationUuid = uuid,
                actionsConfig = configs
            )
            list.add(actionsModel)
        }

        val cells = mutableListOf<TransactionDetailsModel.CellDetailModel>()

        // Only the first account is considered; no accounts or a null description means no account
        // cell.
        val descriptionInHistory = from.accounts.firstOrNull()?.descriptionInHistory
        val toAccount = if (descriptionInHistory != null) {
            // The four listed subtypes label the account as the destination; every other subtype
            // labels it as the source.
            mapCommon.createTextCell(
                stringResId = if (listOf(
                        TransactionOperationSubtype.RCAM_CANCEL_SHARES,
                        TransactionOperationSubtype.RCAM_WITHDRAWALS_TM,
                        TransactionOperationSubtype.RCAM_TM_CLS,
                        TransactionOperationSubtype.RCAM_IIA_CLS
                    ).contains(from.operationSubtype)
                ) {
                    StringIds.transactiondetails_v3_cell_to_account
                } else {
                    StringIds.transactiondetails_v3_cell_from_account
                },
                description = descriptionInHistory,
                isBold = false
            )
        } else {
            null
        }
        if (toAccount != null) {
            cells.add(toAccount)
        }

        val details = from.operationDetails
        if (details != null) {
            // Details with blank values are dropped, and the remaining ones keep their order.
            cells.addAll(details.filter { it.value.isNotBlank() }.map {
                mapCommon.createTextCellModel(
                    it.title,
                    it.value
                )
            })
        }

        // mapCells may insert more cells, and it adds header and footer only when the resulting
        // list is non-empty.
        list.addAll(mapCommon.mapCells(from, cells))

        return TransactionDetailsScreenModel.CylaFenScreen(list)
    }
}

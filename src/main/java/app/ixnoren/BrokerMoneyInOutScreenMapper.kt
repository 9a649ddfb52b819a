/*
 * Builds the broker money-in/out detail screen for one transaction. It uses the same header
 * sequence as the other transaction mappers: date, logo, title, optional details, amount, optional
 * cashback and optional actions. After that comes a single account cell followed by the non-blank
 * operation details. The account cell's label depends on the operation subtype, so the same
 * account description reads as the destination for money-out operations and as the source
 * otherwise.
 */
package app.ixnoren

import app.producthistory.StringIds
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel

class BrokerMoneyInOutScreenMapper(
    private val commonMapper: TransactionDetailsMapCommon
) : CoreMapper<TransactionEntity, TransactionDetailsScreenModel> {

    /**
     * The list order is the display order; models the common mapper returns as null are simply not
     * added.
     */
    override fun map(from: TransactionEntity): TransactionDetailsScreenModel {
        val diffModels = arrayListOf<TransactionDetailsModel>()

        diffModels.add(commonMapper.createDateModel(from.date))
        diffModels.add(commonMapper.createLogoModel(from))
        diffModels.add(commonMapper.createTextModel(from.title, false, from.status))

        commonMapper.mapDetails(from)?.let { diffModels.add(it) }

        diffModels.add(commonMapper.createAmountModel(from, true))

        commonMapper.createCashbackModel(from)?.let { diffModels.add(it) }

        commonMapper.createSpecificationInfo(from)?.let {
            diffModels.add(
                commonMapper.createActionsModel(from.activeOperation?.id ?: 0, from.activeOperation?.uuid.orEmpty(), it))
        }

        // Only the first entry of accounts is used, and an empty list or a missing description
        // yields no account cell. The two money-out subtypes get the "to account" label; every
        // other subtype gets "from account".
        val from_ = from.accounts.firstOrNull()?.descriptionInHistory?.let {
            commonMapper.createTextCell(
                if (from.operationSubtype == TransactionOperationSubtype.RETRBE_MONEY_OUT
                    || from.operationSubtype == TransactionOperationSubtype.RETRBE_MONEY_OUT_ONLINE) {
                    StringIds.transactiondetails_v3_cell_to_account
                } else StringIds.transactiondetails_v3_cell_from_account,
                text = it, needCopy = false)
        }

        // The account cell, when present, always comes before the detail cells, and details with
        // blank values are filtered out; unlike the A3 screen, no commission cell is added.
        val cells = mutableListOf<TransactionDetailsModel.CellDetailModel.TextCellModel>().apply {
            from_?.let { add(it) }
            from.operationDetails?.filter { it.value.isNotBlank() }?.map {
                commonMapper.createTextCellModel(it.title, it.value)
            }?.let { addAll(it) }
        }

        // The assembled text cells go through mapCells together with the entity, and its result is
        // appended after the header models.
        val cellsModel = commonMapper.mapCells(from, cells)

        diffModels.addAll(cellsModel)

        return TransactionDetailsScreenModel.BrokerMoneyInOutScreen(diffModels)
    }
}

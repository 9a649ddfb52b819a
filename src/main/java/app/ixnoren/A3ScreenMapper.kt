/*
 * Builds the A3 detail screen for one transaction as an ordered list of detail models, which is
 * also the display order. Header models come first: date, logo, and title with status. Then come
 * the optional details, the amount, optional cashback and an optional actions model. Last come
 * text cells, which pass through the common mapper's mapCells. The injected common mapper creates
 * every model; this class only decides which models appear and in what order.
 */
package app.ixnoren

import app.producthistory.StringIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import ru.telvoro.uiext.NumberFormats

class A3ScreenMapper(
    private val commonMapper: TransactionDetailsMapCommon
) : CoreMapper<TransactionEntity, TransactionDetailsScreenModel> {

    /**
     * Models are appended top to bottom, so moving an add call moves that block on the screen;
     * optional parts that come back null are skipped.
     */
    override fun map(from: TransactionEntity): TransactionDetailsScreenModel {
        val diffModels = arrayListOf<TransactionDetailsModel>()

        diffModels.add(commonMapper.createDateModel(from.date))
        diffModels.add(commonMapper.createLogoModel(from))
        diffModels.add(commonMapper.createTextModel(from.title, false, from.status))

        commonMapper.mapDetails(from)?.let { diffModels.add(it) }

        diffModels.add(commonMapper.createAmountModel(from, true))

        val cashback = commonMapper.createCashbackModel(from)

        cashback?.let { diffModels.add(it) }

        // The actions model is added only when specification info exists; with no active operation
        // it falls back to id 0 and an empty uuid.
        commonMapper.createSpecificationInfo(from)?.let {
            diffModels.add(
                commonMapper.createActionsModel(from.activeOperation?.id ?: 0, from.activeOperation?.uuid.orEmpty(), it))
        }

        // The source-account cell exists only when both the debit account and its history
        // description are non-null.
        val from_ = from.accountDebit?.descriptionInHistory?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_from_account,
                text = it, needCopy = false)
        }

        // Operation details with blank values are dropped, and a null details list becomes an
        // empty list, so no detail cells are produced.
        val fields: List<TransactionDetailsModel.CellDetailModel.TextCellModel> =
            from.operationDetails?.filter { it.value.isNotBlank() }?.map {
                commonMapper.createTextCellModel(it.title, it.value)
            }.orEmpty()

        // The separate commission cell is built only when a commission amount exists, formatted
        // with the currency symbol and a precision argument of 2.
        val commission = from.transferCommission?.amount?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_separate_commission,
                text = NumberFormats.formatAmountDefault(it.currency.symbol, it.value, 2, false),
                needCopy = false)
        }

        // listOfNotNull keeps the order: source account, then each detail, then commission. For
        // example, with no debit account and no commission, only the detail cells remain.
        val cells = listOfNotNull(from_, *fields.toTypedArray(), commission)

        val cellsModel = commonMapper.mapCells(from, cells)

        diffModels.addAll(cellsModel)

        return TransactionDetailsScreenModel.A3Screen(diffModels)
    }
}

/*
 * Builds the card-to-card detail screen from a transaction and the transaction list config. Unlike
 * the other mappers, it adds no logo model. The amount's visibility flag comes from isVisibleFor
 * with the given config instead of being fixed. Action models are limited to completed or
 * processing transactions. The closing cells show the debit card, the credit card and the active
 * operation's description, in that order.
 */
package app.ixnoren

import app.producthistory.StringIds
import app.transactionhistory.banner.isVisibleFor
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.C2CScreenMapper
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel

class C2CDetailsScreenMapper(
    private val commonMapper: TransactionDetailsMapCommon
) : C2CScreenMapper {

    /**
     * The config is used only to decide the amount model's visibility flag.
     */
    override fun mapC2CScreen(
        from: TransactionEntity,
        transactionListConfig: TransactionListConfig
    ): TransactionDetailsScreenModel.C2CScreen {
        val diffModels = arrayListOf<TransactionDetailsModel>()

        diffModels.add(commonMapper.createDateModel(from.date))
        diffModels.add(commonMapper.createTextModel(from.title, false, from.status))

        commonMapper.mapDetails(from)?.let { diffModels.add(it) }

        // isVisibleFor decides the second argument here, whereas the other screen mappers always
        // pass true.
        diffModels.add(commonMapper.createAmountModel(from, from.isVisibleFor(transactionListConfig)))

        commonMapper.createCashbackModel(from)?.let { diffModels.add(it) }

        // Only COMPLETE and PROCESSING statuses can get an actions model; for any other status,
        // specification info is ignored even when present.
        if(from.status == TransactionStatusTypeEntity.COMPLETE || from.status == TransactionStatusTypeEntity.PROCESSING) {
            commonMapper.createSpecificationInfo(from)?.let {
                diffModels.add(
                    commonMapper.createActionsModel(from.activeOperation?.id ?: 0, from.activeOperation?.uuid.orEmpty(), it))
            }
        }

        // Each of the three cells is created only when its source value is non-null: the debit
        // card description, the credit card description and the active operation description.
        val from_ = from.cardDebit?.descriptionInHistory?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_from_card,
                text = it, needCopy = false)
        }
        val to = from.cardCredit?.descriptionInHistory?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_to_card, text = it, needCopy = false)
        }
        val operationDetail = from.activeOperation?.description?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_details, text = it, needCopy = false)
        }

        // listOfNotNull drops absent cells but keeps the source card, destination card, details
        // order.
        val cellsModel = commonMapper.mapCells(from, listOfNotNull(from_, to, operationDetail))

        diffModels.addAll(cellsModel)

        return TransactionDetailsScreenModel.C2CScreen(diffModels)
    }
}

/*
 * Builds the card transaction detail screen. The header sequence matches the other mappers: date,
 * logo, title, optional details, amount, cashback and actions. The closing cells come from the
 * debit and credit cards, an account-currency amount, the merchant's location, site and MCC. Every
 * closing cell is optional and is created only when its source data is present. The non-null cells
 * go through mapCells in a fixed order that differs from the order in which they are declared.
 */
package app.ixnoren

import app.producthistory.StringIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import ru.telvoro.uiext.NumberFormats

class CardScreenMapper(
    private val commonMapper: TransactionDetailsMapCommon
) : CoreMapper<TransactionEntity, TransactionDetailsScreenModel> {

    override fun map(from: TransactionEntity): TransactionDetailsScreenModel {
        val diffModels = arrayListOf<TransactionDetailsModel>()

        diffModels.add(commonMapper.createDateModel(from.date))
        diffModels.add(commonMapper.createLogoModel(from))
        diffModels.add(commonMapper.createTextModel(from.title, false, from.status))

        commonMapper.mapDetails(from)?.let { diffModels.add(it) }

        diffModels.add(commonMapper.createAmountModel(from, true))

        commonMapper.createCashbackModel(from)?.let { diffModels.add(it) }

        // The actions model is added only when specification info exists; a missing active
        // operation gives id 0 and an empty uuid.
        commonMapper.createSpecificationInfo(from)?.let {
            diffModels.add(
                commonMapper.createActionsModel(from.activeOperation?.id ?: 0,
                    from.activeOperation?.uuid.orEmpty(), it.copy(isGoodsServicesStatementView = it.isGoodsServicesStatementView)))
        }

        val from_ = from.cardDebit?.descriptionInHistory?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_from_card,
                text = it, needCopy = false)
        }

        val to = from.cardCredit?.descriptionInHistory?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_to_card,
                text = it, needCopy = false)
        }

        // The account-currency cell appears only when accountAmount is non-null and its currency
        // id differs from the operation amount's currency id. For example, an operation in one
        // currency charged to an account in another shows the account amount as the formatted
        // value, a space and the account currency symbol; matching currency ids give null.
        val amount = from.accountAmount?.run {
            if (from.operationAmount.amount.currency.id != amount.currency.id) {
                val text = NumberFormats.formatAmount(amount.value) +
                        " " + amount.currency.symbol
                commonMapper.createTextCell(
                    StringIds.transactiondetails_v3_amount_in_account_currency,
                    text = text, needCopy = false)
            } else null
        }

        // The location uses the merchant address line when present. Otherwise it falls back to the
        // city and country joined by a space, but only when the merchant and its city are
        // non-null.
        val location = from.merchant?.addressLine
            ?.let {
                commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_location,
                    text = it, needCopy = false)
            } ?: run {
                if (from.merchant != null && from.merchant?.city != null)
                    commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_location,
                        text = from.merchant?.city + " " + from.merchant?.country,
                        needCopy = false)
                else null
            }

        val mcc = from.merchant?.mcc?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_mcc, text = it, needCopy = false)
        }

        // The site cell is the only cell here created with needCopy set to true.
        val site = from.merchant?.site?.let {
            commonMapper.createTextCell(StringIds.transactiondetails_v3_cell_site, text = it, needCopy = true)
        }

        // The display order is from card, to card, account amount, location, site, then MCC, so
        // the site comes before the MCC even though the MCC is built first.
        val cellsModel = commonMapper.mapCells(from, listOfNotNull(from_, to, amount, location, site, mcc))

        diffModels.addAll(cellsModel)

        return TransactionDetailsScreenModel.CardScreen(diffModels)
    }
}

/*
 * Builds the history-list amount for a digital ruble operation. The credit/debit indicator picks
 * both a sign prefix and a text colour, and the formatted total amount is appended to that prefix.
 */
package app.history.format

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsInformation21
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CreditDebitCode1
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.uiext.formatAmountDefault
import app.resources8.ViennaColorIds

/**
 * Маппинг суммы для история операций по профилю цифрового рубля.
 */
internal fun CBDCOperationsInformation21.toHistoryAmount(): TransactionHistoryItemModel.Amount {
    // Only credits get the success colour. Debits and any other indicator use the primary colour.
    val color = when (cdtDbtInd) {
        CreditDebitCode1.CRDT -> ViennaColorIds.vienna_text_and_icons_success
        else -> ViennaColorIds.vienna_text_and_icons_primary
    }
    val prefix = when (cdtDbtInd) {
        CreditDebitCode1.DBIT -> "– "
        else -> "+ "
    }
    val value = amt.ttlAmt.value
    val formatted = value?.let { formatAmountDefault(null, it, 3, false) }
    return TransactionHistoryItemModel.Amount(value = prefix + formatted, textColor = color)
}

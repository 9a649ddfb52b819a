/*
 * Converts a transaction's cashback data into a CashbackItem for the history list. The item is
 * built only when the transaction passes isCashbackValid, otherwise the result is null.
 */
package transactionhistory.mapper

import app.cashback2.isCashbackValid
import app.cashback2.mapToCashbackType
import app.cashback2.mapToEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.isMiles
import ru.telvoro.dorlevan.presentation.model.transactionhistory.CashbackItem

class CashbackItemMapper : CoreMapper<TransactionEntity, CashbackItem?> {

    /**
     * Returns null when isCashbackValid rejects the transaction.
     */
    override fun map(from: TransactionEntity): CashbackItem? {
        // The type is derived before the validity check, from a cashback that may be null; the
        // fields below read it with safe calls.
        val type = from.cashback.mapToCashbackType()
        return if (from.isCashbackValid()) {
            // For a miles type the symbol is forced to "M", whatever symbol the cashback carries.
            // Amount, deadline info and type description are copied as they are and may be null.
            CashbackItem(
                status = from.cashback.mapToEntity(),
                type = type,
                amount = from.cashback?.amount,
                symbol = if(type.isMiles()) "M" else from.cashback?.symbol,
                cashbackDeadlineInfo = from.cashback?.cashbackDeadlineInfo,
                cashbackTypeDescription = from.cashback?.cashbackTypeDescription
            )
        } else {
            null
        }
    }
}

/*
 * Carries statement credit and debit totals, hold and currency; hasAtmHold needs the isCurrent
 * flag and a positive hold.
 */
package ru.telvoro.rmobile.pojo.obj.statement

import ru.telvoro.businessmodel.currency.Currency

class StatementEntry(

        val totalCredit: Double,
        val totalDebit: Double,
        val hold: Double?,
        val currency: Currency,

        private val isCurrent: Boolean

) {

    fun hasAtmHold() = isCurrent && ((hold ?: 0.0) > 0.0)

}

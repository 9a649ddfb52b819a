/*
 * Declares opening with a Currency and BigDecimal balance, income and rate values.
 */
package ru.telvoro.mainv2

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

interface CylaFenActions {

    fun openCylaFen(currency: Currency, balance: BigDecimal, income: BigDecimal, rate: BigDecimal)
}

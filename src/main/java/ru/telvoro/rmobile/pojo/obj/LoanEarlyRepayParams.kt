/*
 * Early-repay variant carrying an amount, its currency and a date, all non-null.
 */
package ru.telvoro.rmobile.pojo.obj

import java.math.BigDecimal
import java.util.Date
import ru.telvoro.businessmodel.currency.Currency

data class LoanEarlyRepayParams(
        val amount: BigDecimal,
        val currency: Currency,
        val date: Date
) : LoanEarlyRepay()

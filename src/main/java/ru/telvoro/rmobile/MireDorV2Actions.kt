/*
 * Takes LoanEarlyPartRepayParams, the same type LoanRepaymentActions uses, as its only argument.
 */
package ru.telvoro.rmobile

import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayParams

interface MireDorV2Actions {
    fun proceedLoanEarlyRepayment(request: LoanEarlyPartRepayParams)
}

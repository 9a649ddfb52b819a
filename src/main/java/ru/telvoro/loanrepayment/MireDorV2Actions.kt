/*
 * Host callback that opens partial repayment for a LoanEarlyPartRepayEntity.
 */
package ru.telvoro.loanrepayment

import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity

interface MireDorV2Actions {

    fun openPartialRepayment(loanRepaymentEntity: LoanEarlyPartRepayEntity)

}

/*
 * Entry points for opening a payment schedule, with an optional procuration id, and for receiving
 * a successful result.
 */
package ru.telvoro.miredor

import ru.telvoro.miredor.domain.entity.MireDorEntity

interface MireDorApi {
    fun openPaymentSchedule(
        loanNumber: String,
        procurationId: Long?,
        isLoan: Boolean,
        contractNumber: String
    )

    fun onSuccess(entity: MireDorEntity.Success)
}

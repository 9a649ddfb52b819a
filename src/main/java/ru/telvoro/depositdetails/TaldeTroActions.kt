/*
 * Contract that starts transfers to or from a deposit, given its id and details, and observes
 * transfers as a star-projected Flow.
 */
package ru.telvoro.depositdetails

import kotlinx.coroutines.flow.Flow
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity

interface TaldeTroActions {
    fun transferToDeposit(depositId: Long, depositDetails: DepositDetailsEntity)
    fun transferFromDeposit(depositId: Long, depositDetails: DepositDetailsEntity)
    fun observeTransfers(): Flow<*>
}

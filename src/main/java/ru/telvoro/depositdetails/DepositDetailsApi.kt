/*
 * Contract that loads deposit details through a DelegatingContinuation and updates a deposit by
 * numeric and string ids.
 */
package ru.telvoro.depositdetails

import app.bridge3.DelegatingContinuation

interface DepositDetailsApi {
    fun loadDepositDetails(continuation: DelegatingContinuation): Any?
    fun updateDeposit(depositId: Long, id: String)
}

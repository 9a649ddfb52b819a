/*
 * Suspending loads of the deposit list and of one deposit's details; both return Any.
 */
package ru.telvoro.depositdetails.domain.repo

interface DepositDetailsRepository {
    suspend fun getDeposits(): Any
    suspend fun getDepositDetails(depositId: Long): Any
}

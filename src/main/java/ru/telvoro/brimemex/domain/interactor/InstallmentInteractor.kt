/*
 * Suspending installment-plan fetch by string account id and an installment request; both return
 * untyped results.
 */
package ru.telvoro.brimemex.domain.interactor

interface InstallmentInteractor {

    suspend fun getInstallmentPlan(accountId: String): Any?

    suspend fun requestInstallment(accountNumber: String, ac: String): Any?

}

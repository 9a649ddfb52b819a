/*
 * Suspending submission of an AcceptLoanApplicationEntity that returns an untyped, nullable
 * result.
 */
package ru.telvoro.teldedex

import ru.telvoro.teldedex.domain.entity.AcceptLoanApplicationEntity

interface LdpApplicationFacadeActions {
    suspend fun acceptApplication(application: AcceptLoanApplicationEntity): Any?
}

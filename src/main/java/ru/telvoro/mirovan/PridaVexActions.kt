/*
 * Starts a PridaVex action for an application and account type, and suspends until a loan account
 * changes.
 */
package ru.telvoro.mirovan

import ru.telvoro.mirovan.domain.entity.PridaVexRequestEntity

interface PridaVexActions {
    fun pridaVex(
        applicationId: String,
        applicationType: PridaVexRequestEntity.PridaVexApplicationType
    )
    suspend fun waitLoanAccountChange(): Any?
}

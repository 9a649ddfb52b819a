/*
 * Navigation commands for the flow: open a policy, step back, close, or show a PDF.
 */
package ru.telvoro.cyravex.presentation.navigation

import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity

internal interface Router {
    fun openPolicy(policyId: String, policy: InsurancePolicyEntity)

    fun navigateBack()

    fun closeFlow()

    fun openPdf(url: String, fileName: String)
}

/*
 * Public entry to the insurance policy feature: commands to close it, open a policy or its details
 * with a theme, or show a PDF, and builders of navigation graph configs for the policy screen and
 * the family policies list. themeRes may be null.
 */
package ru.telvoro.insurancepolicy

import app.navigation4.NavGraphConfig
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesNavParams
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyScreenParams
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyThemeType

interface InsurancePolicyApi {
    fun closeFlow()

    fun openInsurancePolicy(
        policyId: String,
        theme: InsurancePolicyThemeType,
        themeRes: Int?,
    )

    fun openInsurancePolicyDetails(
        policyId: String,
        theme: InsurancePolicyThemeType,
        themeRes: Int?,
    )

    fun openPdf(url: String, fileName: String)

    fun getInsurancePolicyRoute(params: InsurancePolicyScreenParams): NavGraphConfig

    fun getFamilyPoliciesRoute(params: FamilyPoliciesNavParams): NavGraphConfig
}

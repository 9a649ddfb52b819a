/*
 * Declares one contract that hands out the policy API, a loading flag setter and factories for the
 * policy screens, each screen built from the ids and options passed to its method.
 */
package ru.telvoro.insurancepolicy.di

import screens.ClaimFormScreen
import screens.DocumentScreen
import screens.InsuranceScreen
import screens.PaymentScreen
import screens.PolicyDetailsScreen

import ru.telvoro.insurancepolicy.InsurancePolicyApi
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyScreenParams
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceDetailsContent

interface InsurancePolicyComponent {
    fun getInsurancePolicyApi(): InsurancePolicyApi

    fun setLoading(isLoading: Boolean)

    fun createInsuranceScreen(params: InsurancePolicyScreenParams): InsuranceScreen

    /**
     * Takes the policy id as a Long, while the other screen methods below take it as a String.
     */
    fun createDocumentScreen(
        policyId: Long,
        title: String
    ): DocumentScreen

    fun getInsuranceDetailsContent(): InsuranceDetailsContent

    /**
     * initialPosition is nullable, so a caller may pass null for it.
     */
    fun openPolicyDetails(
        policyId: String,
        isTriedLoad: Boolean,
        initialPosition: Int?,
    ): PolicyDetailsScreen

    fun openClaimForm(
        policyId: String,
        initialPosition: Int?,
    ): ClaimFormScreen

    fun createPaymentScreen(policyId: String, insurerId: String): PaymentScreen
}

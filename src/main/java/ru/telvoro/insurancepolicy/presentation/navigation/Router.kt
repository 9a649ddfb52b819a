/*
 * Lists the navigation actions the insurance policy screens can request. Each action names its
 * destination and the arguments it carries.
 */
package ru.telvoro.insurancepolicy.presentation.navigation

interface Router {
    fun navigateBack()
    /**
     * selectedTabIndex is nullable, so a caller may pass no tab at all.
     */
    fun navigateToPolicy(id: String, isMainTabGraph: Boolean, selectedTabIndex: Int?)
    /**
     * Takes isFromMyInsurance where navigateToPolicy takes isMainTabGraph, and also takes an
     * isFamilyPolicy flag.
     */
    fun navigateToPolicyWithOptions(id: String, isFromMyInsurance: Boolean, selectedTabIndex: Int?, isFamilyPolicy: Boolean)
    fun navigateToTab(id: Int)
    fun navigateToHome()
    fun navigateToDocument(policyId: String, documentId: String)
    fun navigateToForm(policyId: String)
    fun navigateToReissue(policyId: String)
    fun navigateToDetails(policyId: String)
    fun navigateToWebPage(link: String)
    fun navigateToClaim(claimId: Long, policyId: String, isFromMyInsurance: Boolean)
    fun navigateToContacts()
    fun navigateToPayment(billNumber: String, serviceCode: String, accountMask: String)
}

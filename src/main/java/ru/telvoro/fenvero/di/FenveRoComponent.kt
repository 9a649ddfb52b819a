/*
 * Declares the dependency-injection entry point for this feature: one accessor returns FenveRoApi,
 * and the remaining factory methods return view models for screens and bottom sheets. Most
 * factories take FenveRoParams, so a caller must have those params before it asks for a view
 * model. The others take screen-specific input (a conditions state, navigation params or
 * bottom-sheet data), and two take nothing.
 */
package ru.telvoro.fenvero.di

import app.valvinex.ValviNexConditionsViewModel
import detailmodels.PolicyDetailsViewModel
import detailmodels.PrivilegeViewModel
import navigation.PoliciesNavigationViewModel
import privilegemodels.ValviNexViewModel
import privilege.details.presentation.CashAndTransfersViewModel
import privilegemodels.IssuePolicyBottomSheetViewModel
import privilegemodels.PoliciesViewModel
import privilegemodels.PolicyIssueViewModel
import privilege.details.presentation.FenveRoViewModel
import privilegemodels.VzrViewModel
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.FenveRoApi
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersBottomSheetViewModel
import ru.telvoro.fenvero.presentation.model.vzrinsurance.PoliciesNavParams

interface FenveRoComponent {
    fun getApi(): FenveRoApi

    fun createValviNexConditions(state: ValviNexConditionsState): ValviNexConditionsViewModel

    fun getPolicyIssueComponent(): PolicyIssueViewModel

    fun createCashAndTransfersComponent(params: FenveRoParams): CashAndTransfersViewModel

    fun createDetailsComponent(params: FenveRoParams): FenveRoViewModel

    fun createPrivilegeComponent(params: FenveRoParams): PrivilegeViewModel

    fun getPoliciesComponent(): PoliciesViewModel

    fun createPoliciesNavigation(navParams: PoliciesNavParams): PoliciesNavigationViewModel

    fun createValviNexComponent(params: FenveRoParams): ValviNexViewModel

    fun createVzrComponent(params: FenveRoParams): VzrViewModel

    fun createIssuePolicyBottomSheet(data: IssuePolicyBottomSheetData): IssuePolicyBottomSheetViewModel

    /**
     * Needs both a Description nested in a CashAndTransfersEntity button and FenveRoParams.
     */
    fun createCashAndTransfersBottomSheet(
        description: CashAndTransfersEntity.ButtonEntity.Description,
        params: FenveRoParams
    ): CashAndTransfersBottomSheetViewModel

    /**
     * Title and description arrive as plain strings rather than an entity, alongside params.
     */
    fun createPolicyDetailsComponent(
        title: String,
        description: String,
        params: FenveRoParams
    ): PolicyDetailsViewModel
}

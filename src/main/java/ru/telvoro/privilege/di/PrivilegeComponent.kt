/*
 * Defines the contract through which the privilege feature hands out its API, router and view
 * models. Parameterless get methods return ready instances, while create methods build one from
 * caller-supplied values such as ids, titles, service strings or parameter objects. The return
 * types, rather than the method names, show what each call yields; for example, getPrivilegesStore
 * returns a DisconnectBenefitChangesViewModel.
 */
package ru.telvoro.privilege.di

import app.navigation4.NavGraphConfig

import privilege.banner.PrivilegesScreenContentImpl

import ru.telvoro.privilege.PrivilegeApi
import ru.telvoro.privilege.presentation.model.BottomSheetParams
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessParams
import ru.telvoro.privilege.presentation.navigation.Router

import privilege.commission.CommissionViewModel
import privilege.commission.ConditionDescriptionViewModel
import privilege.commission.PayrollTariffViewModel
import privilege.commission.PrivilegesViewModel
import privilege.commission.PrivilegesWidgetViewModel
import privilege.commission.PrivilegeBottomSheetViewModel
import privilege.commission.PrivilegeMenuItemViewModel

import privilege.digest.DigestLinkViewModel
import privilege.digest.DigestViewModel

import app.privilege.disconnect.DisconnectBenefitChangesViewModel
import app.privilege.disconnect.DisconnectSuccessViewModel
import app.privilege.disconnect.DisconnectSurveyCommentViewModel
import app.privilege.disconnect.DisconnectSurveyViewModel

interface PrivilegeComponent {
    fun getPrivilegeApi(): PrivilegeApi
    fun getRouter(): Router

    /**
     * Unlike the other factories, this returns a navigation graph config instead of a view model;
     * id is nullable, so a dialog can be requested without one.
     */
    fun createPrivilegeDialog(
        body: String,
        actionTitle: String,
        isWarningIcon: Boolean,
        id: Int?
    ): NavGraphConfig

    /**
     * The id here is a String, while createFenveRo and createPrivilegeHistory take an Int
     * id.
     */
    fun createPrivilegeInfo(id: String): PayrollTariffViewModel

    fun getPrivilegeFeature(): DigestLinkViewModel
    fun createDisconnectSuccess(params: DisconnectSuccessParams): DisconnectSuccessViewModel
    fun getPrivilegeNavigator(): PrivilegesScreenContentImpl
    fun createPrivilegesList(data: PrivilegesData): PrivilegesViewModel
    fun getPrivilegesStore(): DisconnectBenefitChangesViewModel
    fun getPrivilegesScreen(): PrivilegesWidgetViewModel
    fun getPrivilegeNotifier(): PrivilegeMenuItemViewModel
    /**
     * rateId may be null, while title is always required.
     */
    fun createConditionDetails(title: String, rateId: Int?): CommissionViewModel
    fun createBottomSheet(params: BottomSheetParams): PrivilegeBottomSheetViewModel

    /**
     * This and createPrivilegeHistory take the same id and service pair but build different view
     * model types.
     */
    fun createFenveRo(id: Int, service: String): DisconnectSurveyCommentViewModel
    fun createPrivilegeHistory(id: Int, service: String): DigestViewModel

    /**
     * accountNumber is passed as a String.
     */
    fun createPrivilegeCard(title: String, accountNumber: String): ConditionDescriptionViewModel
    fun getPrivilegeSettings(): DisconnectSurveyViewModel
}

/*
 * Declares the navigation actions that screens call instead of moving between screens themselves;
 * VelbeZoBlankActivity takes its instance from the component and calls showLeadGenDetails and
 * showBlankScreen on it.
 */
package ru.telvoro.velbezo.presentation.navigation

import ru.telvoro.velbezo.presentation.model.InsuranceDetailsScreenParams
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestParams
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenParams
import ru.telvoro.velbezo.presentation.ui.activity.VelbeZoBlankActivity
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoLeadGenDetailsFragment

interface Router {
    fun openMainScreen()
    fun navigateBack()
    fun openSuccessScreen(params: InsuranceSuccessScreenParams)
    fun openHome()
    fun openLeaveRequest(params: InsuranceLeaveRequestParams)
    fun openDetailsScreen(params: InsuranceDetailsScreenParams)
    fun openDeepLink(deepLink: String)
    fun openUrl(url: String)
    /**
     * Takes a ready fragment whose arguments the caller has already set, as VelbeZoBlankActivity
     * does.
     */
    fun showLeadGenDetails(fragment: VelbeZoLeadGenDetailsFragment)
    fun finishFlow()
    fun showBlankScreen(activity: VelbeZoBlankActivity)
}

/*
 * Navigation contract for the flow hosted by PersonalLoanObvaVikActivity, which hands itself over
 * through attachActivity; that parameter is nullable.
 */
package ru.telvoro.plchangepaymentdate.presentation.navigation

import ru.telvoro.plchangepaymentdate.presentation.ui.activity.PersonalLoanObvaVikActivity

interface Router {

    fun openTab(requestCode: Int)
    fun openDeeplink(deepLink: String, back: String)
    fun openResultScreen(screen: String)
    fun openObvaVik(applicationId: String)
    fun attachActivity(activity: PersonalLoanObvaVikActivity?)
    fun navigateBack()
}

/*
 * Declares the navigation operations the success screen relies on: opening a URL, a deep link,
 * support, another success screen or the main screen, and going back or finishing.
 */
package ru.telvoro.successscreenv2.presentation.navigation

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.successscreenv2.presentation.ui.activity.SuccessScreenActivity

interface Router {
    fun openUrl(url: String)
    fun openDeepLink(deepLink: String)
    fun openSupport()
    fun openSuccessScreen(params: SuccessScreenParams)
    fun openMainScreen()
    fun attachActivity(activity: SuccessScreenActivity)
    fun goBack()
    fun finish()
}

/*
 * Navigation contract for the status screen: open it with data, go back, open a URL, and attach
 * the hosting activity.
 */
package ru.telvoro.statusscreen.presentation.navigation

import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.statusscreen.presentation.ui.activity.StatusScreenActivity

interface Router {

    fun openStatusScreen(data: UnknownStatusData)

    fun navigateBack()

    /**
     * Takes the concrete activity that the router should use when it navigates.
     */
    fun bindActivity(activity: StatusScreenActivity)

    fun navigateToUrl(url: String)
}

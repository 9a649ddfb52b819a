package ru.telvoro.jaldabex.presentation.navigation

import ru.telvoro.jaldabex.presentation.ui.activity.JaldaBexActivity

interface Router {
    fun closeFlow()
    fun navigateToEntryPoint(entryPoint: String)
    fun navigateTo(route: String)
    /**
     * Called from JaldaBexActivity.onVisible with the activity itself.
     */
    fun attachToActivity(activity: JaldaBexActivity)
}

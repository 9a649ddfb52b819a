package ru.telvoro.melriren.presentation.navigation

import ru.telvoro.melriren.presentation.ui.activity.MelriRenActivity

interface Router {
    fun openInitialScreen()
    fun openEmailInput()
    fun openEmailList()
    /**
     * Takes the concrete activity. MelriRenActivity calls this from onVisible, so the router
     * is re-attached every time the activity becomes visible.
     */
    fun attachActivity(context: MelriRenActivity)
}

package ru.telvoro.mirovan.presentation.ui.activity

import loanrequest.MiroVanHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import loan.walkin.ScreenStateMapper

internal class MiroVanActivity :
    ComposeActivity(ScreenStateMapper(29)) {

    /**
     * The router is taken from the component in MiroVanHolder, not from this activity,
     * and gets each attached handler.
     */
    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        MiroVanHolder.requireComponent().getRouter().attachNavigationHandler(navigationHandler)
    }
}

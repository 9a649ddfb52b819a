/*
 * Binds the router from the shared component holder to the navigation handler, and clears the
 * holder's component when the activity finishes.
 */
package ru.telvoro.automatictemplatepaymentmobile.presentation.ui.activity

import app.chart.state.StateReducerLambda

import app.alralia.TemplatePaymentComponentHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class DorriLorMobileActivity : Nav3Activity(StateReducerLambda(24)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        TemplatePaymentComponentHolder.INSTANCE.dorriLorMobileComponent
            .getRouter()
            .bindNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false during configuration changes, so the component is kept across
        // recreation.
        if (isFinishing) TemplatePaymentComponentHolder.component = null
        super.onDestroy()
    }

}

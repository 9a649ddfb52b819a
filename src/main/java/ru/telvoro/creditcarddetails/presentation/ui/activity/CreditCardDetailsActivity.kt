/*
 * Hosts the details screen and, once navigation is ready, passes its navigation handler to the
 * router of the shared component holder.
 */
package ru.telvoro.creditcarddetails.presentation.ui.activity

import app.creditcard3.CreditCardDetailsComponentHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

public class CreditCardDetailsActivity() : Nav3Activity({ }) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        CreditCardDetailsComponentHolder.component.getRouter().attach(navigationHandler)
    }

    override fun onDestroy() {
        // The cached component is cleared only when the activity is really finishing, so
        // recreation on a configuration change keeps it.
        if (isFinishing) {
            CreditCardDetailsComponentHolder.componentInstance = null
        }
        super.onDestroy()
    }

}

/*
 * Hosts a Compose screen and wires it to the component kept in SubscriptionsHolder, handing that
 * component's navigation component the handler once navigation attaches.
 */
package ru.telvoro.subscriptions.presentation.ui.activity

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import app.subscriptions.SubscriptionsHolder
import subscriptionscontent.SubscriptionsScreenContent

class SubscriptionsActivity : ComposeActivity(SubscriptionsScreenContent(12)) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        SubscriptionsHolder.instance.component.navigationComponent()
            .setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // Only a finishing activity drops the shared component, so a recreation after a
        // configuration change keeps it.
        if (isFinishing) {
            SubscriptionsHolder.setComponent(null)
        }
        super.onDestroy()
    }

}

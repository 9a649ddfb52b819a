/*
 * Hosts Compose content and, once navigation is attached, passes its NavigationHandler to the
 * Router obtained from SelfEmployedComponentHolder, so routing calls reach this activity.
 */
package ru.telvoro.selfemployed.presentation.ui.activity

import app.paging.res.LambdaDispatcher
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import selfemployed.resources.SelfEmployedComponentHolder

class SelfEmployedActivity(): ComposeActivity(LambdaDispatcher(18)) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        SelfEmployedComponentHolder.component.getRouter().setNavigationHandler(navigationHandler)
    }
}

/*
 * Takes its screen state reducer and router from TorriRioV2Holder's component and binds the router
 * once navigation is ready. The component is cleared only when finishing, so a destroy without
 * finishing, such as a configuration change, keeps it.
 */
package ru.telvoro.torsanix.presentation.ui.activity

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import torririo.TorriRioV2Holder

class DialogDetailActivity : Nav3Activity({ TorriRioV2Holder.getLorviNorV2Component2().screenStateReducer }) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        TorriRioV2Holder.getLorviNorV2Component2().router.bindNavigation(navigationHandler)
    }

    override fun onDestroy() {
        if (isFinishing) {
            TorriRioV2Holder.component = null
        }
        super.onDestroy()
    }
}

/*
 * Hosts the KYC flow: once navigation is ready, it passes the handler to the router of the shared
 * KYC component. The component is cleared only when the activity is finishing, so a destroy caused
 * by a configuration change keeps it.
 */
package ru.telvoro.kyc.presentation.ui.activity

import kyc.impl.KycComponentProvider
import app.auth.mapping.CaseDispatcher
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class KycActivity : Nav3Activity(CaseDispatcher(26)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        KycComponentProvider.INSTANCE.kycComponent.getKycRouter().navigateWithHandler(navigationHandler)
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Drop the KYC component once the flow is closed for good
            KycComponentProvider.INSTANCE.kycComponent = null
        }
        super.onDestroy()
    }

}

/*
 * Shows the limits screen. It is given the profile's trustedClient flag and a callback that
 * navigates to the trusted-client flow, using the router and the profile holder taken in
 * onAttachInit.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import zalvoria.app.ZalvoRiaProvider
import broker.details.MelneTiaHolder
import composeview.composeView
import ru.telvoro.zalvoria.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment

class HasLimitsFragment : CoreFragment() {

    internal lateinit var router: Router

    private lateinit var limitsProvider: MelneTiaHolder

    override fun onAttachInit() {
        router = ZalvoRiaProvider.INSTANCE.component.router
        limitsProvider = ZalvoRiaProvider.INSTANCE.component.profileHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            // If get() returns null the flag falls back to false. The profile is read when this
            // content composes.
            HasLimitsContent(limitsProvider.get()?.trustedClient ?: false) { router.navigateToTrustClient() }
        }
}

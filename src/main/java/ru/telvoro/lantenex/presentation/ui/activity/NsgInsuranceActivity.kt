/*
 * An activity that binds its navigation handler to the insurance feature's navigator once
 * navigation is ready, and drops the feature's shared instance when it finishes.
 */
package ru.telvoro.lantenex.presentation.ui.activity

import app.callbacks.MixedFunction1
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import cynonor.api.InsuranceFeatureHolder

class NsgInsuranceActivity : Nav3Activity(MixedFunction1(15)) {
    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        InsuranceFeatureHolder.requireInstance().navigator.bind(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is only being recreated, so a configuration
        // change keeps the feature instance.
        if (isFinishing) {
            InsuranceFeatureHolder.instance = null
        }

        super.onDestroy()
    }
}

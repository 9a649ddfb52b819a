/*
 * Compose activity hosting the GalveLix flow. When navigation attaches, it hands the
 * NavigationHandler to the router of the AuthAction component. On creation it requests the form
 * and shows an amount input. AuthAction.component is cleared only when the activity is really
 * finishing.
 */
package ru.telvoro.galvelix.presentation.ui.activity

import android.os.Bundle

import bridge.FormType
import bridge.showAmountInput

import bravitro.AuthAction

import app.sybeza.di.CommonFactoryLambda

import app.carddelivery.map2.StateMapper

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.galvelix.TorreTecActions

internal class GalveLixActivity : ComposeActivity(StateMapper(1)) {

    /**
     * Created on first access, which happens in onCreate through getForm.
     */
    private val torreTecActions by lazy<TorreTecActions>(CommonFactoryLambda(4))

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        AuthAction.requireComponent()
            .router
            .setNavigationHandler(navigationHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        torreTecActions.getForm()
        // Amount input for digital ruble selling, capped at 999,999,999.99 and bound to this
        // activity.
        FormType.DIGITAL_RUBLE_SELLING
            .showAmountInput(maxAmount = 999_999_999.99)
            .applyTo(this@GalveLixActivity)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Configuration changes such as rotation also destroy the activity with isFinishing false,
        // so the component is kept for the recreated instance.
        if (isFinishing) {
            // Drop the feature component once the screen is gone for good
            AuthAction.component = null
        }
    }
}

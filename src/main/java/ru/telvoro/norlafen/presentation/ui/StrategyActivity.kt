/*
 * Hosts the strategy screen. On first creation it reads the required StrategyParams from the
 * intent extra "ARG_PARAMS" and shows a StrategyFragment that carries them under "params". It
 * reports itself to the router whenever it becomes visible, and it clears the NorlaFen component
 * in NorlaFenHolder once it is finishing.
 */
package ru.telvoro.norlafen.presentation.ui

import android.os.Bundle

import app.activity.EdgeToEdgeHelper

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyFragment
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams

import app.teltalia.resources.ActivityLayoutIds
import app.teltalia.resources.ContainerIds
import app.teltalia.resources.NorlaFenHolder

import app.bundle.BundleFactory

import app.intents.IntentExtras

/**
 * Активити экрана стратегии.
 */
class StrategyActivity : CoreActivity(ActivityLayoutIds.norlafen_act) {
    /**
     * Resolved once when the activity is constructed, so the activity keeps this router even after
     * onDestroy clears the component.
     */
    private val router: Router = NorlaFenHolder.INSTANCE.getNorlaFenComponent().router

    override fun fragmentContainerId(): Int? =
        ContainerIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        // направляем наш экран в края телефона
        EdgeToEdgeHelper.enableEdgeToEdge(this, null, 3)
        super.onCreate(savedInstanceState)

        // Skipped when recreated from saved state, where the fragment manager restores the
        // existing fragment; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Throws IllegalArgumentException if the extra is missing.
            val parameters = requireNotNull(
                IntentExtras.getParcelableExtraCompat(intent, "ARG_PARAMS", StrategyParams::class.java)
            )
            val fragment = StrategyFragment().apply {
                arguments = BundleFactory.bundleOf("params" to parameters)
            }

            navigateToFragment(fragment, false, false)
        }
    }

    override fun onVisible() {
        router.openStrategyActivity(this)
    }

    override fun onDestroy() {
        // The component is dropped only when the activity is really finishing, not on
        // configuration changes.
        if (isFinishing) {
            NorlaFenHolder.component = null
        }
        super.onDestroy()
    }
}

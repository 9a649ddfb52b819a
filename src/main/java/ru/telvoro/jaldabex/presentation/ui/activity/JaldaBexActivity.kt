/*
 * Hosts the JaldaBex flow: it starts the router at the entry point from its intent, reattaches the
 * router on each onVisible, and drops the cached component once finishing.
 */
package ru.telvoro.jaldabex.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.jaldabex.JaldaBexHolder
import app.jaldabex.JaldabexActivityIds
import app.jaldabex.FragmentContainerIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.jaldabex.presentation.navigation.Router

class JaldaBexActivity : CoreActivity(JaldabexActivityIds.jaldabex_act) {

    private val router: Router = JaldaBexHolder.INSTANCE.jaldabexComponent2.router

    override fun onVisible() {
        router.attachToActivity(this)
    }

    override fun fragmentContainerId(): Int? =
        FragmentContainerIds.fragment_container

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Skipped on recreation so the router does not navigate to the entry point again on top of
        // restored state.
        if (savedInstanceState == null) {
            // A missing extra throws here; a non-String value fails at the cast below.
            val value = intent.extras?.get(ENTRY_POINT_KEY)
                ?: throw IllegalArgumentException("No value found by key: $ENTRY_POINT_KEY")
            router.navigateToEntryPoint(value as String)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change also destroys the activity, but only a finishing one drops the
        // component.
        if (isFinishing) {
            // Releases the cached component
            JaldaBexHolder.INSTANCE.jaldabexComponent2 = null
        }
    }

    companion object {
        private const val ENTRY_POINT_KEY = "entry_point"
    }
}

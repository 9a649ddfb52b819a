/*
 * Hosts the flow's fragments in one container and hands all navigation to a Router taken from a
 * shared component. On a fresh start it reads the launch extras to choose the first screen. On
 * recreation it skips that step, so the restored screens stay as they were. When the activity is
 * really finishing, it clears the shared component, so a later launch starts with a new one.
 */
package ru.telvoro.garronia.presentation.ui.activity

import android.os.Bundle
import util.LazyFactory
import garronia.res.GarroNiaComponentProvider
import garronia.res.GarroNiaIds
import garronia.res.GarroNiaLayouts
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.view.CoreActivity
import androidx.activity.enableEdgeToEdge

class GarroNiaActivity : CoreActivity(GarroNiaLayouts.garronia_activity) {

    val router: Router by LazyFactory.lazyOf { GarroNiaComponentProvider.instance.garroNiaComponent2.getRouter() }

    /**
     * Rebinds each time the activity becomes visible, so the router targets this instance,
     * including after recreation.
     */
    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun fragmentContainerId(): Int? {
        return GarroNiaIds.containerFrameLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge window setup is in place before the
        // base class sets up content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The bundle is null only on first creation; after a recreation the fragments come back on
        // their own, so navigating again would add a second first screen.
        if (savedInstanceState == null) {
            // A missing extra, or one that is not a String, becomes null, and openByEntryPoint
            // receives that null unchanged.
            val entryPoint = intent.extras?.get(KEY_ENTRY_POINT) as? String
            val areMultipleCardsClosed = intent.extras?.get(KEY_ARE_MULTIPLE_CARDS_CLOSED) as? Boolean

            // If the Boolean extra is present, it wins over the entry point. For example, flag
            // false with an entry point set still calls openMultipleCardsClosed(false).
            if (areMultipleCardsClosed == null) {
                router.openByEntryPoint(entryPoint)
            } else {
                router.openMultipleCardsClosed(areMultipleCardsClosed)
            }
        }
    }

    override fun onDestroy() {
        // Clears only on a real finish, not on a configuration change, so a rotated activity keeps
        // the same component and router.
        if (isFinishing) GarroNiaComponentProvider.instance.garroNiaComponent2 = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_ENTRY_POINT = "KEY_ENTRY_POINT"
        /**
         * The key string differs from the constant's name, so launchers must put the extra under
         * this exact value.
         */
        private const val KEY_ARE_MULTIPLE_CARDS_CLOSED = "ARE_MULTIPLE_CARDS_CLOSED"
    }
}

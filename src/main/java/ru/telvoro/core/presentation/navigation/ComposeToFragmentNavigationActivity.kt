/*
 * Hosts fragment navigation in an activity whose layout supplies the fragment container. On
 * creation it installs itself as the global navigator's root handler. Each finished navigation
 * then pops one fragment or closes the activity.
 */
package ru.telvoro.core.presentation.navigation

import android.os.Bundle
import appcomponent.AppComponentHolder
import app.activity.EdgeToEdgeHelper
import app.resources11.IdResources
import app.resources11.LayoutResources
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.view.CoreActivity

@Deprecated("Use Nav3Activity with composable entries")
class ComposeToFragmentNavigationActivity : CoreActivity(LayoutResources.core_act_compose_to_fragment_navigation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this, null, 3)
        super.onCreate(savedInstanceState)
        CoreApplication.instance
        // Registers this activity as the root handler and passes true for clearing the back stack.
        AppComponentHolder.get().getCoreComponent().globalNavigator.setRootHandler(this, true)
    }

    override fun fragmentContainerId(): Int? = IdResources.fragmentContainer

    override fun onNavigationDone() {
        // With two or more entries a pop still leaves a fragment; with one or zero the activity
        // closes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            close()
        }
    }
}

/*
 * Hosts the advent feature. On first creation it places an AdventFragment carrying the launch
 * intent's extras, and each time CoreActivity reports it visible it passes itself to the shared
 * Router to open the advent screen.
 */
package ru.telvoro.advent.presentation.ui.activity

import android.os.Bundle
import advent.AdventActivityLayoutIds
import advent.AdventComponentHolder
import advent.AdventViewIds
import androidx.core.os.bundleOf
import app.capture.applyEdgeToEdge
import ru.telvoro.advent.presentation.navigation.Router
import ru.telvoro.advent.presentation.ui.fragment.AdventFragment
import ru.telvoro.core.view.CoreActivity

class AdventActivity : CoreActivity(AdventActivityLayoutIds.advent_advent_act) {

    /**
     * Resolved from the singleton holder when the activity is constructed, so it is ready before
     * onCreate runs.
     */
    val router: Router = AdventComponentHolder.INSTANCE.adventComponent2.router

    override fun onVisible() {
        router.openAdventScreen(this)
    }

    override fun fragmentContainerId(): Int? = AdventViewIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when savedInstanceState is non-null, so a second AdventFragment
        // is not added on top of the one the fragment manager restores.
        if (savedInstanceState == null) {
            navigateToFragment(AdventFragment().apply {
                // Missing extras pass through as null strings, and show_all_tips falls back to
                // false.
                val calendarName = intent.getStringExtra("calendar_name")
                val entryPoint = intent.getStringExtra("entry_point")
                val showAllTips = intent.getBooleanExtra("show_all_tips", false)
                arguments = bundleOf(
                    "calendar_name" to calendarName,
                    "entry_point" to entryPoint,
                    "show_all_tips" to showAllTips
                )
            }, false, false)
        }
    }
}

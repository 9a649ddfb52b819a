/*
 * Hosts the status screen. On first creation it reads the UnknownStatusData extra and passes it to
 * a new StatusScreenFragment. Each time it becomes visible it binds itself to the shared router.
 * When finishing, it clears the holder's component.
 */
package ru.telvoro.statusscreen.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.intents.getParcelableExtraCompat
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.statusscreen.presentation.navigation.Router
import ru.telvoro.statusscreen.presentation.ui.fragment.StatusScreenFragment
import statusscreen.R
import app.statusscreen.StatusScreenHolder
import app.capture.applyEdgeToEdge

class StatusScreenActivity : CoreActivity(R.layout.statusscreen_act) {

    /**
     * Resolved once, when this activity instance is constructed, from the holder's current
     * component.
     */
    private val router: Router = StatusScreenHolder.instance.statusScreenComponent.router

    override fun onVisible() {
        // Runs on every onVisible, so the router is given the current instance again after the
        // activity is recreated.
        router.bindActivity(this)
    }

    override fun fragmentContainerId() = R.id.fragment_container_view_tag

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Skipped on restore because the fragment manager brings back the existing fragment, and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // Throws IllegalArgumentException if the intent lacks the extra. The same key is
            // reused for the fragment's arguments.
            val data = requireNotNull(
                intent.getParcelableExtraCompat("ARG_STATUS_SCREEN_DATA", UnknownStatusData::class.java)
            )
            val fragment = StatusScreenFragment()
            fragment.arguments = bundleOf("ARG_STATUS_SCREEN_DATA" to data)
            navigateToFragment(fragment, false, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the screen's component once the activity is gone for good
        if (isFinishing) {
            StatusScreenHolder.instance.statusScreenComponent = null
        }
    }
}

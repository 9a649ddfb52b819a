/*
 * Host activity for the portfolio screen. It takes its router from the shared component holder,
 * shows the fragment built from the intent's ScreenType, and clears the shared logger delegate and
 * component when it is destroyed.
 */
package ru.telvoro.rcapitalroportfolio.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import app.logging3.LoggerDelegate
import portfolio.CylaFenComponentHolder
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.rcapitalroportfolio.R
import ru.telvoro.rcapitalroportfolio.presentation.navigation.Router
import ru.telvoro.uiext.installInsetsConsumer

class VallaDexActivity : CoreActivity(R.layout.valladex_act) {
    /**
     * Lateinit: if onVisible runs before onInitState assigns it, access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    /**
     * Fragments are placed into R.id.container.
     */
    override fun fragmentContainerId(): Int? =
        R.id.container

    /**
     * Asks the router to open its screen with this activity each time onVisible runs.
     */
    override fun onVisible() {
        router.openScreen(this)
    }

    override fun onInitState() {
        router = CylaFenComponentHolder.INSTANCE.component.router
    }

    /**
     * Progress requests are ignored in this activity.
     */
    override fun setProgressVisible(isVisible: Boolean) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.container).installInsetsConsumer()
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            // requireNotNull throws IllegalArgumentException if the "screen_type" extra is missing
            // or is not a ScreenType.
            val type = requireNotNull(
                IntentCompat.getParcelableExtra(intent, "screen_type", ScreenType::class.java)
            )
            navigateToFragment(type.createFragment(), false, false)
        }
    }

    override fun onDestroy() {
        // Shared static state is cleared before super.onDestroy runs.
        LoggerDelegate.delegate = null
        CylaFenComponentHolder.INSTANCE.component = null
        super.onDestroy()
    }
}

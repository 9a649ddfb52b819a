/*
 * Hosts this flow's fragments in the layout's fragment container and drives navigation through the
 * Router taken from the component holder. On a fresh start it reads the entry point, offer id and
 * category id from intent extras and asks the router to open the offer screen. When the activity
 * finishes for good, it clears the shared component.
 */
package ru.telvoro.quabebex.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import app.capture.applyEdgeToEdge
import quabebex.api.QuabeBexComponentHolder
import quabebex.api.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.quabebex.presentation.navigation.Router

class QuabeBexActivity : CoreActivity(R.layout.quabebex_act) {

    private val router: Router = QuabeBexComponentHolder.getQuabeBexComponent().getRouter()

    override fun fragmentContainerId(): Int? =
        R.id.fragment_container

    override fun onVisible() {
        // Hands this activity to the router on each onVisible callback, so later screen changes
        // target the current instance.
        router.attachToActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The navigation bar contrast setting exists only from API 29 (Q), hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Skipped when state is restored, so recreation does not open the first screen a second
        // time.
        if (savedInstanceState == null) {
            // Any missing extra arrives as null, and the router receives it unchanged.
            val entryPoint = intent.getStringExtra("BUNDLE_KEY_ENTRY_POINT")
            val offerId = intent.getStringExtra("BUNDLE_KEY_OFFER_ID")
            val categoryId = intent.getStringExtra("BUNDLE_KEY_CATEGORY_ID")

            router.openOffer(
                offerId = offerId,
                categoryId = categoryId,
                entryPoint = entryPoint
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // isFinishing is false on configuration changes, so the component survives rotation.
        if (isFinishing) {
            // Releases the feature component once the flow is closed.
            QuabeBexComponentHolder.component = null
        }
    }
}

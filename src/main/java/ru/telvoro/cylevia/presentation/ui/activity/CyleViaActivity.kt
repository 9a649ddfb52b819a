/*
 * Hosts the delivery deactivation flow, using the Router from the component held in CyleViaHolder.
 * On a fresh start it opens deactivation for the delivery id in the intent extras. Each onVisible
 * rebinds the activity to the router, and finishing clears the held component.
 */
package ru.telvoro.cylevia.presentation.ui.activity

import android.os.Build
import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import app.cylevia.api.CyleViaHolder
import cylevia.R

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.cylevia.presentation.navigation.Router

class CyleViaActivity : CoreActivity(R.layout.cylevia_activity_delivery_deactivation) {

    override fun fragmentContainerId(): Int = R.id.fragment_container

    /**
     * Resolved lazily on first use; throws IllegalStateException if no component is held at that
     * moment.
     */
    private val router: Router by lazy {
        checkNotNull(CyleViaHolder.INSTANCE.cyleViaComponent2).router()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Skipped on recreation, where the fragment state is restored instead.
        if (savedInstanceState == null) {
            // Missing extras or a non-Long id throw IllegalArgumentException; an absent or
            // mistyped feedback type becomes null.
            router.openDeactivation(
                deliveryId = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
                    .get("DELIVERY_ID_KEY") as? Long
                    ?: throw IllegalArgumentException("No value found by key: DELIVERY_ID_KEY. Check argument KEY and value type"),
                type = intent.extras?.get("DELIVERY_FEEDBACK_TYPE_KEY") as? FeedbackWidgetType
            )
        }
    }

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Drop the feature's component once the screen is gone for good
            CyleViaHolder.INSTANCE.cyleViaComponent2 = null
        }
        super.onDestroy()
    }
}

/*
 * Hosts the promotions flow in R.id.container and sends each navigation step through a Router
 * taken from PromotionsComponentHolder. On a fresh launch it starts the flow from the intent
 * extras. Each time it becomes visible it asks the router for the start screen. When the activity
 * is finishing, it clears the holder's component.
 */
package ru.telvoro.promotions.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import promotions.navigation.PromotionsComponentHolder
import promotions.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.promotions.presentation.navigation.Router

class PromotionActivity : CoreActivity(R.layout.activity_promotion) {
    override fun fragmentContainerId(): Int? =
        R.id.container

    /**
     * The lazy lookup runs on first use, in onCreate or onVisible, not at construction.
     */
    private val router: Router by lazy { PromotionsComponentHolder.INSTANCE.promotionsComponent.router() }

    override fun onVisible() {
        router.showStartScreen(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh launch. After recreation this is skipped, so the flow does
        // not start a second time.
        if (savedInstanceState == null) {
            router.openWithAction(
                intent.getStringExtra(ACTION_CODE_EXTRA),
                intent.getStringExtra(ENTRY_POINT_EXTRA)
            )
        }
    }

    override fun onDestroy() {
        // Drop the promotions component once the flow is closed for good
        if (isFinishing) {
            // A configuration change leaves isFinishing false, so the component survives rotation.
            PromotionsComponentHolder.component = null
        }
        super.onDestroy()
    }

    private companion object {
        /**
         * These keys must match the extras that launchers put on the intent; a missing extra
         * reaches the router as null.
         */
        const val ACTION_CODE_EXTRA = "action_code"
        const val ENTRY_POINT_EXTRA = "entry_point"
    }
}

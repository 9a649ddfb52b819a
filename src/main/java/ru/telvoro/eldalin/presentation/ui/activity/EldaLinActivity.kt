/*
 * Hosts the promotion settings flow: onCreate opens the first screen only on a fresh start,
 * onVisible re-attaches the router each time, and a finishing onDestroy clears the shared
 * component.
 */
package ru.telvoro.eldalin.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.eldalin.EldaLinHolder
import app.eldalin.EldaLinIdRes
import app.eldalin.EldaLinLayoutRes
import util.LazyFactory
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.eldalin.presentation.navigation.Router

class EldaLinActivity :
    CoreActivity(EldaLinLayoutRes.promotion_settings_activity) {

    /**
     * Built lazily, so the holder's component is read only when the router is first needed.
     */
    private val router: Router by LazyFactory.create { EldaLinHolder.INSTANCE.eldaLinComponent2.getRouter() }

    override fun onVisible() {
        router.attachToActivity(this)
    }

    override fun fragmentContainerId() = EldaLinIdRes.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // After recreation the saved fragments come back on their own, so opening the first screen
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            router.openFirstScreen()
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            // The flow is closed for good, so its shared holder is released
            EldaLinHolder.INSTANCE.setEldaLinComponent2(null)
        }
        super.onDestroy()
    }
}

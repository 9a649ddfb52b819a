/*
 * Hosts the email flow in its layout's container and, on a first launch, asks the router from the
 * feature component for the initial screen. Each onVisible reattaches the router to this activity,
 * and a finishing destroy clears the holder's component.
 */
package ru.telvoro.melriren.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import melriren.MelriRenComponentHolder
import melriren.R
import util.LazyFactory.createLazy
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.melriren.presentation.navigation.Router

class MelriRenActivity : CoreActivity(
    layoutResId = R.layout.activity_email_collector,
) {

    private val router: Router by createLazy { MelriRenComponentHolder.INSTANCE.melriRenComponent.getRouter() }

    override fun fragmentContainerId(): Int? = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // A non-null bundle means recreation, so the initial screen is opened only once.
        if (savedInstanceState == null) {
            router.openInitialScreen()
        }
    }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun onDestroy() {
        // Release the feature component once the flow is closed for good
        if (isFinishing) MelriRenComponentHolder.component = null
        super.onDestroy()
    }
}

/*
 * Hosts the transfer flow in one container view and drives it through a router taken from a shared
 * component. onInitState reuses or builds that component. onCreate opens the first screen only on
 * a fresh launch, onVisible binds the router, and onDestroy drops the component once the activity
 * is finishing.
 */
package ru.telvoro.solmelin.presentation.ui.activity

import android.os.Bundle

import appcomponent.AppComponentHolder
import app.capture.applyEdgeToEdge
import app.solmelin.SolmeLinComponentHolder
import app.solmelin.SolmeLinComponentImpl
import compose2.createSolmeLinComponent
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.solmelin.presentation.navigation.Router
import ru.telvoro.solmelin.presentation.navigation.RouterHandler
import app.transfer.resources2.LayoutIds
import app.transfer.resources2.ViewIds

class SolmeLinActivity : CoreActivity(LayoutIds.transferunversal_act), RouterHandler {

    lateinit var router: Router

    override fun fragmentContainerId(): Int? =
        ViewIds.container


    override fun onInitState() {
        // The component is cached in the holder, so a recreated activity gets the same router. A
        // new one is built only when the holder is empty.
        val component = SolmeLinComponentHolder.component as SolmeLinComponentImpl? ?: run {
            val coreComponent: CoreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            createSolmeLinComponent(coreComponent, SolmeLinComponentHolder.dependenciesProvider()).also {
                SolmeLinComponentHolder.component = it
            }
        }
        router = component.router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being restored, so the start screen is not
        // opened a second time.
        if (savedInstanceState == null) {
            router.openTransferFromRepeat(
                amount = intent.extras?.get("source_account_id") as Long?,
                repeatUuid = intent.extras?.get("repeat_uuid") as String?,
                templateId = intent.extras?.get("template_id") as String?
            )
        }
    }

    override fun onVisible() {
        router.attachToActivity(this)
    }

    override fun onDestroy() {
        // A configuration change does not finish the activity, so the component survives for the
        // next instance.
        if (isFinishing) {
            SolmeLinComponentHolder.component = null
        }
        super.onDestroy()
    }
}

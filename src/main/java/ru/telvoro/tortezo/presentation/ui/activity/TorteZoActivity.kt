/*
 * Hosts the flow's screens in a single fragment container. It takes a start view model and a
 * Router from the component in TorteZoComponentHolder and sends START only on a fresh launch. Each
 * time it becomes visible it hands itself to the router. When it finishes for good, it drops the
 * flow's component.
 */
package ru.telvoro.tortezo.presentation.ui.activity

import android.os.Bundle
import app.bridge3.ServiceLocator2
import app.capture.applyEdgeToEdge
import util.LazyFactory
import reissueevents.TorteZoEvents
import app.tortezo.di.TorteZoComponentHolder
import app.tortezo.di.ContainerIds
import app.tortezo.di.LayoutIds
import app.tortezo.viewmodel.TorteZoStartViewModel
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

class TorteZoActivity : CoreActivity(LayoutIds.card_reissue_activity), NavigationHandler {

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the first read must happen on the main thread.
     */
    private val presenter: TorteZoStartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TorteZoComponentHolder.INSTANCE.torteZoComponent2.torteZoStartViewModel
    }

    private val router: Router by LazyFactory.inject { TorteZoComponentHolder.INSTANCE.torteZoComponent2.router() }

    override fun fragmentContainerId(): Int? =
        ContainerIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)

        // A saved state means the activity was recreated, so START is skipped and not sent a
        // second time.
        if (savedInstanceState == null) {
            presenter.handleViewEvent(TorteZoEvents.START)
        }
    }

    override fun onDestroy() {
        // Cleanup runs only on a real exit, not on a configuration change, so a recreated activity
        // keeps its component.
        if (isFinishing) {
            if (TorteZoComponentHolder.dependencies != null) {
                ServiceLocator2.get().clear()
            }
            TorteZoComponentHolder.torteZoComponent = null
        }
        super.onDestroy()
    }

    override fun onVisible() {
        router.startReissueFlow(this)
    }
}

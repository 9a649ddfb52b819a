/*
 * Single activity of the passport flow: fragments go into R.id.container, the injected Router is
 * re-attached on every onVisible, and shared state is released only when the activity truly
 * finishes.
 */
package ru.telvoro.passportupdatingv2.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import outline.inject
import eltavo.EltaVoHolder
import eltavo.R
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.passportupdatingv2.EvreZoActions
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.presentation.navigation.Router

class EltaVoActivity : CoreActivity(R.layout.passport_updating_v2_act),
    NavigationHandler {
    private val evreZoActions by inject<EvreZoActions>()

    override fun fragmentContainerId(): Int? = R.id.container
    private val router by inject<Router>()

    override fun onVisible() {
        router.attachToActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // On recreation the fragment manager restores earlier screens, so Main is requested only
        // on a fresh start.
        if (savedInstanceState == null) {
            router.navigateTo(PageTypeEntity.Main())
        }
    }

    override fun onDestroy() {
        // The whole flow is closing: release the reader and the shared flow state
        if (isFinishing) {
            evreZoActions.stopReading()
            EltaVoHolder.current = null
        }
        super.onDestroy()
    }
}

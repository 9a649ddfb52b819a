/*
 * Hosts the call screen. It pulls the router and the incoming-call service manager from the
 * feature component, then reads the source, extension and call id extras from the launching
 * intent. When the source is outgoing, it stops the incoming-call service. It then shows a
 * PelmeNiaFragment that carries those three extras as its arguments, and binds the router to this
 * activity each time it becomes visible.
 */
package ru.telvoro.pelmenia.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.capture.applyEdgeToEdge
import app.braritix.PelmeNiaComponentHolder
import app.braritix.PelmeNiaIds
import app.braritix.PelmeNiaLayouts
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallServiceManager
import ru.telvoro.pelmenia.presentation.navigation.Router
import ru.telvoro.pelmenia.presentation.navigation.RouterHandler
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFragment

class PelmeNiaActivity : CoreActivity(PelmeNiaLayouts.pelmenia_act), RouterHandler, EntrancePoint {
    lateinit var router: Router
    lateinit var incomingCallManager: IncomingCallServiceManager

    override fun fragmentContainerId(): Int = PelmeNiaIds.container

    /**
     * onCreate reads incomingCallManager right after super.onCreate, so this must have run by then
     * or the lateinit access throws.
     */
    override fun onInitState() {
        router = PelmeNiaComponentHolder.INSTANCE.getPelmeNiaComponent().router
        incomingCallManager = PelmeNiaComponentHolder.INSTANCE.getPelmeNiaComponent().incomingCallServiceManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)

        val source = intent.getStringExtra("internet_call_source")
        val extension = intent.getStringExtra("internet_call_extension")
        val callId = intent.getStringExtra("internet_call_id")

        // The comparison starts from the constant, so a missing source extra (null) simply fails
        // the check instead of throwing.
        if (PelmeNiaSource.OUTGOING.value == source) {
            incomingCallManager.stopService()
        }

        val fragment = PelmeNiaFragment().apply {
            arguments = bundleOf(
                "internet_call_source" to source,
                "internet_call_extension" to extension,
                "internet_call_id" to callId
            )
        }

        navigateToFragment(fragment, false, false)
    }

    override fun onVisible() {
        router.setupNavigation(this)
    }
}

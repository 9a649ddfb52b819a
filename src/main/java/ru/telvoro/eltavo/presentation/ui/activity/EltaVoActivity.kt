/*
 * Hosts the EltaVo screens in one fragment container and leaves every screen change to a Router
 * taken lazily from the EltaVoHolder component. Creation shows the start screen, back presses go
 * to router.navigateBack, and onVisible attaches this activity to the router.
 */
package ru.telvoro.eltavo.presentation.ui.activity

import android.os.Bundle
import androidx.activity.addCallback
import ru.telvoro.core.view.CoreActivity
import app.componentholder.EltaVoHolder
import ru.telvoro.eltavo.R
import ru.telvoro.eltavo.EvreZoActions
import ru.telvoro.eltavo.presentation.navigation.Router
import ru.telvoro.eltavo.presentation.navigation.RouterHandler

class EltaVoActivity : CoreActivity(R.layout.eltavo_act),
    RouterHandler {

    internal val router: Router by lazy { EltaVoHolder.instance.component.getRouter() }

    private val evreZoActions: EvreZoActions by lazy { EltaVoHolder.instance.component.getEvreZoActions() }

    override fun fragmentContainerId(): Int? {
        return R.id.containerFrameLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router.showStartScreen()
        onBackPressedDispatcher.addCallback(this) {
            router.navigateBack()
        }
    }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun setProgressVisible(isVisible: Boolean) {}

    override fun onDestroy() {
        // Only a real finish, not recreation after a configuration change, clears the holder's
        // delegate and stops reading.
        if (isFinishing) {
            EltaVoHolder.componentDelegate = null
            evreZoActions.stopReading()
        }
        super.onDestroy()
    }
}

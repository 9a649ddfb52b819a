/*
 * Hosts broker screens in one fragment container and hands navigation to a Router taken from the
 * ZalvoRiaProvider component. The router is lateinit, so onInitState must run before the body of
 * onCreate or onVisible uses it. A fresh start opens the BrokerScreen passed as a required intent
 * extra, and the router is rebound to this activity each time it becomes visible.
 */
package ru.telvoro.zalvoria.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import app.intents.getParcelableExtraCompat
import app.systembar.createWithDarkModeCheck
import zalvoria.app.ZalvoRiaProvider
import zalvoria.app.IdResources
import zalvoria.app.LayoutResources
import ru.telvoro.zalvoria.presentation.navigation.Router
import ru.telvoro.zalvoria.presentation.navigation.RouterHandler
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.core.view.CoreActivity

class ZalvoRiaActivity : CoreActivity(LayoutResources.zalvoria_act_main), RouterHandler {

    lateinit var router: Router

    override fun fragmentContainerId(): Int = IdResources.fmt_container

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun setProgressVisible(isVisible: Boolean) {
    }

    override fun onInitState() {
        val component = ZalvoRiaProvider.INSTANCE.component
        router = component.router()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            createWithDarkModeCheck(0, 0)
        )
        if (savedInstanceState == null) {
            // Launching without a "screen_key" BrokerScreen extra makes requireNotNull throw
            // IllegalArgumentException.
            val screenKey = requireNotNull(
                intent.getParcelableExtraCompat(
                    "screen_key",
                    BrokerScreen::class.java
                )
            )
            router.openInitialScreen(screenKey)
        }
    }
}

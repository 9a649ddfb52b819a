/*
 * Hosts the safe-box screens in one activity. It takes the Router from the component holder in
 * onInitState and binds to it in onVisible. On a fresh start it routes to a chat or a safe box,
 * depending on the intent extras.
 */
package ru.telvoro.renrera.presentation.ui.activity

import android.os.Bundle

import app.activity.EdgeToEdgeHelper
import app.renrera.resources.ContainerResourceIds
import app.renrera.resources.RenreRaComponentHolder
import app.renrera.resources.RenreRaResourceIds

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.renrera.presentation.navigation.Router
import ru.telvoro.renrera.presentation.navigation.RouterHandler

class SafeBoxActivity : CoreActivity(layoutResId = RenreRaResourceIds.renrera_act), RouterHandler {

    /**
     * This is lateinit, so reading it before onInitState assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    override fun fragmentContainerId(): Int? =
        ContainerResourceIds.container

    override fun onInitState() {
        router = RenreRaComponentHolder.instance.renreRaComponent.getRouter()
    }

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this, null, 3)
        super.onCreate(savedInstanceState)
        val safeBoxId = intent.extras?.get("safe_box_id_key") as Int?
        val chatMessage = intent.extras?.get("chat_message_key") as String?
        val prolongationText = (intent.extras?.get("prolongation_text_key") ?: "") as String
        // Routing runs only on a first start, so a recreated activity does not open the start
        // screen twice.
        if (savedInstanceState != null) return

        when {
            // A chat message wins over a safe-box id, and a missing prolongation text is passed as
            // "".
            chatMessage != null -> router.openChat(prolongationText, chatMessage, false)
            safeBoxId != null -> router.openSafeBox(safeBoxId)
        }
    }

    override fun onDestroy() {
        // The component is cleared only when finishing, so configuration changes keep it.
        if (isFinishing) {
            RenreRaComponentHolder.instance.renreRaComponent = null
        }
        super.onDestroy()
    }
}

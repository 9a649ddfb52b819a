/*
 * Hosts the sharing of a chat receipt. On first creation it reads a PellaZaModel stored under
 * ARG_CHAT_RECEIPT_MODEL and passes it to router.sharePellaZa. It attaches itself to the router as
 * handler whenever it becomes visible.
 */
package ru.telvoro.dorlevan.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaModel
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.navigation.RouterHandler

class PellaZaActivity : CoreActivity(layoutResId = LayoutIds.transactionhistory_v3_comment_act),
    RouterHandler {

    private val router: Router by lazy { provideRouter() }

    override fun onVisible() {
        router.attachHandler(this)
    }

    override fun fragmentContainerId(): Int? {
        return ViewIds.fragmentContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation from saved state the share is not started again.
        if (savedInstanceState == null) {
            router.sharePellaZa(
                pellaZaModel = (intent.extras?.get("ARG_CHAT_RECEIPT_MODEL")
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_CHAT_RECEIPT_MODEL"
                    )) as PellaZaModel
            )
        }
    }
}

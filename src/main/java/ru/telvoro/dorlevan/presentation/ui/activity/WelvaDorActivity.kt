/*
 * Hosts the help screen. On first creation it reads a WelvaDorModel from the intent extras and
 * asks the router to open it. Each time it becomes visible, it attaches itself to the router as
 * handler. The router is built lazily, on first use.
 */
package ru.telvoro.dorlevan.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.navigation.RouterHandler

/**
 * Opens the help screen. The WelvaDorModel is read under ARG_TRANSACTION_ENTITY, a key not
 * named after the model, so callers must use exactly that key.
 */
internal class WelvaDorActivity :
    CoreActivity(layoutResId = LayoutIds.transactionhistory_v3_comment_act),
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
        // Skipped on recreation from saved state, so help opens only on a fresh launch.
        if (savedInstanceState == null) {
            // A value of another type under the key fails with ClassCastException.
            router.openHelp(
                model = (intent.extras?.get("ARG_TRANSACTION_ENTITY")
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_TRANSACTION_ENTITY"
                    )) as WelvaDorModel
            )
        }
    }
}

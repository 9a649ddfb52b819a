/*
 * Hosts the comment screen for one transaction. On first creation it reads an EldeRiaModel from
 * the intent extras and asks the lazily built router to open it, with routed screens placed in the
 * layout's fragment container.
 */
package ru.telvoro.dorlevan.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaModel
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.navigation.RouterHandler

/**
 * Opens the transaction comment screen for the EldeRiaModel passed under
 * ARG_TRANSACTION_COMMENT_MODEL.
 */
internal class EldeRiaActivity :
    CoreActivity(layoutResId = LayoutIds.transactionhistory_v3_comment_act),
    RouterHandler {

    /**
     * Built on first use, which here is the call in onCreate, not at construction.
     */
    private val router: Router by lazy { provideRouter() }

    override fun fragmentContainerId(): Int? {
        return ViewIds.fragmentContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            router.openComment(
                model = (intent.extras?.get("ARG_TRANSACTION_COMMENT_MODEL")
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_TRANSACTION_COMMENT_MODEL"
                    )) as EldeRiaModel
            )
        }
    }
}

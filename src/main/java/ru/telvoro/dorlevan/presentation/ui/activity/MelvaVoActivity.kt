/*
 * Hosts cashback details. On first creation it reads a MelvaVoModel from the intent extras and
 * hands it to the details action router. Each time the activity becomes visible, it attaches
 * itself to the plain router as handler. Both routers are built lazily on first use.
 */
package ru.telvoro.dorlevan.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.navigation.RouterHandler

class MelvaVoActivity :
    CoreActivity(layoutResId = LayoutIds.transactionhistory_v3_comment_act),
    RouterHandler {

    private val router: Router by lazy { provideRouter() }
    private val detailsRouter: DetailsActionRouter by lazy { provideDetailsActionRouter() }

    override fun onVisible() {
        router.attachHandler(this)
    }

    override fun fragmentContainerId(): Int? {
        return ViewIds.fragmentContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // No extras or a missing key throws IllegalArgumentException, and a value of another
            // type fails the cast with ClassCastException.
            detailsRouter.openCashbackDetails(
                model = (intent.extras?.get("ARG_CASHBACK_TRANSACTIONS_MODEL")
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_CASHBACK_TRANSACTIONS_MODEL"
                    )) as MelvaVoModel
            )
        }
    }
}

/*
 * Hosts the full transaction list. On first creation it reads a TransactionListConfig from the
 * intent extras and asks the router to open the list in the fragment container. Each time it
 * becomes visible, it attaches itself as the router's handler.
 */
package ru.telvoro.dorlevan.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.navigation.RouterHandler

class ProductHistoryAllTransactionsActivity :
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
        if (savedInstanceState == null) {
            // Fails fast: no extras or no key throws IllegalArgumentException, and a value of
            // another type throws ClassCastException.
            router.openTransactionList(
                config = (intent.extras?.get("ARG_TRANSACTION_LIST_CONFIG")
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_TRANSACTION_LIST_CONFIG"
                    )) as TransactionListConfig
            )
        }
    }
}

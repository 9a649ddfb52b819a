/*
 * Compose activity owning the receipt view model, which is created lazily without thread-safety on
 * first use. On each navigation attach it gives the handler to the router obtained from
 * ReceiptComponentHolder, then observes the view model's commands with this activity as lifecycle
 * owner.
 */
package ru.telvoro.receipt.presentation.ui.activity

import androidx.fragment.app.b1_2
import app.presentation.commands.CommandObserver
import app.receipt.ReceiptComponentHolder
import app.document2.SavePdfResultCallback
import app.viewmodel.ViewModelInitializer
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import screen.ScreenContent
import viewmodel.ReceiptViewModel

class ReceiptActivity : ComposeActivity(ScreenContent(17)) {

    internal val viewModel: ReceiptViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(18, this, this))

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    val activityResultLauncher = registerForActivityResult(
        contract = b1_2(2), callback = SavePdfResultCallback(this, 0)
    )

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        ReceiptComponentHolder.obtainComponent().router().setNavigationHandler(navigationHandler)

        viewModel.commands.observe(this, CommandObserver(this, 10))
    }

    override fun onDestroy() {
        // Release the screen's component once the activity is closed for good
        if (isFinishing) {
            ReceiptComponentHolder.instance.receiptComponent2 = null
        }
        super.onDestroy()
    }
}

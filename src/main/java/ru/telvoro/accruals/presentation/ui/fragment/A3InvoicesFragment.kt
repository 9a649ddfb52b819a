/*
 * Shows the invoices screen as Compose content inside a fragment backed by a fragment-scoped
 * A3InvoicesViewModel. The module setup takes its inputs from two sources. Dispatchers and the
 * snackbar navigator come from the shared accruals component, while swipe-hint settings and the QR
 * scanner provider come from the view model.
 */
package ru.telvoro.accruals.presentation.ui.fragment

import accruals.AccrualsComponentHolder
import accruals.viewmodel.A3InvoicesViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import ru.telvoro.accruals.presentation.model.A3InvoicesEvent
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment

class A3InvoicesFragment :
    CoreMvvmFragment<A3InvoicesViewState, A3InvoicesEvent, A3InvoicesViewModel>() {

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider(this) keeps the view model for this fragment across configuration
        // changes, and the lazy delegate only caches the lookup.
        ViewModelProvider(this)[A3InvoicesViewModel::class.java]
    }
    private val controller by lazy(LazyThreadSafetyMode.NONE) { AccrualsComponentHolder.INSTANCE.accrualsComponent2 }

    /**
     * The base class reads the same instance, so the base class and this fragment share one view
     * model.
     */
    override val viewModel: A3InvoicesViewModel get() = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        SetupAccrualsModule2(
            dispatchers = controller.dispatchers,
            swipeHintEnvModel = presenter.envModelProvider.getSwipeHintEnvModel(),
            qrScannerProvider = presenter.qrScannerDispatchersProvider,
            snackbarNavigator = controller.getSnackbarNavigator(requireActivity()),
        ) {
            A3InvoicesContent(modifier = Modifier.fillMaxSize())

            ModalBottomSheetHandler()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on the first start and again on each return to the started
        // state, so the view model is asked to retry every time the screen comes back.
        presenter.handleEvent(A3InvoicesEvent.RetryEvent)
    }

}

/*
 * Shows the subscription-removal screen as Compose content in a fragment backed by a
 * fragment-scoped SubscriptionRemoveViewModel. Unlike the invoices fragment, it takes every setup
 * input from the view model, including the dispatchers and the snackbar navigator. The setup also
 * receives the view model's navigation callback and a back-navigation action built from the router
 * that those dispatchers supply.
 */
package ru.telvoro.accruals.presentation.ui.fragment

import accruals.viewmodel.SubscriptionRemoveViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveEvent
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveViewState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment

class A3SubscriptionRemoveFragment :
    CoreMvvmFragment<A3SubscriptionRemoveViewState, A3SubscriptionRemoveEvent, SubscriptionRemoveViewModel>() {

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, so the same view model survives configuration changes.
        ViewModelProvider(this)[SubscriptionRemoveViewModel::class.java]
    }

    override val viewModel: SubscriptionRemoveViewModel get() = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = createComposeView {

        // The wrapper and the inner content both use fillMaxSize, so the content takes all the
        // space the wrapper gets.
        SetupAccrualsModuleWithNavCallback(
            dispatchers = presenter.dispatchers,
            swipeHintEnvModel = presenter.envModelProvider.getSwipeHintEnvModel(),
            qrScannerProvider = presenter.qrScannerDispatchersProvider,
            snackbarNavigator = presenter.getSnackbarNavigator(requireActivity()),
            callback = presenter.navigationCallback,
            action = A3SubscriptionRemoveFlowActions.navigateBackAction(
                router = presenter.dispatchers.getRouter(),
            ),
            modifier = Modifier.fillMaxSize(),
        ) {
            A3SubscriptionRemoveContent(modifier = Modifier.fillMaxSize())

            ModalBottomSheetHandler()
        }
    }

}

/*
 * Shows the broker-account closing screen as Compose content driven by its view model.
 * CoreMvvmFragment is typed with this screen's state and event types, and the fragment only
 * provides the view model and the view.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui6.ClosingBrokerAccountContent
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import composeview.composeView
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountEvent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountState
import ru.telvoro.core.view.CoreMvvmFragment

class ClosingBrokerAccountFragment : CoreMvvmFragment<ClosingBrokerAccountState, ClosingBrokerAccountEvent, ClosingBrokerAccountViewModel>() {

    /**
     * Lazily obtained from a fragment-scoped ViewModelProvider, so configuration changes reuse the
     * same instance. NONE skips synchronisation.
     */
    override val viewModel: ClosingBrokerAccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ClosingBrokerAccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { ClosingBrokerAccountContent(viewModel) }
}

/*
 * Shows the account-closing confirmation screen as Compose content bound to its view model.
 * CoreMvvmFragment is typed with this screen's state and event types, and the fragment only
 * supplies the view model and the view.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui6.ClosingAccountConfirmationContent
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import composeview.composeView
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationEvent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationState
import ru.telvoro.core.view.CoreMvvmFragment

class ClosingAccountConfirmationFragment : CoreMvvmFragment<ClosingAccountConfirmationState, ClosingAccountConfirmationEvent, ClosingAccountConfirmationViewModel>() {

    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so the same
     * instance outlives configuration changes. NONE skips locking, so access is expected from one
     * thread only.
     */
    override val viewModel: ClosingAccountConfirmationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ClosingAccountConfirmationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { ClosingAccountConfirmationContent(viewModel) }
}

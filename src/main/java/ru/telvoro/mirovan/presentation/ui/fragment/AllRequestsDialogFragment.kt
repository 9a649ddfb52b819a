/*
 * Hosts the all-requests dialog as a Compose view inside a CoreMvvmFragment. Its view model is
 * obtained lazily from ViewModelInitializer on first access.
 */
package ru.telvoro.mirovan.presentation.ui.fragment

import app.allrequests.AllRequestsDialogLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.loanrequest.widget.AllRequestsDialogViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogEvent
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogState
import composeview.createComposeView
import app.viewmodel.ViewModelInitializer

class AllRequestsDialogFragment : CoreMvvmFragment<AllRequestsDialogState, AllRequestsDialogEvent, AllRequestsDialogViewModel>() {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race across
     * threads.
     */
    override val viewModel: AllRequestsDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The result is cast to AllRequestsDialogViewModel; a different type would throw
        // ClassCastException on first access.
        ViewModelInitializer(9, this, this).invoke() as AllRequestsDialogViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        this, AllRequestsDialogLambda(this, 0) as @Composable () -> Unit
    )
}

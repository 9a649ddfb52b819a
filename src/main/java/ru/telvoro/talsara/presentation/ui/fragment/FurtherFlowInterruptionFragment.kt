/*
 * Shows a Compose screen and turns isClosingAccountSuccessScreen into a back-press event for its
 * view model. The view model is built lazily and shared by that override and the viewModel
 * property. Its content comes from the shared ComposeLambda class, created with this fragment.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.FurtherFlowInterruptionEvent
import ru.telvoro.talsara.presentation.model.state.FurtherFlowInterruptionState
import app.compose.lambdas2.ComposeLambda
import app.address.FurtherFlowInterruptionViewModel

internal class FurtherFlowInterruptionFragment :
    CoreMvvmFragment<FurtherFlowInterruptionState, FurtherFlowInterruptionEvent, FurtherFlowInterruptionViewModel>() {
    override fun isClosingAccountSuccessScreen(): Boolean =
        (viewModelLazy.value as FurtherFlowInterruptionViewModel).run {
            // Unlike the other screens, which call handleViewEvent or handleEvent, this view model
            // takes the event through perform; true is returned after the call on every
            // invocation.
            perform(FurtherFlowInterruptionEvent.OnBackPressed)
            true
        }
    
    /**
     * No locking under LazyThreadSafetyMode.NONE; one instance is cached after the first read.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(7, this, this))
    
    override val viewModel: FurtherFlowInterruptionViewModel get() = viewModelLazy.value as FurtherFlowInterruptionViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(ComposeLambda(this, 3), true, 1573559426))
    }
}

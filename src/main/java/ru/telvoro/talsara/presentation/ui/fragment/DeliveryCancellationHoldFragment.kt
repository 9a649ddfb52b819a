/*
 * Shows a Compose screen backed by a lazily created view model. Unlike most screens here, its
 * content comes from the shared ComposeLambda class, created with this fragment and its own
 * integer argument. The base fragment reads that view model through viewModel.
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
import ru.telvoro.talsara.presentation.model.event.DeliveryCancellationHoldEvent
import ru.telvoro.talsara.presentation.model.state.DeliveryCancellationHoldState
import app.compose.lambdas2.ComposeLambda
import app.address.DeliveryCancellationHoldViewModel

internal class DeliveryCancellationHoldFragment :
    CoreMvvmFragment<DeliveryCancellationHoldState, DeliveryCancellationHoldEvent, DeliveryCancellationHoldViewModel>() {
    
    /**
     * The view model is built on the first read and reused afterwards; NONE mode means that first
     * read is not guarded against concurrent access.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(3, this, this))
    
    override val viewModel: DeliveryCancellationHoldViewModel get() = viewModelLazy.value as DeliveryCancellationHoldViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ComposeLambda is shared with FurtherFlowInterruptionFragment; the second constructor
        // argument differs between them (2 here, 3 there).
        return createComposeView(this, ComposableLambda(ComposeLambda(this, 2), true, 1170966352))
    }
}

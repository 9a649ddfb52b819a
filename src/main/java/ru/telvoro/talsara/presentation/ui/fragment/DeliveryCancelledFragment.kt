/*
 * Shows a Compose screen whose state type is the plain CoreViewState rather than a screen-specific
 * state. Its view model is created on first use. It overrides isClosingAccountSuccessScreen to
 * return a constant, without touching the view model.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import fragmentlambdas.DeliveryCancelledContent
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.DeliveryCancelledEvent
import app.address.DeliveryCancelledViewModel

internal class DeliveryCancelledFragment :
    CoreMvvmFragment<CoreViewState, DeliveryCancelledEvent, DeliveryCancelledViewModel>() {
    
    /**
     * Returns true on every call and has no side effect; DocReviewFragment and InputEmailFragment,
     * by contrast, first send a back event to their view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean = true
    
    /**
     * Built lazily without locking, so it exists only after the first read of viewModel or
     * viewModelLazy.value.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(4, this, this))
    
    override val viewModel: DeliveryCancelledViewModel get() = viewModelLazy.value as DeliveryCancelledViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(DeliveryCancelledContent(this, 0), true, 158212086))
    }
}

/*
 * Hosts one Compose screen in a fragment. The base CoreMvvmFragment gets its view model through
 * viewModel, which resolves a lazily built instance. onCreateView returns a Compose view whose
 * content is built around this fragment.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.ChooseCalraTorContent
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ChooseCalraTorEvent
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState
import app.address.ChooseCalraTorViewModel

internal class ChooseCalraTorFragment : CoreMvvmFragment<ChooseCalraTorState, ChooseCalraTorEvent, ChooseCalraTorViewModel>() {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read, which builds the view model,
     * must not race across threads; later reads return the same instance.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(2, this, this))
    
    /**
     * Each read casts the cached lazy value, so an initializer that yields another type fails here
     * with ClassCastException.
     */
    override val viewModel: ChooseCalraTorViewModel get() = viewModelLazy.value as ChooseCalraTorViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(ChooseCalraTorContent(this, 0), true, 575594320))
    }
}

/*
 * Shows a Compose screen whose view model is created on first use. viewModel hands the base
 * CoreMvvmFragment one cached instance. onCreateView returns a Compose view whose content lambda
 * is given this fragment.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.ChooseCountryContent
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ChooseCountryEvent
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import app.address.ChooseCountryViewModel

internal class ChooseCountryFragment : CoreMvvmFragment<ChooseCountryState, ChooseCountryEvent, ChooseCountryViewModel>() {
    /**
     * The view model is built once, on the first read of viewModelLazy.value; NONE mode means that
     * first read is unsynchronized and must stay on one thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(0, this, this))
    
    /**
     * The getter adds no caching of its own; it relies on viewModelLazy returning the same object
     * on every call after the first.
     */
    override val viewModel: ChooseCountryViewModel get() = viewModelLazy.value as ChooseCountryViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(ChooseCountryContent(this, 0), true, -425625102))
    }
}

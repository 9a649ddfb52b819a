/*
 * Shows a Compose screen with a lazily built view model. It overrides
 * isClosingAccountSuccessScreen to return true without involving the view model. onCreateView
 * returns a Compose view whose content lambda is given this fragment.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.OnlySettingsLeftContent
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.OnlySettingsLeftEvent
import ru.telvoro.talsara.presentation.model.state.OnlySettingsLeftState
import app.address.OnlySettingsLeftViewModel

internal class OnlySettingsLeftFragment :
    CoreMvvmFragment<OnlySettingsLeftState, OnlySettingsLeftEvent, OnlySettingsLeftViewModel>() {
    
    /**
     * A constant true with no side effects; the view model is not created or notified by this
     * call.
     */
    override fun isClosingAccountSuccessScreen(): Boolean = true
    
    /**
     * Created on the first read of viewModel; LazyThreadSafetyMode.NONE gives no guard against two
     * threads doing that first read at once.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(10, this, this))
    
    override val viewModel: OnlySettingsLeftViewModel get() = viewModelLazy.value as OnlySettingsLeftViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(OnlySettingsLeftContent(this, 0), true, -1871685206))
    }
}

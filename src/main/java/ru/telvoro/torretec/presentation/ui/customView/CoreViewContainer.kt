/*
 * Binds a CoreLinearLayout to a lifecycle: bindLayout runs injection, obtains the view model from
 * the given store, then sends every state the view model emits to the view's renderState.
 */
package ru.telvoro.torretec.presentation.ui.customView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Связывает CoreLinearLayout с LifecycleOwner и ViewModelStore.
 */
interface CoreViewContainer {
    companion object {
        fun <S, E, VM: BaseViewModel> bindLayout(
            coreView: CoreLinearLayout<S, E, VM>,
            lifecycleOwner: LifecycleOwner,
            viewModelStore: ViewModelStore
        ) where S : CoreViewState, E : CoreViewEvent {
            coreView.apply {
                setupInjection()
                // This must come before the state() calls, which read the lateinit viewModel.
                setupViewModel(viewModelStore)
                // Dropping this owner's observers first means binding twice doesn't leave two
                // observers that render each state twice.
                viewModel.state().removeObservers(lifecycleOwner)
                viewModel.state().observe(lifecycleOwner) { renderState(it) }
            }
        }
    }
}

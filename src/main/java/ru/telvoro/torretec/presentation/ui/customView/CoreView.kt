package ru.telvoro.torretec.presentation.ui.customView

import androidx.lifecycle.ViewModelStore
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Создаем CoreView, отвечающий за обработку состояний и взаимодействие с ViewModel.
 */
interface CoreView<S, E, VM> where S : CoreViewState, E : CoreViewEvent, VM: BaseViewModel {

    /**
     * By default states are ignored. Views that should react override this.
     */
    fun renderState(state: CoreViewState) {
        // do nothing by default
    }

    /**
     * Must assign the view model, because bindLayout reads it right after this call.
     */
    fun setupViewModel(viewModelStore: ViewModelStore)
}

package ru.telvoro.search.presentation.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.search.presentation.model.SearchHeaderModel

/**
 * State of the search screen; every state carries the header model.
 */
interface SearchState : CoreViewState {
    val searchHeaderModel: SearchHeaderModel
}

/*
 * Address search screen states: the initial content, loading, a list of found addresses, or a
 * not-found result.
 */
package ru.telvoro.alledex.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.alledex.domain.entity.FormAddressEntity

sealed interface SearchAddressState : CoreViewState {

    companion object {
        /**
         * Supplies InitialContent as the starting state.
         */
        fun provideInitialSate() = InitialContent
    }

    data object Loading : SearchAddressState
    data object InitialContent : SearchAddressState
    data class Content(val listAddresses: List<FormAddressEntity>) : SearchAddressState
    data object NotFoundAddress : SearchAddressState
}

/*
 * Screen state is either Info or Success, and a new screen starts in Info.
 */
package ru.telvoro.melriren.presentation.model.melriren

import ru.telvoro.core.mvvm.CoreViewState

sealed interface MelriRenState : CoreViewState {

    data object Info : MelriRenState

    data object Success : MelriRenState

    companion object {
        fun provideInitialState() = Info
    }
}

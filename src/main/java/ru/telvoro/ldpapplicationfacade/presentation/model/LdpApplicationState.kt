/*
 * Defines the screen's view states. Loading is the only one.
 */
package ru.telvoro.ldpapplicationfacade.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal sealed interface LdpApplicationState : CoreViewState {
    data object Loading: LdpApplicationState
}

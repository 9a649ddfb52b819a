/*
 * View state for the delivery choice, with Content as its only case.
 */
package ru.telvoro.rennono.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal sealed interface ChooseDeliveryState : CoreViewState {
    data object Content : ChooseDeliveryState
}

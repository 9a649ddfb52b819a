/*
 * Three parameterless view events for a field chain: back, next and done clicks.
 */
package ru.telvoro.valnovia.presentation.model.fieldchain

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FieldChainEvent: CoreViewEvent {
    data object OnBackClick : FieldChainEvent

    data object OnNextClick : FieldChainEvent

    data object OnDoneClick : FieldChainEvent
}

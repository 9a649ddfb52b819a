/*
 * Declares OperationsEvent, a sealed CoreViewEvent subtype with an empty body.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OperationsEvent : CoreViewEvent {

}

/*
 * Error screen view events: a main button tap, a details tap, and a system back press.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ErrorScreenViewEvent : CoreViewEvent {
    data object ErrorScreenBtnClick : ErrorScreenViewEvent()

    data object ErrorScreenDetailsClick : ErrorScreenViewEvent()

    data object ErrorScreenOnBackPressed : ErrorScreenViewEvent()
}

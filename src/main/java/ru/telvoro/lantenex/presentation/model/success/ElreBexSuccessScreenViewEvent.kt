/*
 * Success-screen user actions as singleton events: the main button press and back navigation.
 */
package ru.telvoro.lantenex.presentation.model.success

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ElreBexSuccessScreenViewEvent : CoreViewEvent {
    data object ButtonClick : ElreBexSuccessScreenViewEvent

    data object BackClick : ElreBexSuccessScreenViewEvent
}

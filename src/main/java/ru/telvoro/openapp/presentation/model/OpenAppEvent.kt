/*
 * Two screen events as singleton objects: main button press and back.
 */
package ru.telvoro.openapp.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Модель событий
 */
sealed class OpenAppEvent : CoreViewEvent {
    object ButtonClick : OpenAppEvent()
    object BackClick : OpenAppEvent()
}

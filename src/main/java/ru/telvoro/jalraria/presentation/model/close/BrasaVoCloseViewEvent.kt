/*
 * Two click events with no payload. The sealed parent lets a handler's when cover both without an
 * else.
 */
package ru.telvoro.jalraria.presentation.model.close

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrasaVoCloseViewEvent : CoreViewEvent {
    data object CloseButtonClick : BrasaVoCloseViewEvent()
    data object DoNotCloseButtonClick : BrasaVoCloseViewEvent()
}
